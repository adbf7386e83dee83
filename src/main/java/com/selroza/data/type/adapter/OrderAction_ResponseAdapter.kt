/*
 * Converts OrderAction to and from its JSON string form.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.OrderAction

object OrderAction_ResponseAdapter : Adapter<OrderAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderAction {
    // Null is not accepted: the !! throws before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return OrderAction.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderAction,
  ) {
    // Writes the raw string as one value token; the caller supplies the field name.
    writer.value(value.rawValue)
  }
}
