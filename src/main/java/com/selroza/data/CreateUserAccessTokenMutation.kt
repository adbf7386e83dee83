/*
 * Defines an Apollo GraphQL mutation that sends an email and password and reads back a token
 * result. Its variables are written to JSON through the variables adapter, and the response is
 * parsed by the response adapter into the nested Data, TokenCreate, User and ErrorsList classes.
 * rootField describes the selection tree under the schema's Mutation type, and the companion
 * object holds the operation's id, text and name.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.CreateUserAccessTokenMutation_ResponseAdapter
import com.selroza.data.adapter.CreateUserAccessTokenMutation_VariablesAdapter
import com.selroza.data.fragment.AccountError
import com.selroza.data.selections.CreateUserAccessTokenMutationSelections

data class CreateUserAccessTokenMutation(
  val email: String,
  val password: String
) : Mutation<CreateUserAccessTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The whole mutation instance is passed in, so both email and password reach the adapter
    // through it.
    CreateUserAccessTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that it reads Data from a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      CreateUserAccessTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.selroza.data.type.Mutation.type,
    ).selections(CreateUserAccessTokenMutationSelections.__root).build()
  }

  /**
   * tokenCreate is nullable, so a parsed Data may carry no token result at all.
   */
  data class Data(
    val tokenCreate: TokenCreate?,
  ) : Mutation.Data

  /**
   * Holds entries from the query alias errorsList: errors, each pairing __typename with the
   * accountError fragment fields.
   */
  data class ErrorsList(
    val __typename: String,
    val accountError: AccountError,
  )

  /**
   * The three token strings and user may be null, while errorsList is declared non-null.
   */
  data class TokenCreate(
    val token: String?,
    val refreshToken: String?,
    val csrfToken: String?,
    val user: User?,
    val errorsList: List<ErrorsList>,
  )

  /**
   * The fragment class shares the name User, so it is written fully qualified here.
   */
  data class User(
    val __typename: String,
    val user: com.selroza.data.fragment.User,
  )

  companion object {
    const val OPERATION_ID: String =
        "8e1b0457063231ba3076c9c5c84bd0ab403ac4c657607cc4c3c8cf1256eaea3d"

    /**
     * The text includes the address fragment because the user fragment spreads it. The \$ escapes
     * stop Kotlin from treating $email and $password as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation createUserAccessToken(\$email: String!, \$password: String!) { tokenCreate(email: \$email, password: \$password) { token refreshToken csrfToken user { __typename ...user } errorsList: errors { __typename ...accountError } } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment user on User { id firstName lastName languageCode email isActive addresses { __typename ...address } }  fragment accountError on AccountError { field code message addressType }"

    const val OPERATION_NAME: String = "createUserAccessToken"
  }
}
