/*
 * Writes the optional search, metadata and ids filters of a CategoryFilterInput into an
 * already-open JSON object, skipping any that are Absent. An input with all three Absent produces
 * no keys at all. The adapter cannot parse, so fromJson throws.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selroza.data.type.CategoryFilterInput

object CategoryFilterInput_InputAdapter : Adapter<CategoryFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryFilterInput {
      error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CategoryFilterInput,
  ) {
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      // Read the adapter chain inside out: each MetadataFilter becomes its own object and may
      // itself be null, the list holding them may also be null, and present() unwraps the
      // Optional. For example, Present(listOf(null)) writes [null].
      MetadataFilter_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value.metadata)
    }
    if (value.ids is Optional.Present) {
      writer.name("ids")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.ids)
    }
  }
}
