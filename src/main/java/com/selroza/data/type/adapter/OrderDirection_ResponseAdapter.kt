/*
 * Serializes OrderDirection as a bare JSON string and parses it back.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.OrderDirection

object OrderDirection_ResponseAdapter : Adapter<OrderDirection> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderDirection {
    // Consumes one string token and fails through !! if it is null.
    val rawValue = reader.nextString()!!
    return OrderDirection.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderDirection,
  ) {
    // Writes rawValue with no name and leaves field naming to the caller.
    writer.value(value.rawValue)
  }
}
