/*
 * Immutable user record built from a GraphQL response; each non-null addresses entry pairs a
 * __typename with the shared address fragment data.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selroza.data.type.LanguageCodeEnum

data class User(
  val id: String,
  val firstName: String,
  val lastName: String,
  val languageCode: LanguageCodeEnum,
  val email: String,
  val isActive: Boolean,
  val addresses: List<Address?>?
) : Fragment.Data {
  data class Address(
    val __typename: String,
    val address: com.selroza.data.fragment.Address
  )
}
