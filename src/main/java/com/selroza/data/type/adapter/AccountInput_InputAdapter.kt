/*
 * Serializes an AccountInput into the fields of a JSON object for a GraphQL request, and cannot
 * read one back. Each of the five fields is an Optional and is emitted only when Present. An
 * Absent field leaves no key at all, while Present(null) writes an explicit null. The caller must
 * already have opened the object, as the obj() wrappers do when they nest
 * AddressInput_InputAdapter here for the two address fields.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selroza.data.type.AccountInput

object AccountInput_InputAdapter : Adapter<AccountInput> {
  /**
   * Throws IllegalStateException on every call, because this adapter supports writing only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountInput {
      error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountInput,
  ) {
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }
    if (value.languageCode is Optional.Present) {
      writer.name("languageCode")
      LanguageCodeEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.languageCode)
    }
    if (value.defaultBillingAddress is Optional.Present) {
      writer.name("defaultBillingAddress")
      // obj() opens and closes a nested JSON object around the address fields. nullable() makes
      // Present(null) write null, and present() unwraps the Optional before passing the address
      // on.
      AddressInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.defaultBillingAddress)
    }
    if (value.defaultShippingAddress is Optional.Present) {
      writer.name("defaultShippingAddress")
      AddressInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.defaultShippingAddress)
    }
  }
}
