/*
 * Describes the result of the account registration mutation: accountRegister takes its input
 * argument from the accountInput variable and returns the new user, through the user fragment,
 * plus account errors. Child lists must stay above their parents because object properties
 * initialize in declaration order.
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
import com.selroza.data.type.AccountRegister
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.User

internal object RegisterUserAccountMutationSelections {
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
   * The user field is aliased to userData, so the response JSON holds it under userData and
   * parsing code must read that key rather than user.
   */
  private val __accountRegister: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user", 
      type = `User`.type
    ).alias("userData"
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
   * The schema argument is input but the variable is accountInput, so the supplied variables must
   * use the accountInput name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountRegister", 
      type = `AccountRegister`.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "input", 
          value = CompiledVariable("accountInput")
        ).build()
      )
    ).selections(
      selections = __accountRegister
    ).build()
  )
}
