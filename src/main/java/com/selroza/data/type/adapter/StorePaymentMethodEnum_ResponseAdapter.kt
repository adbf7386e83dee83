/*
 * Serializes StorePaymentMethodEnum as its raw string and parses it back through safeValueOf.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.StorePaymentMethodEnum

object StorePaymentMethodEnum_ResponseAdapter : Adapter<StorePaymentMethodEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StorePaymentMethodEnum {
    // The !! rejects a null read, so this adapter handles only non-null values.
    val rawValue = reader.nextString()!!
    return StorePaymentMethodEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StorePaymentMethodEnum,
  ) {
    // Writes the raw string as a single value token without a field name.
    writer.value(value.rawValue)
  }
}
