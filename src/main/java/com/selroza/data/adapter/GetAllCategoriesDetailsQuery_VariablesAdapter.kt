/*
 * Writes the five variables of GetAllCategoriesDetailsQuery in a fixed order. Four Ints go through
 * IntAdapter, then languageCode goes through the enum adapter. Reading throws.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.GetAllCategoriesDetailsQuery
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter

object GetAllCategoriesDetailsQuery_VariablesAdapter : Adapter<GetAllCategoriesDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllCategoriesDetailsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAllCategoriesDetailsQuery,
  ) {
    // None of these variables is Optional, so every key is written on every call, and the order of
    // the writes sets the key order in the JSON.
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name("childrenFirst2")
    IntAdapter.toJson(writer, customScalarAdapters, value.childrenFirst2)
    writer.name("productsFirst3")
    IntAdapter.toJson(writer, customScalarAdapters, value.productsFirst3)
    writer.name("level")
    IntAdapter.toJson(writer, customScalarAdapters, value.level)
    // languageCode is written last and, unlike size in the other queries, is never left out.
    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
