package com.selroza.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Data used to create a new Payment.
 */
data class PaymentInput(
  val gateway: String,
  val token: Optional<String?> = Optional.Absent,
  val amount: Optional<Any?> = Optional.Absent,
  val returnUrl: Optional<String?> = Optional.Absent,
  val storePaymentMethod: Optional<StorePaymentMethodEnum?> = Optional.Absent,
  val metadata: Optional<List<MetadataInput>?> = Optional.Absent
)
