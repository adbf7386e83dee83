/*
 * Describes a fixed GraphQL query for the key and value pairs of metadata on the current user. The
 * document selects me with its typename and spreads the metadata fragment, which is declared on
 * ObjectWithMetadata rather than on the user type. The response adapter turns the JSON into Data,
 * whose nullable me holds the typename and a Metadata fragment object.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.GetUserMetadataQuery_ResponseAdapter
import com.selroza.data.fragment.Metadata
import com.selroza.data.selections.GetUserMetadataQuerySelections

class GetUserMetadataQuery : Query<GetUserMetadataQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * No variables are declared in the document, so this writes nothing.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun adapter(): Adapter<Data> = GetUserMetadataQuery_ResponseAdapter.Data.obj()
      

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Query.type
  ).selections(GetUserMetadataQuerySelections.__root)
      .build()

  /**
   * Equality ignores state: all instances are equal because the request they describe is fixed.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val me: Me?
  ) : Query.Data

  data class Me(
    val __typename: String,
    val metadata: Metadata
  )

  companion object {
    const val OPERATION_ID: String = "3edb28d64aa707b31a88b94ef88df36e2771ecb8e96aa295834b9fd64cd96877"

    const val OPERATION_NAME: String = "getUserMetadata"

    val OPERATION_DOCUMENT: String =
        """query getUserMetadata { me { __typename ...metadata } }  fragment metadata on ObjectWithMetadata { metadata { key value } }"""
  }
}
