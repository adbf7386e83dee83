/*
 * Checks products against per-category weight limits deserialized by Gson, matching each
 * restriction's id to a product's headCategoryId. itemOverloaded compares the weight already in
 * checkout lines for that product, plus one more unit, against the limit; restrictionOf returns
 * the limit as text.
 */
package com.selroza.domain.models.product

import com.google.gson.annotations.SerializedName
import com.selroza.domain.models.category.CheckoutLine
import com.selroza.domain.utils.toSafeString

data class CategoryRestrictionsList(
    @SerializedName("values") val restrictions: List<CategoryRestriction>?
) {
    class CategoryRestriction(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("total_allowed_kg") val weightAllowed: Double,
    )

    /**
     * Example: limit 5.0 and a line with quantity 2 at weight 2.0 give 4.0, and one more unit
     * makes 6.0 > 5.0, so true. A missing restriction or a limit of zero or less gives false.
     */
    fun itemOverloaded(product: Product?, checkoutLines: List<CheckoutLine>?): Boolean {
        val currentGridProductWeight = checkoutLines?.filter {
            it.variant.product?.id == product?.id
        }?.map {
            (it.quantity ?: 0F).toDouble() * (it.variant.product?.weight ?: 0F)
        } ?: listOf()

        return restrictions?.find { it.id == product?.headCategoryId }?.let {
            if (it.weightAllowed > 0) {
                currentGridProductWeight.sum() + (product?.weight
                    ?: 0F) > it.weightAllowed
            } else {
                false
            }
        } ?: false
    }

    fun restrictionOf(product: Product?): String =
        restrictions?.find { it.id == product?.headCategoryId }?.weightAllowed
            .toSafeString(altText = "3", checkBlank = false)
}
