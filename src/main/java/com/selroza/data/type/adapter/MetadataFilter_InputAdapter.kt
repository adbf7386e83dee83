/*
 * Writes a MetadataFilter for a request: key is always sent and value only when set; decoding
 * throws.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.selroza.data.type.MetadataFilter

object MetadataFilter_InputAdapter : Adapter<MetadataFilter> {
  /**
   * Reading is not supported for input types and always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MetadataFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MetadataFilter,
  ) {
    // The key is non-optional and written first; the caller opens and closes the object.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    // Absent omits the field, while Present(null) sends "value": null, so the two produce
    // different requests.
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
