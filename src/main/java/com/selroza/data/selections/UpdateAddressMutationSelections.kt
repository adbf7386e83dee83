/*
 * Describes the response tree of an account address update mutation, which Apollo uses to parse
 * the result and write it to its cache. The root field passes the id and input variables, and its
 * payload yields the updated address and the account errors, each resolved through a shared
 * fragment after __typename. Lists are declared in dependency order: __root reads
 * __accountAddressUpdate, which reads the two nested lists, all while the object initializes.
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
import com.selroza.data.type.AccountAddressUpdate
import com.selroza.data.type.AccountError
import com.selroza.data.type.Address
import com.selroza.data.type.GraphQLString

object UpdateAddressMutationSelections {
  private val __address: List<CompiledSelection> = listOf(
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

  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountError",
      possibleTypes = listOf("AccountError")
    )
        .selections(accountErrorSelections.__root)
        .build()
  )

  /**
   * address is nullable, while errors is a non-null list of non-null items, so a failed update can
   * return no address but must still carry a list, possibly empty. The alias makes the response
   * key errorsList, so parsed data and cache entries use that name instead of errors.
   */
  private val __accountAddressUpdate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address",
      type = Address.type
    )
        .selections(__address)
        .build(),
    CompiledField.Builder(
      name = "errors",
      type = AccountError.type.notNull().list().notNull()
    )
        .alias("errorsList")
        .selections(__errors)
        .build()
  )

  /**
   * Here the argument names match the variable names: id and input are both taken from the
   * operation variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountAddressUpdate",
      type = AccountAddressUpdate.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
          ).build(),
          CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
          ).build()
        ))
        .selections(__accountAddressUpdate)
        .build()
  )
}
