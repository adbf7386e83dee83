/*
 * Writes the variables of a RemovePromoCodeMutation as the JSON sent with the request. It only
 * writes, so reading throws.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.selroza.data.RemovePromoCodeMutation
import com.selroza.data.type.adapter.CountryCode_ResponseAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter

public object RemovePromoCodeMutation_VariablesAdapter : Adapter<RemovePromoCodeMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemovePromoCodeMutation {
    // Variables only go out with the request, so any attempt to parse them back fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemovePromoCodeMutation
  ) {
    writer.name("promoCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.promoCode)
    // checkoutId is written only when it is Present. Absent omits the key entirely, while
    // Present(null) writes an explicit null.
    if (value.checkoutId is Optional.Present) {
      writer.name("checkoutId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.checkoutId)
    }
    // countrycode and languageCode are always written, through their enum adapters.
    writer.name("countrycode")
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.countrycode)

    // size follows the same rule as checkoutId, so an unset size sends no key at all.
    if (value.size is Optional.Present) {
      writer.name("size")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.size)
    }

    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
