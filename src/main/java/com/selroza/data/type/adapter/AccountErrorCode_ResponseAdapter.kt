/*
 * Converts AccountErrorCode to and from one bare JSON string token.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.AccountErrorCode

object AccountErrorCode_ResponseAdapter : Adapter<AccountErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountErrorCode {
    // The !! throws if the reader yields null, so only non-null values are read, and the text then
    // goes to safeValueOf.
    val rawValue = reader.nextString()!!
    return AccountErrorCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountErrorCode,
  ) {
    // Writes just the value; the caller writes the field name.
    writer.value(value.rawValue)
  }
}
