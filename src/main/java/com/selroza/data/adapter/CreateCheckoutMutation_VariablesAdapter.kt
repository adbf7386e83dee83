/*
 * Serializes the variables of CreateCheckoutMutation as JSON fields for the request.
 * checkoutCreateInput, countrycode and languageCode are always written, but size is written only
 * when it is present. The writer must already be inside an open object, because toJson emits only
 * names and values.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selroza.data.CreateCheckoutMutation
import com.selroza.data.type.adapter.CheckoutCreateInput_InputAdapter
import com.selroza.data.type.adapter.CountryCode_ResponseAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter

object CreateCheckoutMutation_VariablesAdapter : Adapter<CreateCheckoutMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCheckoutMutation {
    // This adapter only writes. Any call to fromJson throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateCheckoutMutation
  ) {
    writer.name("checkoutCreateInput")
    CheckoutCreateInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.checkoutCreateInput)
    writer.name("countrycode")
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.countrycode)
    // Optional separates an omitted variable from an explicit null. Optional.Absent writes no size
    // key at all, Optional.Present(null) writes "size": null, and Optional.Present(20) writes
    // "size": 20.
    if (value.size is Optional.Present) {
      writer.name("size")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.size as Optional.Present<Int?>)
    }
    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
