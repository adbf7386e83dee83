/*
 * Holds a GraphQL mutation that trades a refresh token for a new access token. The mutation also
 * returns the signed-in user and any account errors. serializeVariables writes the optional
 * refreshToken through the variables adapter. The response is parsed by adapter() into Data, whose
 * tokenRefresh carries the token, a user wrapping the user fragment, and the error list. rootField
 * gives the matching compiled selection tree for the same shape.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.RefreshUserAccessTokenMutation_ResponseAdapter
import com.selroza.data.adapter.RefreshUserAccessTokenMutation_VariablesAdapter
import com.selroza.data.fragment.AccountError

/**
 * Absent, the default, leaves the variable out of the request JSON entirely.
 * Optional.Present(null) instead sends an explicit null for the nullable String.
 */
data class RefreshUserAccessTokenMutation(
  val refreshToken: Optional<String?> = Optional.Absent
) : Mutation<RefreshUserAccessTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    RefreshUserAccessTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      RefreshUserAccessTokenMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Mutation.type
  ).selections(com.selroza.data.selections.RefreshUserAccessTokenMutationSelections.__root).build()

  data class Data(
    val tokenRefresh: TokenRefresh?
  ) : Mutation.Data

  /**
   * token and user are both nullable. The server may return neither, so errors must be checked
   * when token is null.
   */
  data class TokenRefresh(
    val token: String?,
    val user: User?,
    val errors: List<Error>
  )

  data class Error(
    val __typename: String,
    val accountError: AccountError
  )

  /**
   * __typename is kept next to the fragment data so the user fragment can be matched to the
   * concrete type.
   */
  data class User(
    val __typename: String,
    val user: com.selroza.data.fragment.User
  )

  companion object {
    const val OPERATION_ID: String =
        "1a06cad29376d4c6e281376253d83c01818bb8342e18191390ff5ea2b3696e34"

    /**
     * The address fragment is included even though the mutation never spreads it directly. The
     * user fragment's addresses field uses ...address, and the document would not resolve without
     * it.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation RefreshUserAccessToken(\$refreshToken: String) { tokenRefresh(refreshToken: \$refreshToken) { token user { __typename ...user } errors { __typename ...accountError } } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment user on User { id firstName lastName languageCode email isActive addresses { __typename ...address } }  fragment accountError on AccountError { field code message addressType }"

    const val OPERATION_NAME: String = "RefreshUserAccessToken"
  }
}
