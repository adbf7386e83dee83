/*
 * Describes the response shape for the mutation that sets a user's default address:
 * accountSetDefaultAddress returns the updated user's addresses and a list of account errors, each
 * filled from fragment selections. Lists nest from the leaves up to the public __root, and each
 * must be declared before its parent because object properties initialize in order.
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
import com.selroza.data.type.AccountError
import com.selroza.data.type.AccountSetDefaultAddress
import com.selroza.data.type.Address
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.User

internal object MakeAddressDefaultMutationSelections {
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
   * Addresses is a nullable list of nullable items, unlike errors, so the parsed user may hold no
   * address list at all.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addresses", 
      type = `Address`.type.list()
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
   * Errors is declared as a non-null list of non-null items, so it is present in every valid
   * response even when user is null.
   */
  private val __accountSetDefaultAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user", 
      type = `User`.type
    ).selections(
      selections = __user
    ).build(),
    CompiledField.Builder(
      name = "errors", 
      type = `AccountError`.type.notNull().list().notNull()
    ).selections(
      selections = __errors
    ).build()
  )

  /**
   * The type argument is a fixed literal rather than a variable, so this mutation only ever sets
   * the shipping default; only the address id varies per call.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountSetDefaultAddress", 
      type = `AccountSetDefaultAddress`.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "id", 
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "type", 
          value = "SHIPPING"
        ).build()
      )
    ).selections(
      selections = __accountSetDefaultAddress
    ).build()
  )
}
