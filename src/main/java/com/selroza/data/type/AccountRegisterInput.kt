/*
 * Registration input in which email and password are required plain strings, while every other
 * field defaults to Optional.Absent and is omitted from the sent input unless wrapped in
 * Optional.Present.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.Optional

data class AccountRegisterInput(
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val languageCode: Optional<LanguageCodeEnum?> = Optional.Absent,
  /**
   * The email address of the customer.
   */
  val email: String,
  val password: String,
  val redirectUrl: Optional<String?> = Optional.Absent,
  val metadata: Optional<List<MetadataInput>?> = Optional.Absent,
  val channel: Optional<String?> = Optional.Absent
)
