/*
 * Writes the GetCheckoutDetailsByTokenQuery variables as JSON. The reverse direction is not
 * supported, since fromJson always throws.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.selroza.data.GetCheckoutDetailsByTokenQuery
import com.selroza.data.type.adapter.CountryCode_ResponseAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter

object GetCheckoutDetailsByTokenQuery_VariablesAdapter: Adapter<GetCheckoutDetailsByTokenQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetCheckoutDetailsByTokenQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCheckoutDetailsByTokenQuery) {
    // checkoutToken, channel, countrycode and languageCode are always written in this order; only
    // size depends on presence.
    writer.name("checkoutToken")
    // AnyAdapter writes checkoutToken according to its runtime type, such as string, number, map
    // or list, rather than forcing one JSON form.
    AnyAdapter.toJson(writer, customScalarAdapters, value.checkoutToken)

    writer.name("channel")
    StringAdapter.toJson(writer, customScalarAdapters, value.channel)

    writer.name("countrycode")
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.countrycode)

    // size is left out entirely when it is Optional.Absent. Present(null) writes a null and
    // Present(10) writes 10, with present() unwrapping the value first.
    if (value.size is Optional.Present) {
      writer.name("size")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.size as Optional.Present<Int?>)
    }

    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)

  }
}
