/*
 * Lists the fields read for an address: an id, name, street, company, city and area strings, a
 * nested country object and an optional phone. Country is the only object-typed field, and its two
 * sub-fields live in the private __country list, declared above __root so it is initialized before
 * __root reads it.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.CountryDisplay
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLString

object addressSelections {
  /**
   * Both the country code and the country name are required strings.
   */
  private val __country: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * phone is the only field here declared nullable; the other ten, country included, use notNull,
   * so a null in any of them breaks the declared type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "streetAddress1",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "streetAddress2",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "companyName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cityArea",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = CountryDisplay.type.notNull()
    )
    .selections(__country)
    .build(),
    CompiledField.Builder(
      name = "countryArea",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build()
  )
}
