/*
 * Turns a JSON string into a LanguageCodeEnum and back.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.LanguageCodeEnum

object LanguageCodeEnum_ResponseAdapter : Adapter<LanguageCodeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LanguageCodeEnum {
    // The reader must be at a non-null string, or the !! throws before any lookup.
    val rawValue = reader.nextString()!!
    return LanguageCodeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LanguageCodeEnum,
  ) {
    // The raw text is written without a field name.
    writer.value(value.rawValue)
  }
}
