/*
 * Holds one order as immutable Apollo fragment data, with nested classes for each sub-selection.
 * Nullable properties may be absent from a response, and each error entry carries the shared
 * OrderError fragment.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selroza.data.type.OrderStatus

data class Order(
  val __typename: String,
  val id: String,
  val channel: Channel,
  val status: OrderStatus,
  val number: String?,
  val token: String,
  val created: Any,
  val isPaid: Boolean,
  val trackingClientId: String,
  val shippingMethodName: String?,
  val collectionPointName: String?,
  val billingAddress: BillingAddress?,
  val shippingAddress: ShippingAddress?,
  val errors: List<Error>,
  val lines: List<Line?>,
  val totalCaptured: TotalCaptured,
  val metadata: Metadata
) : Fragment.Data {
  data class Channel(
    val slug: String
  )

  data class BillingAddress(
    val __typename: String,
    val address: Address
  )

  data class ShippingAddress(
    val __typename: String,
    val address: Address
  )

  /**
   * Entries in the lines list may themselves be null, so readers must handle null elements.
   */
  data class Line(
    val id: String,
    val quantity: Int
  )

  data class TotalCaptured(
    val amount: Double
  )

  /**
   * Pairs the response __typename with the OrderError fragment's data.
   */
  data class Error(
    val __typename: String,
    val orderError: OrderError
  )
}
