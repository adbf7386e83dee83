/*
 * Converts StockAvailability to and from one bare JSON string.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.StockAvailability

object StockAvailability_ResponseAdapter : Adapter<StockAvailability> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StockAvailability {
    // One string is read per call, and null makes the !! throw before the safeValueOf lookup.
    val rawValue = reader.nextString()!!
    return StockAvailability.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StockAvailability,
  ) {
    // Writes rawValue alone and leaves field naming to the caller.
    writer.value(value.rawValue)
  }
}
