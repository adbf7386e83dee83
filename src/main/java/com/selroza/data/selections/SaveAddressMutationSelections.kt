/*
 * Lists, as Apollo compiled selections, the fields the accountAddressCreate mutation requests: the
 * created address and any account errors, each through a fragment from the shared fragment
 * selections. __root holds the single top-level field and reaches the leaf lists through
 * __accountAddressCreate, so those lists have to be declared, and therefore initialized, before
 * it.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.accountErrorSelections
import com.selroza.data.fragment.selections.addressSelections
import com.selroza.data.type.AccountAddressCreate
import com.selroza.data.type.AccountError
import com.selroza.data.type.Address
import com.selroza.data.type.GraphQLString

object SaveAddressMutationSelections {
  private val __address = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Address",
          possibleTypes = listOf("Address")
      ).selections(addressSelections.__root).build()
  )

  private val __errors = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "AccountError",
          possibleTypes = listOf("AccountError")
      ).selections(accountErrorSelections.__root).build()
  )

  /**
   * address is nullable, so a response carrying only errors still fits; errors is a non-null list
   * of non-null items, keyed errorsList in the response.
   */
  private val __accountAddressCreate = listOf(
      CompiledField.Builder(
          name = "address",
          type = Address.type
      ).selections(__address).build(),
      CompiledField.Builder(
          name = "errors",
          type = AccountError.type.notNull().list().notNull()
      ).alias("errorsList").selections(__errors).build()
  )

  /**
   * The whole input object comes from the single input variable rather than from separate
   * per-field arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "accountAddressCreate",
          type = AccountAddressCreate.type
      ).arguments(listOf(
          CompiledArgument.Builder("input", CompiledVariable("input")).build()
      )).selections(__accountAddressCreate).build()
  )
}
