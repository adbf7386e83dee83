/*
 * Maps AddressTypeEnum to and from a single JSON string value.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.AddressTypeEnum

object AddressTypeEnum_ResponseAdapter : Adapter<AddressTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressTypeEnum {
    // Expects the reader to be at a string token; the !! throws on a null result, and the text is
    // resolved by safeValueOf.
    val rawValue = reader.nextString()!!
    return AddressTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddressTypeEnum,
  ) {
    // Only the value token is written.
    writer.value(value.rawValue)
  }
}
