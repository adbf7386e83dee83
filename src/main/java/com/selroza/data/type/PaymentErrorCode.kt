/*
 * Maps payment error strings to Kotlin enum constants for the Apollo GraphQL client, with
 * UNKNOWN__ catching any string not listed. safeValueOf turns a string into a constant, while type
 * names the schema enum and its known values for Apollo's type registry.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentErrorCode(
  val rawValue: String
) {
  BILLING_ADDRESS_NOT_SET("BILLING_ADDRESS_NOT_SET"),
  GRAPHQL_ERROR("GRAPHQL_ERROR"),
  INVALID("INVALID"),
  NOT_FOUND("NOT_FOUND"),
  REQUIRED("REQUIRED"),
  UNIQUE("UNIQUE"),
  PARTIAL_PAYMENT_NOT_ALLOWED("PARTIAL_PAYMENT_NOT_ALLOWED"),
  SHIPPING_ADDRESS_NOT_SET("SHIPPING_ADDRESS_NOT_SET"),
  INVALID_SHIPPING_METHOD("INVALID_SHIPPING_METHOD"),
  SHIPPING_METHOD_NOT_SET("SHIPPING_METHOD_NOT_SET"),
  PAYMENT_ERROR("PAYMENT_ERROR"),
  NOT_SUPPORTED_GATEWAY("NOT_SUPPORTED_GATEWAY"),
  CHANNEL_INACTIVE("CHANNEL_INACTIVE"),
  BALANCE_CHECK_ERROR("BALANCE_CHECK_ERROR"),
  /**
   * Fallback for raw values that match no known constant.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the 14 schema values and leaves out UNKNOWN__, in the same order as knownValues().
     */
    val type: EnumType = EnumType("PaymentErrorCode", listOf(
      "BILLING_ADDRESS_NOT_SET",
      "GRAPHQL_ERROR",
      "INVALID",
      "NOT_FOUND",
      "REQUIRED",
      "UNIQUE",
      "PARTIAL_PAYMENT_NOT_ALLOWED",
      "SHIPPING_ADDRESS_NOT_SET",
      "INVALID_SHIPPING_METHOD",
      "SHIPPING_METHOD_NOT_SET",
      "PAYMENT_ERROR",
      "NOT_SUPPORTED_GATEWAY",
      "CHANNEL_INACTIVE",
      "BALANCE_CHECK_ERROR"
    ))

    /**
     * Scans values(), which includes UNKNOWN__, so the string "UNKNOWN__" maps to it directly. Any
     * other unmatched string, such as "EXPIRED", also falls back to UNKNOWN__ instead of throwing
     * as valueOf would.
     */
    fun safeValueOf(rawValue: String): PaymentErrorCode = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * All known values. The `UNKNOWN__` value is not included in this list.
     */
    fun knownValues(): Array<PaymentErrorCode> = arrayOf(
      BILLING_ADDRESS_NOT_SET,
      GRAPHQL_ERROR,
      INVALID,
      NOT_FOUND,
      REQUIRED,
      UNIQUE,
      PARTIAL_PAYMENT_NOT_ALLOWED,
      SHIPPING_ADDRESS_NOT_SET,
      INVALID_SHIPPING_METHOD,
      SHIPPING_METHOD_NOT_SET,
      PAYMENT_ERROR,
      NOT_SUPPORTED_GATEWAY,
      CHANNEL_INACTIVE,
      BALANCE_CHECK_ERROR
    )
  }
}
