/*
 * Serializes a CheckoutCreateInput into an open JSON object in the order channel, lines, email,
 * shippingAddress, billingAddress, languageCode. lines is the only field written unconditionally;
 * the others are Optionals and are emitted only when Present. Both address fields reuse
 * AddressInput_InputAdapter, so one address shape serves shipping and billing. fromJson throws
 * because the type can only be written.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selroza.data.type.CheckoutCreateInput

object CheckoutCreateInput_InputAdapter : Adapter<CheckoutCreateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutCreateInput {
      error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckoutCreateInput,
  ) {
    if (value.channel is Optional.Present) {
      writer.name("channel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.channel)
    }
    // lines has no present() and no outer nullable(), so it must be a non-null list and is always
    // written. Its elements may be null: listOf(line, null) writes an array whose second entry is
    // null.
    writer.name("lines")
    CheckoutLineInput_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.lines)
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.shippingAddress is Optional.Present) {
      writer.name("shippingAddress")
      AddressInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.shippingAddress)
    }
    if (value.billingAddress is Optional.Present) {
      writer.name("billingAddress")
      AddressInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.billingAddress)
    }
    if (value.languageCode is Optional.Present) {
      writer.name("languageCode")
      LanguageCodeEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.languageCode)
    }
  }
}
