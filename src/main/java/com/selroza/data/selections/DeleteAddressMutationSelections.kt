/*
 * Describes the selection tree of the accountAddressDelete mutation, which takes the id variable
 * and reads back the user's address list plus any account errors. Leaf lists sit at the top and
 * each one is wrapped by the field that uses it, ending in __root; because object properties
 * initialize in textual order, that top-down order has to be kept.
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
import com.selroza.data.type.AccountAddressDelete
import com.selroza.data.type.AccountError
import com.selroza.data.type.Address
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.User

object DeleteAddressMutationSelections {
  private val __addresses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Address",
      possibleTypes = listOf("Address")
    ).selections(
      selections = addressSelections.__root
    ).build()
  )

  /**
   * addresses is a nullable list of nullable Address entries, so both the list and single entries
   * may be absent in a response; each entry carries __typename so the address fragment can be
   * applied.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addresses",
      type = Address.type.list()
    ).selections(
      selections = __addresses
    ).build()
  )

  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountError",
      possibleTypes = listOf("AccountError")
    ).selections(
      selections = accountErrorSelections.__root
    ).build()
  )

  /**
   * errors is aliased to errorsList, so parsed data exposes it under that key, the same alias the
   * token mutation uses for its account errors.
   */
  private val __accountAddressDelete: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.type
    ).selections(
      selections = __user
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = AccountError.type.notNull().list().notNull()
    ).alias("errorsList")
    .selections(
      selections = __errors
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountAddressDelete",
      type = AccountAddressDelete.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __accountAddressDelete
    ).build()
  )
}
