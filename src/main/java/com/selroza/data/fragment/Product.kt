/*
 * Holds one product as an Apollo GraphQL fragment result, built from read-only data classes where
 * each nested class matches one nested object in the selection. Nullable fields mark data that may
 * be absent. Several nested classes only wrap another fragment type, such as price or image, one
 * level down.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment

data class Product(
    val __typename: String,
    val id: String,
    val name: String,
    val description: Any?,
    val weight: Weight?,
    val thumbnail: Thumbnail?,
    val defaultVariant: DefaultVariant?,
    val category: Category?,
    val translation: Translation1?,
    val attributes: List<Attribute>,
    val media: List<Medium>?,
    val metadata: Metadata
) : Fragment.Data {
    /**
     * Its field uses the fully qualified name because this nested Weight hides the package-level
     * Weight fragment inside Product.
     */
    data class Weight(
        val __typename: String,
        val weight: com.selroza.data.fragment.Weight
    )

    data class Thumbnail(
        val __typename: String,
        val image: com.selroza.data.fragment.Image
    )

    data class DefaultVariant(
        val id: String,
        val sku: String?,
        val quantityAvailable: Int?,
        val pricing: Pricing?
    )

    data class Category(
        val __typename: String,
        val id: String,
        val name: String,
        val translation: Translation?,
        val parent: Parent?,
        val metadata: Metadata
    )

    /**
     * Has the same fields as Translation but is a separate type: Product.translation uses this one
     * and Category.translation uses the other.
     */
    data class Translation1(
        val name: String?,
        val description: Any?
    )

    /**
     * The values list is never null, but its elements may be, so each element needs a null check.
     */
    data class Attribute(
        val attribute: Attribute1,
        val values: List<Value?>
    )

    data class Medium(
        val id: String,
        val url: String
    )

    data class Pricing(
        val onSale: Boolean?,
        val discount: Discount?,
        val priceUndiscounted: PriceUndiscounted?,
        val price: Price?
    )

    data class Translation(
        val name: String?,
        val description: Any?
    )

    data class Parent(
        val __typename: String,
        val id: String,
        val metadata: Metadata
    )

    data class Attribute1(
        val slug: String?
    )

    data class Value(
        val boolean: Boolean?,
        val name: String?,
        val reference: String?
    )

    data class Discount(
        val __typename: String,
        val price: com.selroza.data.fragment.Price
    )

    data class PriceUndiscounted(
        val __typename: String,
        val price: com.selroza.data.fragment.Price
    )

    /**
     * Discount, PriceUndiscounted and this class all name the package-level Price fragment in
     * full, because this nested Price hides it.
     */
    data class Price(
        val __typename: String,
        val price: com.selroza.data.fragment.Price
    )
}
