package com.selroza.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue equals its constant's name, and UNKNOWN__ covers any server value not listed here.
 */
public enum class CheckoutErrorCode(public val rawValue: String) {
  /**
   * The checkout's billing address is required. 
   */
  BILLING_ADDRESS_NOT_SET("BILLING_ADDRESS_NOT_SET"),
  /**
   * The checkout has to be fully paid before it can be completed. 
   */
  CHECKOUT_NOT_FULLY_PAID("CHECKOUT_NOT_FULLY_PAID"),
  GRAPHQL_ERROR("GRAPHQL_ERROR"),
  PRODUCT_NOT_PUBLISHED("PRODUCT_NOT_PUBLISHED"),
  /**
   * Cannot add product to checkout. 
   */
  PRODUCT_UNAVAILABLE_FOR_PURCHASE("PRODUCT_UNAVAILABLE_FOR_PURCHASE"),
  /**
   * Insufficient product stock. 
   */
  INSUFFICIENT_STOCK("INSUFFICIENT_STOCK"),
  INVALID("INVALID"),
  /**
   * The shipping method cannot be applied to the checkout. 
   */
  INVALID_SHIPPING_METHOD("INVALID_SHIPPING_METHOD"),
  /**
   * The item does not exist. 
   */
  NOT_FOUND("NOT_FOUND"),
  PAYMENT_ERROR("PAYMENT_ERROR"),
  QUANTITY_GREATER_THAN_LIMIT("QUANTITY_GREATER_THAN_LIMIT"),
  /**
   * The value is required. 
   */
  REQUIRED("REQUIRED"),
  /**
   * The checkout's shipping address is required. 
   */
  SHIPPING_ADDRESS_NOT_SET("SHIPPING_ADDRESS_NOT_SET"),
  /**
   * No shipping method is available. 
   */
  SHIPPING_METHOD_NOT_APPLICABLE("SHIPPING_METHOD_NOT_APPLICABLE"),
  /**
   * The delivery method selected for this checkout is not applicable. 
   */
  DELIVERY_METHOD_NOT_APPLICABLE("DELIVERY_METHOD_NOT_APPLICABLE"),
  /**
   * No shipping method has been set for this checkout. 
   */
  SHIPPING_METHOD_NOT_SET("SHIPPING_METHOD_NOT_SET"),
  /**
   * The shipping method is not required. 
   */
  SHIPPING_NOT_REQUIRED("SHIPPING_NOT_REQUIRED"),
  /**
   * Failed to calculate order totals. 
   */
  TAX_ERROR("TAX_ERROR"),
  /**
   * This field must be unique. 
   */
  UNIQUE("UNIQUE"),
  /**
   * Voucher is not applicable. 
   */
  VOUCHER_NOT_APPLICABLE("VOUCHER_NOT_APPLICABLE"),
  /**
   * Gift card is not applicable. 
   */
  GIFT_CARD_NOT_APPLICABLE("GIFT_CARD_NOT_APPLICABLE"),
  /**
   * Cannot add line with 0 quantity. 
   */
  ZERO_QUANTITY("ZERO_QUANTITY"),
  /**
   * Missing channel slug. 
   */
  MISSING_CHANNEL_SLUG("MISSING_CHANNEL_SLUG"),
  /**
   * Channel inactive. 
   */
  CHANNEL_INACTIVE("CHANNEL_INACTIVE"),
  /**
   * Variant is not available in this channel. 
   */
  UNAVAILABLE_VARIANT_IN_CHANNEL("UNAVAILABLE_VARIANT_IN_CHANNEL"),
  /**
   * Fallback for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * The semicolon ends the entry list so the companion object can follow.
   */
  ;

  public companion object {
    /**
     * Lists the 25 schema values, without UNKNOWN__. It must stay in step with the entries and
     * knownValues().
     */
    public val type: EnumType = EnumType(
      name = "CheckoutErrorCode",
      values = listOf(
        "BILLING_ADDRESS_NOT_SET",
        "CHECKOUT_NOT_FULLY_PAID",
        "GRAPHQL_ERROR",
        "PRODUCT_NOT_PUBLISHED",
        "PRODUCT_UNAVAILABLE_FOR_PURCHASE",
        "INSUFFICIENT_STOCK",
        "INVALID",
        "INVALID_SHIPPING_METHOD",
        "NOT_FOUND",
        "PAYMENT_ERROR",
        "QUANTITY_GREATER_THAN_LIMIT",
        "REQUIRED",
        "SHIPPING_ADDRESS_NOT_SET",
        "SHIPPING_METHOD_NOT_APPLICABLE",
        "DELIVERY_METHOD_NOT_APPLICABLE",
        "SHIPPING_METHOD_NOT_SET",
        "SHIPPING_NOT_REQUIRED",
        "TAX_ERROR",
        "UNIQUE",
        "VOUCHER_NOT_APPLICABLE",
        "GIFT_CARD_NOT_APPLICABLE",
        "ZERO_QUANTITY",
        "MISSING_CHANNEL_SLUG",
        "CHANNEL_INACTIVE",
        "UNAVAILABLE_VARIANT_IN_CHANNEL",
      )
    )

    /**
     * Unlike valueOf, this never throws. The match is exact and case-sensitive, so any unmatched
     * string maps to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): CheckoutErrorCode {
      // This is a linear scan over all 26 entries, UNKNOWN__ included, so the raw string
      // "UNKNOWN__" also matches here.
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      // Reached for empty, unmatched or differently cased input.
      return UNKNOWN__
    }

    /**
     * Every entry except UNKNOWN__, in declaration order. A new code must be added here, to the
     * enum entries and to type.values.
     */
    public fun knownValues(): Array<CheckoutErrorCode> = arrayOf(
      BILLING_ADDRESS_NOT_SET,
      CHECKOUT_NOT_FULLY_PAID,
      GRAPHQL_ERROR,
      PRODUCT_NOT_PUBLISHED,
      PRODUCT_UNAVAILABLE_FOR_PURCHASE,
      INSUFFICIENT_STOCK,
      INVALID,
      INVALID_SHIPPING_METHOD,
      NOT_FOUND,
      PAYMENT_ERROR,
      QUANTITY_GREATER_THAN_LIMIT,
      REQUIRED,
      SHIPPING_ADDRESS_NOT_SET,
      SHIPPING_METHOD_NOT_APPLICABLE,
      DELIVERY_METHOD_NOT_APPLICABLE,
      SHIPPING_METHOD_NOT_SET,
      SHIPPING_NOT_REQUIRED,
      TAX_ERROR,
      UNIQUE,
      VOUCHER_NOT_APPLICABLE,
      GIFT_CARD_NOT_APPLICABLE,
      ZERO_QUANTITY,
      MISSING_CHANNEL_SLUG,
      CHANNEL_INACTIVE,
      UNAVAILABLE_VARIANT_IN_CHANNEL,
    )
  }
}
