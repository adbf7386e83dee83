/*
 * Maps PaymentErrorCode to and from its raw JSON string.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.PaymentErrorCode

object PaymentErrorCode_ResponseAdapter : Adapter<PaymentErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentErrorCode {
    // Only non-null reads are allowed, enforced by !!, and the text goes to safeValueOf.
    val rawValue = reader.nextString()!!
    return PaymentErrorCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentErrorCode,
  ) {
    // Writes the raw string as a value token, with no name.
    writer.value(value.rawValue)
  }
}
