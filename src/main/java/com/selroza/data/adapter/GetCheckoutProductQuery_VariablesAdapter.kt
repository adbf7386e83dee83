/*
 * Writes the variables of GetCheckoutProductQuery. token goes through AnyAdapter, countrycode and
 * languageCode through their enum adapters, and size is written only when it is set. Reading
 * throws.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.selroza.data.GetCheckoutProductQuery
import com.selroza.data.type.adapter.CountryCode_ResponseAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter

object GetCheckoutProductQuery_VariablesAdapter : Adapter<GetCheckoutProductQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCheckoutProductQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCheckoutProductQuery,
  ) {
    writer.name("token")
    // AnyAdapter takes an untyped non-null value and writes it as the JSON type that matches it,
    // such as a string or a number.
    AnyAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("countrycode")
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.countrycode)
    // An Absent size omits the key, Present(null) writes size: null, and Present(5) writes size:
    // 5.
    if (value.size is Optional.Present) {
      writer.name("size")
      // present() unwraps the Optional, so NullableIntAdapter sees the inner Int or null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.size)
    }
    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
