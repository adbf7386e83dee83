/*
 * Writes the variables of SearchCategoriesQuery in a fixed order into the open variables object:
 * first, searchQuery, an optional size, then languageCode. fromJson always throws.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.selroza.data.SearchCategoriesQuery
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter

object SearchCategoriesQuery_VariablesAdapter : Adapter<SearchCategoriesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCategoriesQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchCategoriesQuery,
  ) {
    writer.name("first")
    // first and searchQuery are non-null and always written, for example "first": 10 and
    // "searchQuery": "shoes".
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name("searchQuery")
    StringAdapter.toJson(writer, customScalarAdapters, value.searchQuery)
    // Unlike a plain Int, size is nullable inside the Optional. Absent leaves the key out,
    // Present(null) writes "size": null, and Present(5) writes "size": 5.
    if (value.size is Optional.Present) {
      writer.name("size")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.size)
    }
    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
