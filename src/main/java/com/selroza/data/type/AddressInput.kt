/*
 * Holds address fields as an input value for GraphQL operations, where every field defaults to
 * Optional.Absent, so only fields set explicitly are sent.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent leaves a field out entirely, while Optional.Present(null) sends an explicit
 * null, which every wrapped type here allows.
 */
data class AddressInput(
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val companyName: Optional<String?> = Optional.Absent,
  val streetAddress1: Optional<String?> = Optional.Absent,
  val streetAddress2: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val cityArea: Optional<String?> = Optional.Absent,
  val postalCode: Optional<String?> = Optional.Absent,
  val country: Optional<CountryCode?> = Optional.Absent,
  val countryArea: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent
)
