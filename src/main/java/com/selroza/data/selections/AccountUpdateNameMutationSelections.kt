/*
 * Builds the selection tree for the accountUpdate mutation as nested lists. The public __root
 * holds the mutation field, its children come from __accountUpdate, and each object child is
 * narrowed through __errors or __user to __typename plus a shared fragment's selections. Lists are
 * declared leaf first so that every reference points at a value that is already built.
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
import com.selroza.data.type.AccountUpdate
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.User

object AccountUpdateNameMutationSelections {
  /**
   * Requesting __typename next to the fragment gives the response its concrete type name, which is
   * what a type condition is matched against.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountError",
      possibleTypes = listOf("AccountError")
    ).selections(accountErrorSelections.__root).build()
  )

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(userSelections.__root).build()
  )

  /**
   * errors is typed [AccountError!]!, a non-null list of non-null items, and is aliased so its
   * value arrives under the key errorsList instead of errors.
   */
  private val __accountUpdate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = AccountError.type.notNull().list().notNull()
    ).alias("errorsList")
        .selections(__errors).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type
    ).selections(__user).build()
  )

  /**
   * The argument input is bound to the variable input, so the operation must supply a variable
   * with exactly that name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountUpdate",
      type = AccountUpdate.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
          ).build()))
        .selections(__accountUpdate).build()
  )
}
