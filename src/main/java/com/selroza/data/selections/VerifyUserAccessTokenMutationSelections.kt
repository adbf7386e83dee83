/*
 * Describes the response tree of a mutation that checks a user access token. The tokenVerify field
 * receives the token variable and returns a required validity flag, the matching user if there is
 * one, and a list of account errors. User and error data are expanded through shared fragments,
 * each guarded by __typename. All nested lists precede __root so they are built before it embeds
 * them.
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
import com.selroza.data.type.GraphQLBoolean
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.User
import com.selroza.data.type.VerifyToken

object VerifyUserAccessTokenMutationSelections {
  /**
   * Reading __typename beside the fragment lets the parser confirm that the returned object is a
   * User before it applies the user fields.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    )
        .selections(userSelections.__root)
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
   * isValid is declared non-null, so every payload must carry it. user may be null, and errors is
   * a non-null list of non-null items exposed under the alias errorsList.
   */
  private val __tokenVerify: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isValid",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type
    )
        .selections(__user)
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
   * The token argument is filled from the variable named verifyToken, not from one named token.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tokenVerify",
      type = VerifyToken.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "token",
            value = CompiledVariable("verifyToken")
          ).build()
        ))
        .selections(__tokenVerify)
        .build()
  )
}
