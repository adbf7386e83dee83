/*
 * Selection tree for the current user's name data: the nullable me field, read through the shared
 * userData fragment.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.userDataSelections
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.User

public object GetUserNameQuerySelections {
  /**
   * __typename is selected so that the fragment, limited to the User type, is applied only to a
   * User object.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    )
    .selections(userDataSelections.__root)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    )
    .selections(__me)
    .build()
  )
}
