/*
 * Pairs a delivery method's name with its optional shipping method.
 */
package com.selroza.domain.models.category

data class DeliveryMethod(
    val name: String?,
    val shippingMethod: ShippingMethod?
)
