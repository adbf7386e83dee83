/*
 * Describes what the token refresh mutation returns: tokenRefresh takes its refreshToken argument
 * from the variable of the same name and yields a token string, the user through the user
 * fragment, and account errors through the account error fragment. Child lists are declared above
 * the list that embeds them because object properties initialize top to bottom, and __root is the
 * only public entry point.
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
import com.selroza.data.fragment.selections.userSelections
import com.selroza.data.type.AccountError
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.RefreshToken
import com.selroza.data.type.User

internal object RefreshUserAccessTokenMutationSelections {
  /**
   * __typename is selected beside the fragment so the response can be matched against the
   * fragment's possible types, here only User.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User", 
      possibleTypes = listOf("User")
    ).selections(
      selections = userSelections.__root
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
   * Token and user are both nullable while errors is a non-null list of non-null items, so a
   * response may carry errors with no token or user.
   */
  private val __tokenRefresh: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token", 
      type = GraphQLString.type
    ).build(),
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

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tokenRefresh", 
      type = `RefreshToken`.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "refreshToken", 
          value = CompiledVariable("refreshToken")
        ).build()
      )
    ).selections(
      selections = __tokenRefresh
    ).build()
  )
}
