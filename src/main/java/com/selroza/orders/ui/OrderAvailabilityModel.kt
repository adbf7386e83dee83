/*
 * Pairs a variant's ordered and available quantity and classifies it as fully missing, short or
 * available.
 */
package com.selroza.orders.ui

import com.selroza.domain.models.product.Product

data class OrderAvailabilityModel(
    val productId : String,
    val orderedQuantity: Int,
    val availableQuantity: Int,
    val variantId: String,
    val product: Product,
    val inAvailableList:Boolean
) {

    fun isMissingTotally(): Boolean {
        return availableQuantity == 0
    }

    /**
     * isMissing and isAvailable are exact opposites; ordered 3, available 2 is missing.
     */
    fun isMissing(): Boolean {
        return orderedQuantity > availableQuantity
    }

    fun isAvailable(): Boolean {
        return orderedQuantity <= availableQuantity
    }
}
