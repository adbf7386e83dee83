/*
 * Writes the variables of the checkout payment mutation as fields of a JSON object; reading them
 * back is not supported. checkoutId, paymentInput and languageCode are always written, while
 * countrycode and size appear only when they are set as Optional.Present.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selroza.data.CreateCheckoutPaymentMutation
import com.selroza.data.type.adapter.CountryCode_ResponseAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter
import com.selroza.data.type.adapter.PaymentInput_InputAdapter

object CreateCheckoutPaymentMutation_VariablesAdapter : Adapter<CreateCheckoutPaymentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCheckoutPaymentMutation {
    // Variables only go out with a request, so reading them throws IllegalStateException through
    // error().
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateCheckoutPaymentMutation) {
    writer.name("checkoutId")
    StringAdapter.toJson(writer, customScalarAdapters, value.checkoutId)

    writer.name("paymentInput")
    PaymentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.paymentInput)

    // Absent leaves the key out entirely, while Present(null) still writes the key with JSON null,
    // because the adapter is wrapped in nullable().
    if (value.countrycode is Optional.Present) {
      writer.name("countrycode")
      CountryCode_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.countrycode)
    }

    // For example Optional.Present(20) writes "size": 20, Optional.Present(null) writes "size":
    // null, and Optional.Absent writes nothing.
    if (value.size is Optional.Present) {
      writer.name("size")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.size)
    }

    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
