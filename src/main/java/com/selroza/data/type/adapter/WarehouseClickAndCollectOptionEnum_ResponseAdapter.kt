/*
 * Maps WarehouseClickAndCollectOptionEnum to and from a single JSON string value, with no object
 * or field name around it.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.WarehouseClickAndCollectOptionEnum

object WarehouseClickAndCollectOptionEnum_ResponseAdapter : Adapter<WarehouseClickAndCollectOptionEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WarehouseClickAndCollectOptionEnum {
    val rawValue = reader.nextString()!!
    // Reads one string, throws through !! on null, then resolves the text with safeValueOf.
    return WarehouseClickAndCollectOptionEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WarehouseClickAndCollectOptionEnum,
  ) {
    // Emits only rawValue.
    writer.value(value.rawValue)
  }
}
