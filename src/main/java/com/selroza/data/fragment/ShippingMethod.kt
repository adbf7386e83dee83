/*
 * Holds one shipping option read from a GraphQL response: an id and name, plus an optional price
 * and optional minimum and maximum order totals, each an amount with currency.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment

data class ShippingMethod(
    val id: String,
    val name: String,
    val price: Price?,
    val minimumOrderPrice: MinimumOrderPrice?,
    val maximumOrderPrice: MaximumOrderPrice?
) : Fragment.Data {
    data class Price(
        val amount: Double,
        val currency: String,
    )

    data class MaximumOrderPrice(
        val amount: Double,
        val currency: String,
    )

    data class MinimumOrderPrice(
        val amount: Double,
        val currency: String,
    )
}
