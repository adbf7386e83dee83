package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selroza.data.type.OrderAction
import com.selroza.data.type.PaymentChargeStatusEnum

/**
 * Represents a payment of a given type.
 */
data class Payment  (
  val id: String,
  val token: String,
  val isActive: Boolean,
  val created: Any,
  val modified: Any,
  val order: Order?,
  val chargeStatus: PaymentChargeStatusEnum,
  val paymentMethodType: String,
  val capturedAmount: CapturedAmount?,
  val possibleActions: List<OrderAction?>,
) : Fragment.Data {
  /**
   * Represents an amount of money in specific currency.
   */
  data class CapturedAmount  (
    /**
     * Currency code.
     */
    val currency: String,
    /**
     * Amount of money.
     */
    val amount: Double,
  )

  /**
   * Carries __typename alongside the Order fragment data, so the nested object's concrete type
   * stays available.
   */
  data class Order  (
    val __typename: String,
    val order: com.selroza.data.fragment.Order,
  )
}
