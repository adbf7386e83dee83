/*
 * Selects the four non-null identity fields of a user: `id`, `firstName`, `lastName` and `email`.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLString

object userDataSelections {
  /**
   * Unlike `userSelections`, this list has no `languageCode`, `isActive`, addresses or
   * `__typename`, so it reads only flat scalar fields.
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
      name = "email",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
