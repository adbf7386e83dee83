/*
 * Serializes CheckoutErrorCode as its rawValue string and parses it back through safeValueOf.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.CheckoutErrorCode

object CheckoutErrorCode_ResponseAdapter : Adapter<CheckoutErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutErrorCode {
    // One token is consumed per call, and a null read makes the !! throw NullPointerException.
    val rawValue = reader.nextString()!!
    return CheckoutErrorCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckoutErrorCode,
  ) {
    // No field name is written here.
    writer.value(value.rawValue)
  }
}
