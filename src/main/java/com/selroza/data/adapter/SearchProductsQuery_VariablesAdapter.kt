/*
 * Writes the variables of a SearchProductsQuery as fields of the JSON object the caller has
 * opened, each through the adapter for its type. Required variables are always written; optional
 * ones only when set. It works only in the write direction.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selroza.data.SearchProductsQuery
import com.selroza.data.type.adapter.CountryCode_ResponseAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter
import com.selroza.data.type.adapter.ProductFilterInput_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SearchProductsQuery_VariablesAdapter : Adapter<SearchProductsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchProductsQuery {
    // Any attempt to parse variables with this adapter ends here with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchProductsQuery,
  ) {
    // first, channel, filter, countrycode and languageCode are written unconditionally, in this
    // order.
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)

    writer.name("channel")
    StringAdapter.toJson(writer, customScalarAdapters, value.channel)

    // present() unwraps the Optional for the string adapter. Optional.Absent leaves the key out
    // entirely, while Optional.Present(null) writes "after": null.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.after)
    }

    writer.name("filter")
    ProductFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.filter)

    // The JSON key is the lowercase "countrycode" and must match the variable name declared in the
    // query exactly.
    writer.name("countrycode")
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.countrycode)

    // Same rule as after: Absent omits size, Present(null) writes it as null, and Present(20)
    // writes 20.
    if (value.size is Optional.Present) {
      writer.name("size")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.size)
    }

    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
