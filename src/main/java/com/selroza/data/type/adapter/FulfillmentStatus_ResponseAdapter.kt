/*
 * Converts FulfillmentStatus between the enum and its raw JSON string.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.FulfillmentStatus

object FulfillmentStatus_ResponseAdapter : Adapter<FulfillmentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FulfillmentStatus {
    // Only non-null values are accepted: the !! fails if nextString yields null, before
    // safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return FulfillmentStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FulfillmentStatus,
  ) {
    // Emits rawValue alone, so the caller must have written the field name first.
    writer.value(value.rawValue)
  }
}
