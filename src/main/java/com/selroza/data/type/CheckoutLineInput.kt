/*
 * Holds one checkout line for GraphQL input: a quantity and a variant id.
 */
package com.selroza.data.type

data class CheckoutLineInput(
    val quantity: Int,
    val variantId: String
)
