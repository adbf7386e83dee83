/*
 * Writes the eleven fields of an AddressInput as keys of a JSON object that the caller has opened.
 * It never calls beginObject or endObject itself, which is why AccountInput and
 * CheckoutCreateInput wrap it with obj(). Every field is Optional and follows the same rule:
 * Absent leaves the key out, Present(null) writes null, and Present(value) writes the value.
 * Reading is not supported.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.selroza.data.type.AddressInput

object AddressInput_InputAdapter : Adapter<AddressInput> {
  /**
   * Throws IllegalStateException on any call, so this adapter cannot be used to parse a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressInput {
      error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddressInput,
  ) {
    // With firstName = Optional.Present(null) this writes "firstName": null. That differs from
    // Absent, where the key is skipped altogether.
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }
    if (value.companyName is Optional.Present) {
      writer.name("companyName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.companyName)
    }
    if (value.streetAddress1 is Optional.Present) {
      writer.name("streetAddress1")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.streetAddress1)
    }
    if (value.streetAddress2 is Optional.Present) {
      writer.name("streetAddress2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.streetAddress2)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
    if (value.cityArea is Optional.Present) {
      writer.name("cityArea")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cityArea)
    }
    if (value.postalCode is Optional.Present) {
      writer.name("postalCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.postalCode)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      // country is the only field not written as a nullable string. It goes through
      // CountryCode_ResponseAdapter wrapped in nullable(), so Present(null) still writes null.
      CountryCode_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.country)
    }
    if (value.countryArea is Optional.Present) {
      writer.name("countryArea")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.countryArea)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
  }
}
