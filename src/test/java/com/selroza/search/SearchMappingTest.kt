/*
 * Decodes two search hits with kotlinx.serialization and checks that toLemuneProduct turns them
 * into products whose price, stock and discount come from the chosen channel's entries. The same
 * hits are mapped again for a second channel to show that missing per-channel entries come out as
 * null. They are mapped once more in right-to-left mode to show how the name is chosen.
 */
package com.selroza.search

import com.selroza.search.model.AlgoliaProduct
import com.selroza.search.ui.toLemuneProduct
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchMappingTest {

    // Two hits as the search index returns them: prices and stock per channel slug.
    private val hits = Json.decodeFromString(
        ListSerializer(AlgoliaProduct.serializer()),
        """[
          {"objectID": "P101", "variantId": "V101", "sku": "FRU-BAN", "name": "Bananas 1 kg", "name_ar": "موز",
           "description": "Ripe", "category_1_id": "C1", "category_2_id": "C11", "thumbnail": "http://img/b.png",
           "price": {"mansour": 1500.0, "karrada": 1600.0}, "priceUndiscounted": {"mansour": 2000.0},
           "discount": {"mansour": 500.0}, "inStock": {"mansour": 40, "karrada": 12}, "promoted": true,
           "_highlightResult": null},
          {"objectID": "P102", "variantId": "V102", "sku": "FRU-APP", "name": "Red apples 1 kg",
           "description": "Crisp", "price": {"mansour": 2500.0}, "inStock": {"mansour": 25}, "promoted": false,
           "_highlightResult": null}
        ]"""
    )

    @Test
    fun hitsBecomeProductsPricedAndStockedForTheChannel() {
        // Destructuring a list takes its first two elements in order.
        val (bananas, apples) = hits.toLemuneProduct("mansour")
        assertEquals("P101", bananas.id)
        assertEquals("C1", bananas.headCategoryId)
        assertEquals("C11", bananas.subParentId)
        assertEquals("http://img/b.png", bananas.thumbnail!!.imgUrl)
        // The variant exists for each hit, so price and stock sit on it.
        val variant = bananas.variant!!
        // The cart is changed by this id, and the variant knows its product.
        assertEquals("V101", variant.id)
        assertEquals("P101", variant.product!!.id)
        // For the mansour channel: price 1500, stock 40, discount 500, undiscounted price 2000.
        assertEquals(1500f, variant.netAmount)
        assertEquals(40, variant.availableQuantity)
        assertTrue(variant.isOnSale!!)
        assertEquals(500f, variant.discountNetAmount)
        assertEquals(2000f, variant.priceUndiscountedNetAmount)
        assertEquals("Red apples 1 kg", apples.name)

        // Another channel reads its own entries; a channel the hit lacks gives none.
        val (inKarrada, applesInKarrada) = hits.toLemuneProduct("karrada")
        assertEquals(1600f, inKarrada.variant!!.netAmount)
        assertEquals(12, inKarrada.variant!!.availableQuantity)
        assertNull(applesInKarrada.variant!!.netAmount)
        assertNull(applesInKarrada.variant!!.availableQuantity)
    }

    @Test
    fun rightToLeftShowsTheArabicNameWhereThereIsOne() {
        // With isRtl the name comes from name_ar and nameEnglish keeps the English name; the
        // apples have no name_ar, so they keep their English name.
        val (bananas, apples) = hits.toLemuneProduct("mansour", isRtl = true)
        assertEquals("موز", bananas.name)
        assertEquals("Bananas 1 kg", bananas.nameEnglish)
        assertEquals("Red apples 1 kg", apples.name)
    }
}
