/*
 * Describes the updateMetaData GraphQL mutation for an Apollo client. The constructor holds the
 * variables, serializeVariables writes them, and adapter() parses the reply into Data,
 * UpdateMetadata, Item and ErrorsList. Item and ErrorsList each keep __typename beside the fields
 * of their fragment.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.UpdateMetaDataMutation_ResponseAdapter
import com.selroza.data.adapter.UpdateMetaDataMutation_VariablesAdapter
import com.selroza.data.fragment.Metadata
import com.selroza.data.fragment.MetadataError
import com.selroza.data.selections.UpdateMetaDataMutationSelections
import com.selroza.data.type.MetadataInput

data class UpdateMetaDataMutation(
  val id: String,
  val metadata: List<MetadataInput>,
) : Mutation<UpdateMetaDataMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads id and metadata from this instance, so what it writes must line
    // up with the $id and $metadata variables declared in OPERATION_DOCUMENT.
    UpdateMetaDataMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateMetaDataMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the response's root as a field named data of the Mutation schema type, with
   * UpdateMetaDataMutationSelections as its selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.selroza.data.type.Mutation.type
  )
    .selections(UpdateMetaDataMutationSelections.__root)
    .build()

  data class Data(
    val updateMetadata: UpdateMetadata?,
  ) : Mutation.Data

  /**
   * item is nullable, but errorsList is never null, so callers can iterate it without a null
   * check.
   */
  data class UpdateMetadata(
    val item: Item?,
    val errorsList: List<ErrorsList>,
  )

  data class Item(
    val __typename: String,
    val metadata: Metadata,
  )

  data class ErrorsList(
    val __typename: String,
    val metadataError: MetadataError,
  )

  companion object {
    const val OPERATION_ID: String =
        "079ea8ad7331f84dff42bbeffafeb6bbef38f28a1c599163f9ba8e84eff8c1b1"

    const val OPERATION_NAME: String = "updateMetaData"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation updateMetaData(${'$'}id: ID!, ${'$'}metadata: [MetadataInput!]!) { updateMetadata(id: ${'$'}id, input: ${'$'}metadata) { item { __typename ...metadata } errorsList: errors { __typename ...metadataError } } }  fragment metadata on ObjectWithMetadata { metadata { key value } }  fragment metadataError on MetadataError { code field message }"
  }
}
