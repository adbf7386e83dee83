/*
 * Describes, as compiled selections for Apollo's runtime, a query for the current user's saved
 * addresses. __root's me field contains addresses, whose fields come from the Address fragment
 * alongside __typename for type matching.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.addressSelections
import com.selroza.data.type.Address
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.User

public object GetSavedAddressesQuerySelections {
  private val __addresses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Address",
      possibleTypes = listOf("Address")
    ).selections(addressSelections.__root).build()
  )

  /**
   * addresses is a nullable list of nullable items, so a reader must handle both a missing list
   * and null entries.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addresses",
      type = Address.type.list()
    ).selections(__addresses).build()
  )

  /**
   * me takes no arguments and is nullable, so the whole result may be empty.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    ).selections(__me).build()
  )
}
