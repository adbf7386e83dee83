/*
 * Converts PaymentChargeStatusEnum between the enum constant and a single JSON string token.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.PaymentChargeStatusEnum

object PaymentChargeStatusEnum_ResponseAdapter : Adapter<PaymentChargeStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentChargeStatusEnum {
    // Reads exactly one token, and if it is null the !! throws instead of returning a value.
    val rawValue = reader.nextString()!!
    return PaymentChargeStatusEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentChargeStatusEnum,
  ) {
    // Writes rawValue as a bare value with no field name.
    writer.value(value.rawValue)
  }
}
