/*
 * One checkout line; a positive shortage marks it unavailable in Checkout.
 */
package com.selroza.domain.models.category

import com.selroza.domain.models.general.Variant

data class CheckoutLine(
    val id: String,
    val variant: Variant,
    val quantity: Int? = 0,
    val quantityAvailable: Int,
    val shortage: Int
)
