/*
 * Describes a fixed GraphQL query for the current user's account details. The document carries two
 * fragments: user selects profile fields and the addresses list, and each address is read through
 * the address fragment, including its country code and name. The response adapter decodes the JSON
 * into Data, whose nullable me holds the typename and the User fragment object.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetUserDetailsQuery_ResponseAdapter
import com.selroza.data.fragment.User
import com.selroza.data.selections.GetUserDetailsQuerySelections

class GetUserDetailsQuery : Query<GetUserDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun adapter(): Adapter<Data> = GetUserDetailsQuery_ResponseAdapter.Data.obj()
      

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
  ).selections(GetUserDetailsQuerySelections.__root)
      .build()

  /**
   * The request has no variables, so any two instances are equal, consistent with hashCode
   * returning the class's hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * me is nullable, so callers must handle a response in which the server returns null for it.
   */
  data class Data(
    val me: Me?
  ) : Query.Data

  data class Me(
    val __typename: String,
    val user: User
  )

  companion object {
    const val OPERATION_ID: String = "53706f966674e82bc45c4127d1caa0206854721250e6774f1711aad56ff0a3a1"

    const val OPERATION_NAME: String = "getUserDetails"

    val OPERATION_DOCUMENT: String =
        """query getUserDetails { me { __typename ...user } }  fragment address on Address { id firstName lastName streetAddress1 streetAddress2 companyName city cityArea country { code country } countryArea phone }  fragment user on User { id firstName lastName languageCode email isActive addresses { __typename ...address } }"""
  }
}
