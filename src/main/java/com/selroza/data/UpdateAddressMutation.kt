/*
 * Defines the GraphQL mutation that updates one account address by id, in the form Apollo Kotlin
 * runs it. Its id and input properties are written as the $id and $input variables, and the reply
 * is parsed into Data, which carries the updated address fragment and a list of account errors.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.UpdateAddressMutation_ResponseAdapter
import com.selroza.data.adapter.UpdateAddressMutation_VariablesAdapter
import com.selroza.data.fragment.AccountError
import com.selroza.data.selections.UpdateAddressMutationSelections
import com.selroza.data.type.AddressInput

data class UpdateAddressMutation(
  val id: String,
  val input: AddressInput,
) : Mutation<UpdateAddressMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateAddressMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.selroza.data.type.Mutation.type).selections(UpdateAddressMutationSelections.__root).build()

  /**
   * accountAddressUpdate is nullable, so the whole result may be absent.
   */
  data class Data(
    val accountAddressUpdate: AccountAddressUpdate?,
  ) : Mutation.Data

  /**
   * errorsList reads the errors field through an alias in the document. It is non-null but may be
   * empty, while address is nullable.
   */
  data class AccountAddressUpdate(
    val address: Address?,
    val errorsList: List<ErrorsList>,
  )

  /**
   * The fragment type is written fully qualified because this nested class is itself named
   * Address.
   */
  data class Address(
    val __typename: String,
    val address: com.selroza.data.fragment.Address,
  )

  data class ErrorsList(
    val __typename: String,
    val accountError: AccountError,
  )

  companion object {
    const val OPERATION_ID: String = "62c5bb5c47a168b874a70491798c3c3e2728b8cc2021121375c27b5510970b1f"

    /**
     * After the operation, the document carries the definitions of both fragments it spreads,
     * address and accountError.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateAddress(${'$'}id: ID!, ${'$'}input: AddressInput!) { accountAddressUpdate(id: ${'$'}id, input: ${'$'}input) { address { __typename ...address } errorsList: errors { __typename ...accountError } } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment accountError on AccountError { field code message addressType }"

    const val OPERATION_NAME: String = "updateAddress"
  }
}
