/*
 * Reads a GiftCardEventsEnum from one JSON string and writes it back as its rawValue.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.GiftCardEventsEnum

object GiftCardEventsEnum_ResponseAdapter : Adapter<GiftCardEventsEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCardEventsEnum {
    // A null token makes the !! throw, and any string goes on to safeValueOf.
    val rawValue = reader.nextString()!!
    return GiftCardEventsEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GiftCardEventsEnum,
  ) {
    // Writes a bare value with no name.
    writer.value(value.rawValue)
  }
}
