/*
 * Adapter for the InvoiceErrorCode enum, carried in JSON as a plain string.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.InvoiceErrorCode

object InvoiceErrorCode_ResponseAdapter : Adapter<InvoiceErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoiceErrorCode {
    // Reads the string, rejects null with !!, then lets safeValueOf pick the constant.
    val rawValue = reader.nextString()!!
    return InvoiceErrorCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InvoiceErrorCode,
  ) {
    // Writes rawValue only; naming the field is the caller's job.
    writer.value(value.rawValue)
  }
}
