/*
 * Reads and writes MetadataErrorCode as a single JSON string, without any surrounding object.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.MetadataErrorCode

object MetadataErrorCode_ResponseAdapter : Adapter<MetadataErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetadataErrorCode {
    // nextString advances past one value, and the !! throws on null, so this adapter handles only
    // non-null fields.
    val rawValue = reader.nextString()!!
    return MetadataErrorCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MetadataErrorCode,
  ) {
    // Pairs with fromJson by writing rawValue.
    writer.value(value.rawValue)
  }
}
