/*
 * Adapter between the OrderErrorCode enum and one JSON string value.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.OrderErrorCode

object OrderErrorCode_ResponseAdapter : Adapter<OrderErrorCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderErrorCode {
    // A null from nextString makes the !! throw, and any other text is handed to safeValueOf.
    val rawValue = reader.nextString()!!
    return OrderErrorCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderErrorCode,
  ) {
    // The output is the rawValue string alone, without a field name.
    writer.value(value.rawValue)
  }
}
