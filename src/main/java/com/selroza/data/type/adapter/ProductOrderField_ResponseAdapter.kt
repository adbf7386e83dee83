/*
 * Reads a ProductOrderField from a JSON string and writes it back as its rawValue.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.ProductOrderField

object ProductOrderField_ResponseAdapter : Adapter<ProductOrderField> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductOrderField {
    // Expects a non-null string token, or the !! throws.
    val rawValue = reader.nextString()!!
    return ProductOrderField.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductOrderField,
  ) {
    // No field name is written, so the caller must write it before this value.
    writer.value(value.rawValue)
  }
}
