/*
 * Writes the filter object and languageCode of GetSubcategoriesQuery into the open JSON object of
 * request variables. fromJson exists only to satisfy Adapter and always throws.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.GetSubcategoriesQuery
import com.selroza.data.type.adapter.CategoryFilterInput_InputAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter

object GetSubcategoriesQuery_VariablesAdapter : Adapter<GetSubcategoriesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubcategoriesQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSubcategoriesQuery,
  ) {
    writer.name("filter")
    // obj() wraps the input adapter so the filter's fields are enclosed in their own nested JSON
    // object between beginObject and endObject.
    CategoryFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
