/*
 * Holds a postal address from a GraphQL response, with a nested country code and name; only phone
 * may be null.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment

data class Address(
  val id: String,
  val firstName: String,
  val lastName: String,
  val streetAddress1: String,
  val streetAddress2: String,
  val companyName: String,
  val city: String,
  val cityArea: String,
  val country: Country,
  val countryArea: String,
  val phone: String?
) : Fragment.Data {
  data class Country(
    val code: String,
    val country: String
  )
}
