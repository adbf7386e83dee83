/*
 * Holds a shipping method's price, currency and order-price bounds, all nullable.
 */
package com.selroza.domain.models.category

data class ShippingMethod(
    val id: String?,
    val name: String?,
    val price: Double?,
    val currency: String?,
    val minimumOrderPrice: Double?,
    val maximumOrderPrice: Double?
)
