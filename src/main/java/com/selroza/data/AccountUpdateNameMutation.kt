/*
 * Describes the Apollo Kotlin GraphQL mutation that sends an AccountInput to accountUpdate and
 * reads back its errors and user. Apollo calls serializeVariables to write input through the
 * variables adapter. It calls adapter to parse the response into Data. rootField supplies the
 * compiled selection set.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.AccountUpdateNameMutation_ResponseAdapter
import com.selroza.data.adapter.AccountUpdateNameMutation_VariablesAdapter
import com.selroza.data.fragment.AccountError
import com.selroza.data.selections.AccountUpdateNameMutationSelections
import com.selroza.data.type.AccountInput

data class AccountUpdateNameMutation(
  val input: AccountInput
) : Mutation<AccountUpdateNameMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * OPERATION_ID identifies this operation when it is sent by id instead of by the full document.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = AccountUpdateNameMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = AccountUpdateNameMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.selroza.data.type.Mutation.type
  )
      .selections(AccountUpdateNameMutationSelections.__root)
      .build()

  data class Data(
    val accountUpdate: AccountUpdate?
  ) : Mutation.Data

  /**
   * errorsList is the document's alias for errors. The list is non-null but may be empty, and user
   * is null when the response gives none.
   */
  data class AccountUpdate(
    val errorsList: List<ErrorsList>,
    val user: User?
  )

  /**
   * Each wrapper keeps __typename next to the fragment data, matching the __typename requested
   * before each fragment spread.
   */
  data class ErrorsList(
    val __typename: String,
    val accountError: AccountError
  )

  data class User(
    val __typename: String,
    val user: com.selroza.data.fragment.User
  )

  companion object {
    const val OPERATION_ID: String =
        "580f6fc4e70ba092cf65413e1e3c8c357454495b2128465e695acafc6f54f1d1"

    /**
     * The document must carry every fragment it spreads, including address, which user spreads.
     * Any change here must be matched in the selections and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation accountUpdateName(${'$'}input: AccountInput!) { accountUpdate(input: ${'$'}input) { errorsList: errors { __typename ...accountError } user { __typename ...user } } }  fragment accountError on AccountError { field code message addressType }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment user on User { id firstName lastName languageCode email isActive addresses { __typename ...address } }"

    const val OPERATION_NAME: String = "accountUpdateName"
  }
}
