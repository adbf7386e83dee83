/*
 * Writes the variables of RemoveCheckoutProductMutation as JSON fields, in the fixed order
 * checkoutToken, lineId, countrycode, an optional size, and languageCode. It works in one
 * direction only: every call to fromJson throws.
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
import com.selroza.data.RemoveCheckoutProductMutation
import com.selroza.data.type.adapter.CountryCode_ResponseAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RemoveCheckoutProductMutation_VariablesAdapter :
    Adapter<RemoveCheckoutProductMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveCheckoutProductMutation {
    // Every call throws, so this adapter can serialize variables but cannot parse them.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemoveCheckoutProductMutation
  ) {
    writer.name("checkoutToken")
    // AnyAdapter writes checkoutToken according to the runtime type of the value it holds.
    AnyAdapter.toJson(writer, customScalarAdapters, value.checkoutToken)
    writer.name("lineId")
    StringAdapter.toJson(writer, customScalarAdapters, value.lineId)
    writer.name("countrycode")
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.countrycode)
    // Only written when the optional size was given
    if (value.size is Optional.Present) {
      writer.name("size")
      // present() unwraps Optional.Present so that NullableIntAdapter receives the Int? inside it.
      // The is check just above guarantees the cast succeeds.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          (value.size as Optional.Present<Int?>))
    }
    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.languageCode)
  }
}
