/*
 * Describes the deleteAddress GraphQL mutation for an Apollo client. An instance carries the id of
 * the address to delete, which the variables adapter writes out as JSON, and the response adapter
 * parses the server's reply into the nested Data classes below. The returned addresses and errors
 * are each read through a fragment.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.DeleteAddressMutation_ResponseAdapter
import com.selroza.data.adapter.DeleteAddressMutation_VariablesAdapter
import com.selroza.data.fragment.AccountError
import com.selroza.data.selections.DeleteAddressMutationSelections

data class DeleteAddressMutation(
  val id: String
) : Mutation<DeleteAddressMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      DeleteAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Wraps the generated response adapter as an object adapter, with buffering turned off.
   */
  public override fun adapter(): Adapter<Data> = DeleteAddressMutation_ResponseAdapter.Data.obj(
      false)

  /**
   * Names the root field data, typed by the schema's Mutation root type, with this operation's
   * selection set beneath it.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name="data",
      type=com.selroza.data.type.Mutation.type
  )
          .selections(DeleteAddressMutationSelections.__root)
  .build()

  /**
   * The id stands for the operation text, while document() returns the full query string.
   */
  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public companion object {
    public const val OPERATION_ID:
        String = "c372663ca06b6e6759181ea789f4daa2ce6d7ae5532d09e0a7bd56aa0dc5ac1d"

    public const val OPERATION_NAME: String = "deleteAddress"

    /**
     * The minimized GraphQL document sent to the server.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation deleteAddress(${'$'}id: ID!) { accountAddressDelete(id: ${'$'}id) { user { addresses { __typename ...address } } errorsList: errors { __typename ...accountError } } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment accountError on AccountError { field code message addressType }"
  }

  /**
   * accountAddressDelete is nullable, so callers must handle a reply where the server returned no
   * payload for this field.
   */
  public data class Data(
    val accountAddressDelete: AccountAddressDelete?
  ) : Mutation.Data

  /**
   * errorsList is the alias of the server's errors field and is never null, while user and its
   * address list may be, so errors should be checked before reading addresses.
   */
  public data class AccountAddressDelete(
    val user: User?,
    val errorsList: List<ErrorsList>
  )

  public data class User(
    val addresses: List<Address?>?
  )

  /**
   * Each address keeps __typename beside the fields chosen by the address fragment, which are held
   * as a separate fragment object.
   */
  public data class Address(
    public val __typename: String,
    public val address: com.selroza.data.fragment.Address
  )

  public data class ErrorsList(
    public val __typename: String,
    public val accountError: AccountError
  )
}
