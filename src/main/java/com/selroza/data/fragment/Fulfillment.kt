/*
 * Holds a fulfillment's status and its optional list of lines, each with a quantity and possibly
 * an order line.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selroza.data.type.FulfillmentStatus

data class Fulfillment(
    val status: FulfillmentStatus,
    val lines: List<Line?>?
) : Fragment.Data {
    data class Line(
        val quantity: Int,
        val orderLine: OrderLine?,
    )

    data class OrderLine(
        val __typename: String,
        val fulfillmentLine: FulfillmentLine,
    )
}
