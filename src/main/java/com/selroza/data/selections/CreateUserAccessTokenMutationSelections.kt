/*
 * Describes, as nested lists of compiled fields and fragments, what the tokenCreate mutation
 * selects: it passes the email and password variables as arguments and reads back three nullable
 * token strings, the user and the account errors. Each private list is the child selection set of
 * one field, and __root ties them together as the entry point. Kotlin initializes an object's
 * properties in declaration order, so every list must stay declared above the list that references
 * it, or the parent would capture null.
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
import com.selroza.data.type.CreateToken
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.User

object CreateUserAccessTokenMutationSelections {
  /**
   * The user is read through the shared user fragment, and __typename is selected beside it so the
   * fragment's type condition can be checked against the concrete type of the returned object.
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
   * The errors field comes back under the response key errorsList because of the alias, and its
   * type declares both the list and each AccountError entry non-null, while the three token fields
   * and user may each be null.
   */
  private val __tokenCreate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "refreshToken",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "csrfToken",
      type = GraphQLString.type
    ).build(),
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
      name = "tokenCreate",
      type = CreateToken.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "email",
          value = CompiledVariable("email")
        ).build(),
        CompiledArgument.Builder(
          name = "password",
          value = CompiledVariable("password")
        ).build()
      )
    ).selections(
      selections = __tokenCreate
    ).build()
  )
}
