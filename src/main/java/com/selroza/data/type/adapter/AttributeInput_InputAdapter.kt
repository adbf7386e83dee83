/*
 * Serializes an AttributeInput into an open JSON object: slug comes first and is always written,
 * followed by up to five optional filters. Each Optional is written only when Present. The three
 * range inputs are handed to their own input adapters through obj(), which wraps each of them in a
 * nested JSON object. Reading is not supported and throws.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selroza.data.type.AttributeInput

object AttributeInput_InputAdapter : Adapter<AttributeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributeInput {
      error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeInput,
  ) {
    // slug is a non-null String with no Optional, so every serialized AttributeInput carries a
    // slug key.
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    if (value.values is Optional.Present) {
      writer.name("values")
      // values becomes a JSON array of strings. Its elements may be null through
      // NullableStringAdapter, and the list itself may be null through the outer nullable().
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.values)
    }
    if (value.valuesRange is Optional.Present) {
      writer.name("valuesRange")
      IntRangeInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.valuesRange)
    }
    if (value.dateTime is Optional.Present) {
      writer.name("dateTime")
      DateTimeRangeInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.dateTime)
    }
    if (value.date is Optional.Present) {
      writer.name("date")
      DateRangeInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.date)
    }
    if (value.boolean is Optional.Present) {
      writer.name("boolean")
      // NullableBooleanAdapter makes Present(null) write null and Present(true) write true.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.boolean)
    }
  }
}
