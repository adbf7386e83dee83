/*
 * Converts WeightUnitsEnum to and from its JSON string form for Apollo responses: fromJson reads a
 * string and maps it through safeValueOf, and toJson writes the value's rawValue.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.WeightUnitsEnum

object WeightUnitsEnum_ResponseAdapter : Adapter<WeightUnitsEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeightUnitsEnum {
    val rawValue = reader.nextString()!!
    return WeightUnitsEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WeightUnitsEnum,
  ) {
    // Writes the same string form that fromJson reads back.
    writer.value(value.rawValue)
  }
}
