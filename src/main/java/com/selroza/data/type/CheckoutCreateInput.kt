package com.selroza.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields required to create a checkout.
 *
 * @param [channel] Slug of a channel in which to create a order.
 * @param [lines] A list of checkout items, each containing information about an item in the checkout.
 * @param [email] The customer's email address.
 * @param [shippingAddress] The mailing address to where the checkout will be shipped.
 * @param [billingAddress] Billing address of the customer.
 * @param [languageCode] A language in which to translate the checkout.
 */
data class CheckoutCreateInput(
  val channel: Optional<String?> = Optional.Absent,
  val lines: List<CheckoutLineInput>,
  val email: Optional<String?> = Optional.Absent,
  val shippingAddress: Optional<AddressInput?> = Optional.Absent,
  val billingAddress: Optional<AddressInput?> = Optional.Absent,
  val languageCode: Optional<LanguageCodeEnum?> = Optional.Absent,
)
