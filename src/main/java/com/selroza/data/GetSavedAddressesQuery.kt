/*
 * Describes a GraphQL read with no variables that fetches the current user's saved addresses, each
 * through the address fragment. The client sends the document, id and name, serializeVariables
 * writes nothing, and adapter() parses the reply into Data, then Me, then a list of Address
 * wrappers.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetSavedAddressesQuery_ResponseAdapter
import com.selroza.data.selections.GetSavedAddressesQuerySelections

class GetSavedAddressesQuery : Query<GetSavedAddressesQuery.Data> {
  /**
   * The query has no state, so any two instances are equal, and hashCode uses only the class to
   * stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other?.let {it::class == this::class} ?: false 

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The body is left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetSavedAddressesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.selroza.data.type.Query.type)
          .selections(GetSavedAddressesQuerySelections.__root)
          .build()

  data class Data(
    val me: Me?
  ) : Query.Data

  /**
   * The list and each entry may be null, and so may me itself, so readers must check all three
   * levels.
   */
  data class Me(
    val addresses: List<Address?>?
  )

  /**
   * The property type is spelled out with its full package because this nested class, also named
   * Address, would otherwise shadow it.
   */
  data class Address(
    val __typename: String,
    val address: com.selroza.data.fragment.Address
  )

  companion object {
    const val OPERATION_ID: String =
        "71a77d2e29ec779df685ebd1e617341648060a134012303e2782106bb283f07d"

    val OPERATION_DOCUMENT: String
    get() = "query getSavedAddresses { me { addresses { __typename ...address } } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }"

    const val OPERATION_NAME: String = "getSavedAddresses"
  }
}
