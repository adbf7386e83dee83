/*
 * Checks pure domain rules on their own: number formatting, coloured spans, string fallbacks,
 * Variant parcelling, weight limits per head category, and how HeadCategory merges pages of
 * subcategories. Robolectric supplies Parcel and the span classes these rules use. A shared helper
 * builds Product values that differ only in id, weight and head category.
 */
package com.selroza.domain

import android.os.Parcel
import com.selroza.domain.models.category.Category
import com.selroza.domain.models.category.CheckoutLine
import com.selroza.domain.models.category.HeadCategory
import com.selroza.domain.models.general.Variant
import com.selroza.domain.models.product.CategoryRestrictionsList
import com.selroza.domain.models.product.Product
import com.selroza.domain.utils.colorSubstring
import com.selroza.domain.utils.formatThousand
import com.selroza.domain.utils.toSafeString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DomainRulesTest {

    /**
     * Apart from id, weight and head category, the fields are null or false, with unit KG and an
     * English name equal to the display name.
     */
    private fun product(id: String, weight: Float? = null, head: String? = "h1") = Product(
        id, "name $id", null, null, head, null, weight, "KG", null, null, false, null, null, null,
        nameEnglish = "name $id"
    )

    @Test
    fun thousandsAreGroupedAndFloatsTruncated() {
        assertEquals("1,234,567", 1234567.formatThousand())
        // 1234.9 becomes 1,234, so floats are truncated, not rounded, and null formats as an empty
        // string.
        assertEquals("1,234", 1234.9f.formatThousand())
        assertEquals("0", 0.formatThousand())
        assertEquals("", (null as Int?).formatThousand())
    }

    @Test
    fun colorSubstringStylesOnlyValidRanges() {
        val styled = "Total 5000 IQD".colorSubstring("5000", "#FF0000")
        assertEquals("Total 5000 IQD", styled.toString())
        // Exactly one span covers the matched "5000".
        assertEquals(1, styled.getSpans(0, styled.length, Any::class.java).size)
        // absent substring, range past the end and a bad colour leave the text unstyled
        listOf(
            "Total".colorSubstring("x", "#FF0000"),
            "Total".colorSubstring(3, 5, "#FF0000"),
            "Total".colorSubstring(0, 2, "red")
        ).forEach { assertEquals(0, it.getSpans(0, it.length, Any::class.java).size) }
    }

    @Test
    fun safeStringFallsBackOnNullAndBlank() {
        // A null with a null fallback gives "Unknown", while a blank string is kept unless
        // checkBlank is set.
        assertEquals("Unknown", null.toSafeString(null))
        assertEquals(" ", " ".toSafeString("alt"))
        assertEquals("alt", " ".toSafeString("alt", checkBlank = true))
    }

    @Test
    fun variantParcelKeepsItsProduct() {
        // A discount of 1000 on 6000 is 16.7%, shown as -16%, so the percentage is cut rather than
        // rounded.
        val variant = Variant("v1", "IQD", 5000f, true, 1000f, 6000f, 3, product("p1", 1.5f), "sku")
        val parcel = Parcel.obtain()
        variant.writeToParcel(parcel, 0)
        // The parcel is rewound to 0 before reading, or createFromParcel would start past the
        // written data.
        parcel.setDataPosition(0)
        val back = Variant.createFromParcel(parcel)
        assertEquals("p1", back.product?.id)
        assertEquals("-16%", back.discountPercentString())
    }

    @Test
    fun weightRestrictionCountsLinesOfTheSameProduct() {
        val restrictions = CategoryRestrictionsList(
            listOf(CategoryRestrictionsList.CategoryRestriction("h1", "Water", 10.0))
        )
        val p = product("p1", 3f)
        // Each line holds q units of p, which weighs 3.
        fun line(q: Int) = CheckoutLine("l$q", Variant("v", null, null, null, null, null, 0, p, null), q, 10, 0)
        // 2 units weigh 6 and come out false; the second call adds both lines of the same product,
        // 2 + 1 units, and comes out true.
        assertFalse(restrictions.itemOverloaded(p, listOf(line(2))))
        assertTrue(restrictions.itemOverloaded(p, listOf(line(2), line(1))))
        // A product with no restriction for its head category is never overloaded.
        assertFalse(restrictions.itemOverloaded(product("p2", 3f, head = "other"), listOf(line(3))))
        assertEquals("10.0", restrictions.restrictionOf(p))
        // A head category with no restriction gives "3" rather than a limit.
        assertEquals("3", restrictions.restrictionOf(product("p3", head = "none")))
    }

    @Test
    fun headCategoryAppendsPagesToItsSubcategories() {
        val head = HeadCategory("Drinks", 0, "h1", listOf(Category("s1", products = mutableListOf(product("a")))))
        // s1's new page is appended to its products, and s9 is added with none.
        head.updateSubcategories(listOf(Category("s1", products = mutableListOf(product("b"))), Category("s9")))
        assertEquals(listOf("a", "b"), head.getProducts("s1").map { it.id })
        assertTrue(head.hasNoProducts("s9"))
        // No page info was set, so s1 has no end cursor.
        assertNull(head.getEndCursor("s1"))
    }
}
