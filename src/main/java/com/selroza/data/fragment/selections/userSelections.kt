/*
 * Selects a user's profile fields, active flag and saved addresses, passing each address to
 * `addressSelections` through a type-conditioned fragment. Every scalar field is declared
 * non-null, so a null for any of them breaks the declared types. Only the address list may be
 * absent.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.Address
import com.selroza.data.type.GraphQLBoolean
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.LanguageCodeEnum

object userSelections {
  /**
   * `__typename` is selected beside the `Address` fragment so the runtime can confirm each
   * element's type before applying `addressSelections`.
   */
  private val __addresses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Address",
      possibleTypes = listOf("Address")
    )
    .selections(addressSelections.__root)
    .build()
  )

  /**
   * `addresses` is `Address.type.list()` with no `notNull`, so both the list and its elements may
   * be null. `languageCode` is read as `LanguageCodeEnum`, not as a string.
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
      name = "languageCode",
      type = LanguageCodeEnum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "addresses",
      type = Address.type.list()
    )
    .selections(__addresses)
    .build()
  )
}
