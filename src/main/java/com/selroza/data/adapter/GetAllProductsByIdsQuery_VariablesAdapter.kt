/*
 * Writes the GetAllProductsByIdsQuery variables as JSON names and values. It only serializes,
 * since fromJson always throws.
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
import com.selroza.data.GetAllProductsByIdsQuery
import com.selroza.data.type.adapter.CountryCode_ResponseAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter
import com.selroza.data.type.adapter.ProductFilterInput_InputAdapter

object GetAllProductsByIdsQuery_VariablesAdapter: Adapter<GetAllProductsByIdsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetAllProductsByIdsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllProductsByIdsQuery) {
    // filter, countrycode and languageCode are always written, in this order, with no null or
    // presence check.
    writer.name("filter")
    ProductFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)

    writer.name("countrycode")
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.countrycode)

    // size is optional. Optional.Absent writes no size key at all, Present(null) writes "size":
    // null, and Present(20) writes "size": 20. present() unwraps the Present before the Int
    // adapter runs.
    if (value.size is Optional.Present) {
      writer.name("size")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.size as Optional.Present<Int?>)
    }

    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)

  }
}
