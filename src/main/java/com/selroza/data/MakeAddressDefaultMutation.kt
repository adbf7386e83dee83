/*
 * Holds a GraphQL mutation that makes the address with the given id the account's default shipping
 * address. Apollo calls serializeVariables to write the id through the variables adapter. It then
 * reads the response through adapter() into the nested Data classes: the updated user's address
 * list plus any account errors. rootField ties the same shape to the compiled selections so the
 * result can be walked as a field tree.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.MakeAddressDefaultMutation_ResponseAdapter
import com.selroza.data.adapter.MakeAddressDefaultMutation_VariablesAdapter
import com.selroza.data.fragment.AccountError

/**
 * The id fills the required $id: ID! variable, so it is always sent.
 */
data class MakeAddressDefaultMutation(
  val id: String
) : Mutation<MakeAddressDefaultMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    MakeAddressDefaultMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the Data adapter as an object adapter, with false passed for its buffering flag.
   */
  override fun adapter(): Adapter<Data> =
      MakeAddressDefaultMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Mutation.type
  ).selections(com.selroza.data.selections.MakeAddressDefaultMutationSelections.__root).build()

  data class Data(
    val accountSetDefaultAddress: AccountSetDefaultAddress?
  ) : Mutation.Data

  /**
   * errors is never null but may be empty. user is nullable, so a caller should read both fields
   * before trusting the result.
   */
  data class AccountSetDefaultAddress(
    val user: User?,
    val errors: List<Error>
  )

  /**
   * Both the list and each of its entries may be null, as the document's schema types allow.
   */
  data class User(
    val addresses: List<Address?>?
  )

  data class Address(
    val __typename: String,
    val address: com.selroza.data.fragment.Address
  )

  data class Error(
    val __typename: String,
    val accountError: AccountError
  )

  companion object {
    const val OPERATION_ID: String =
        "31a06a5c186043b859ee1ff30d9a1901ffc417495ee675eeaac0c3e11047c54d"

    /**
     * The address type is written into the text as SHIPPING, so this operation never changes a
     * billing default. The address and accountError fragments it spreads are appended so the
     * server can resolve them.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation makeAddressDefault(\$id: ID!) { accountSetDefaultAddress(id: \$id, type: SHIPPING) { user { addresses { __typename ...address } } errors { __typename ...accountError } } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment accountError on AccountError { field code message addressType }"

    const val OPERATION_NAME: String = "makeAddressDefault"
  }
}
