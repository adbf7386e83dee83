/*
 * Writes the variables of UpdateMetaDataMutation into the open variables object: a string id and a
 * list of metadata entries. fromJson always throws IllegalStateException.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.selroza.data.UpdateMetaDataMutation
import com.selroza.data.type.adapter.MetadataInput_InputAdapter

object UpdateMetaDataMutation_VariablesAdapter : Adapter<UpdateMetaDataMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMetaDataMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateMetaDataMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("metadata")
    // list() writes a JSON array and obj() wraps each entry in its own object. Two entries give
    // [{...}, {...}], and an empty list gives [].
    MetadataInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.metadata)
  }
}
