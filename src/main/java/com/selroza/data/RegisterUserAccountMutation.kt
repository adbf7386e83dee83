/*
 * Defines a GraphQL mutation that registers a user account. It holds the input values, writes them
 * through the variables adapter, and reads the reply through the response adapter into Data. Data
 * nests accountRegister, whose userData and errors wrap the user and accountError fragments. The
 * companion object holds the document text, the operation ID and the name.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.RegisterUserAccountMutation_ResponseAdapter
import com.selroza.data.adapter.RegisterUserAccountMutation_VariablesAdapter
import com.selroza.data.fragment.AccountError
import com.selroza.data.fragment.User
import com.selroza.data.selections.RegisterUserAccountMutationSelections
import com.selroza.data.type.AccountRegisterInput
import com.selroza.data.type.LanguageCodeEnum

/**
 * accountInput is declared non-null (!) in the document. languageCode is sent beside it, but the
 * document declares no such variable, as it uses none, so the server ignores it.
 */
data class RegisterUserAccountMutation(
  val accountInput: AccountRegisterInput,
  val languageCode: LanguageCodeEnum
) : Mutation<RegisterUserAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands this whole instance to the variables adapter, which writes its fields as the JSON
    // variables object.
    RegisterUserAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object matching the document's selection
   * set.
   */
  override fun adapter(): Adapter<Data> = RegisterUserAccountMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data on the schema's Mutation type, carrying the
   * compiled selections of the document.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.selroza.data.type.Mutation.type)
      .selections(RegisterUserAccountMutationSelections.__root)
      .build()

  data class Data(
    val accountRegister: AccountRegister?
  ) : Mutation.Data

  /**
   * userData may be null, while errors is non-null but may be empty, so callers should check both.
   */
  data class AccountRegister(
    val userData: UserData?,
    val errors: List<Error>
  )

  /**
   * __typename is selected beside each fragment spread, as the document requests it.
   */
  data class UserData(
    val __typename: String,
    val user: User
  )

  data class Error(
    val __typename: String,
    val accountError: AccountError
  )

  companion object {
    const val OPERATION_ID: String =
        "110d793a117a7ca618e6c18380aa7b04261ee07ad921cfa0d06a275d07f18a5a"

    /**
     * ${'$'} yields a literal dollar sign, so $accountInput reaches the server as a GraphQL
     * variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation registerUserAccount(${'$'}accountInput: AccountRegisterInput!) { accountRegister(input: ${'$'}accountInput) { userData: user { __typename ...user } errors { __typename ...accountError } } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment user on User { id firstName lastName languageCode email isActive addresses { __typename ...address } }  fragment accountError on AccountError { field code message addressType }"

    const val OPERATION_NAME: String = "registerUserAccount"
  }
}
