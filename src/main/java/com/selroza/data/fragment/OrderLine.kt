/*
 * Holds one order as an Apollo GraphQL fragment result, with nested data classes that mirror the
 * shape of the query selection. Money, invoice, product and fulfillment fields wrap other fragment
 * types alongside their __typename.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selroza.data.type.OrderStatus

/**
 * The fulfillments and lines lists are never null, though their elements may be. The discounts,
 * giftCards and invoices lists may themselves be null.
 */
data class OrderLine(
  val __typename: String,
  val id: String,
  val token: String,
  val status: OrderStatus,
  val number: String?,
  val discounts: List<Discount>?,
  val total: Total,
  val subtotal: Subtotal,
  val shippingPrice: ShippingPrice,
  val totalCaptured: TotalCaptured,
  val fulfillments: List<Fulfillment?>,
  val lines: List<Line?>,
  val giftCards: List<GiftCard?>?,
  val invoices: List<Invoice?>?,
  val metadata: Metadata
) : Fragment.Data {

  data class Total(
    val __typename: String,
    val price: Price
  )

  data class Subtotal(
    val __typename: String,
    val price: Price
  )

  data class ShippingPrice(
    val __typename: String,
    val price: Price
  )

  data class Invoice(
    val __typename: String,
    val invoice: com.selroza.data.fragment.Invoice
  )

  data class GiftCard(
    val id: String
  )

  data class TotalCaptured(
    val amount: Double
  )

  /**
   * A discount's value is reached through two fields, as discount.amount.amount.
   */
  data class Discount(
    val amount: Amount
  )

  data class Amount(
    val amount: Double
  )

  /**
   * The variant is nullable, so a line may have no product.
   */
  data class Line(
    val quantity: Int,
    val quantityFulfilled: Int,
    val variant: Variant?
  )

  data class Variant(
    val product: Product
  )

  data class Product(
    val __typename: String,
    val product: com.selroza.data.fragment.Product
  )

  data class Fulfillment(
    val __typename: String,
    val fulfillment: com.selroza.data.fragment.Fulfillment
  )
}
