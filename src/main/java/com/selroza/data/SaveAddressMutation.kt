/*
 * Describes a GraphQL mutation that creates an account address from an AddressInput and reads back
 * the saved address or account errors. Apollo writes input through serializeVariables and sends
 * either document() or id(). It then maps the reply into Data through adapter(). rootField() gives
 * the same selection tree rooted at the Mutation type, and the nested classes mirror the shape the
 * document selects.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.SaveAddressMutation_ResponseAdapter
import com.selroza.data.adapter.SaveAddressMutation_VariablesAdapter
import com.selroza.data.fragment.AccountError
import com.selroza.data.selections.SaveAddressMutationSelections
import com.selroza.data.type.AddressInput

data class SaveAddressMutation(
  val input: AddressInput
) : Mutation<SaveAddressMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SaveAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = SaveAddressMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.selroza.data.type.Mutation.type
      )
      .selections(SaveAddressMutationSelections.__root)
      .build()

  /**
   * accountAddressCreate is nullable, so a reply whose mutation field is null still parses into
   * Data.
   */
  data class Data(
    val accountAddressCreate: AccountAddressCreate?
  ) : Mutation.Data

  data class AccountAddressCreate(
    val address: Address?,
    val errorsList: List<ErrorsList>
  )

  data class Address(
    val __typename: String,
    val address: com.selroza.data.fragment.Address
  )

  /**
   * The document aliases errors to errorsList, so the reply carries the list under that key and
   * this class takes its name from the alias.
   */
  data class ErrorsList(
    val __typename: String,
    val accountError: AccountError
  )

  companion object {
    const val OPERATION_ID: String =
        "3bac27427fe7b95ed5d31951f12d29d735e0ca6bfd089284ce9fa3eb1ca06d37"

    /**
     * The \$input escape keeps the GraphQL variable literal. The address fragment asks for country
     * as a nested object with code and country fields. accountError selects addressType along with
     * field, code and message.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation saveAddress(\$input: AddressInput!) { accountAddressCreate(input: \$input) { address { __typename ...address } errorsList: errors { __typename ...accountError } } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment accountError on AccountError { field code message addressType }"

    const val OPERATION_NAME: String = "saveAddress"
  }
}
