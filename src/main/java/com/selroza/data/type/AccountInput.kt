/*
 * Holds account input fields, each defaulting to Optional.Absent so it is left out when sent,
 * whereas Optional.Present(null) sends an explicit null.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.Optional

data class AccountInput(
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val languageCode: Optional<LanguageCodeEnum?> = Optional.Absent,
  val defaultBillingAddress: Optional<AddressInput?> = Optional.Absent,
  val defaultShippingAddress: Optional<AddressInput?> = Optional.Absent
)
