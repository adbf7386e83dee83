/*
 * Describes the verifyUserAccessToken GraphQL mutation for an Apollo client, which sends a token
 * string and reads back tokenVerify. Variables go out through the variables adapter. The reply
 * comes back through the response adapter into Data and TokenVerify. TokenVerify holds a validity
 * flag, an optional User wrapping the user fragment, and a list of AccountError entries.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.VerifyUserAccessTokenMutation_ResponseAdapter
import com.selroza.data.adapter.VerifyUserAccessTokenMutation_VariablesAdapter
import com.selroza.data.fragment.AccountError
import com.selroza.data.selections.VerifyUserAccessTokenMutationSelections

data class VerifyUserAccessTokenMutation(
  val verifyToken: String,
) : Mutation<VerifyUserAccessTokenMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter takes verifyToken from this instance. Its name must match the $verifyToken
    // variable, which the document passes as the token argument of tokenVerify.
    VerifyUserAccessTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      VerifyUserAccessTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Mutation.type
  )
    .selections(VerifyUserAccessTokenMutationSelections.__root)
    .build()

  data class Data(
    val tokenVerify: TokenVerify?,
  ) : Mutation.Data

  /**
   * isValid is always present, while user is nullable. Code that reads the user has to handle null
   * even when isValid is true, since the types do not tie the two together.
   */
  data class TokenVerify(
    val isValid: Boolean,
    val user: User?,
    val errorsList: List<ErrorsList>,
  )

  /**
   * The fragment type is fully qualified because this nested User class hides
   * com.selroza.data.fragment.User.
   */
  data class User(
    val __typename: String,
    val user: com.selroza.data.fragment.User,
  )

  /**
   * Holds one entry of the errors field, aliased as errorsList, with its __typename and the
   * accountError fragment's fields.
   */
  data class ErrorsList(
    val __typename: String,
    val accountError: AccountError,
  )

  companion object {
    const val OPERATION_ID: String =
        "737cb936a03fed540b1dc2b94b678ee7f0e74750a64eb7a58800283991ca3e2e"

    const val OPERATION_NAME: String = "verifyUserAccessToken"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation verifyUserAccessToken(${'$'}verifyToken: String!) { tokenVerify(token: ${'$'}verifyToken) { isValid user { __typename ...user } errorsList: errors { __typename ...accountError } } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment user on User { id firstName lastName languageCode email isActive addresses { __typename ...address } }  fragment accountError on AccountError { field code message addressType }"
  }
}
