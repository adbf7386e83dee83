/*
 * Answers whole-order availability questions and splits models into lines that can be reordered at
 * a reduced quantity and lines to show as short or not listed.
 */
package com.selroza.orders.ui

import com.selroza.domain.models.category.CheckoutLine

data class OrderAvailabilityModelList(val models: List<OrderAvailabilityModel>) {
    fun allMissing(): Boolean {
        return models.all { it.isMissingTotally() }
    }

    fun allAvailable(): Boolean {
        return models.all { it.isAvailable() }
    }

    fun getProductsWithMissingAdjusted(): List<Pair<Int, String>> {
        return models
            .filter { !it.isMissingTotally() && it.inAvailableList }
            .map { Pair(minOf(it.availableQuantity, it.orderedQuantity), it.variantId) }
    }

    fun getPartiallyOrFullyMissingProductsLines(): List<CheckoutLine> {
        return models
            .filter { it.isMissing() || !it.inAvailableList }
            .map { model ->
                val variant = model.product.variant!!
                variant.product = model.product
                CheckoutLine(
                    model.productId,
                    variant,
                    model.orderedQuantity,
                    model.availableQuantity,
                    model.availableQuantity - model.orderedQuantity
                )
            }
    }
}
