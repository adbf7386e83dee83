/*
 * Writes the shipping-method mutation's variables as a JSON object for the request. It only
 * serializes, and reading always throws IllegalStateException. checkoutToken and languageCode are
 * always written, while shippingMethodId, countrycode and size appear only when set.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.selroza.data.UpdateCheckoutShippingMethodMutation
import com.selroza.data.type.adapter.CountryCode_ResponseAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter

object UpdateCheckoutShippingMethodMutation_VariablesAdapter : Adapter<UpdateCheckoutShippingMethodMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCheckoutShippingMethodMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateCheckoutShippingMethodMutation
  ) {
    writer.name("checkoutToken")
    // AnyAdapter writes whatever value checkoutToken holds as generic JSON, without a
    // type-specific adapter.
    AnyAdapter.toJson(writer, customScalarAdapters, value.checkoutToken)
    // For example, Optional.Absent leaves out the shippingMethodId key entirely, while
    // Optional.Present(null) writes "shippingMethodId": null. present() unwraps the Present value
    // before the nullable adapter writes it.
    if (value.shippingMethodId is Optional.Present) {
      writer.name("shippingMethodId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.shippingMethodId)
    }
    if (value.countrycode is Optional.Present) {
      writer.name("countrycode")
      // The country enum gets nullable() added here, so a Present(null) becomes JSON null instead
      // of reaching the enum adapter.
      CountryCode_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.countrycode)
    }
    if (value.size is Optional.Present) {
      writer.name("size")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.size)
    }
    // languageCode has no Optional check and no nullable wrapper, so a value must always be
    // supplied.
    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
