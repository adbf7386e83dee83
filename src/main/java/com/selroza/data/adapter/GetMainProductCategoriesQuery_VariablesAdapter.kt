/*
 * Writes the variables of GetMainProductCategoriesQuery: first always, size only when it is
 * Present, then languageCode. Reading throws, since variables are only sent.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.selroza.data.GetMainProductCategoriesQuery
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter

object GetMainProductCategoriesQuery_VariablesAdapter : Adapter<GetMainProductCategoriesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMainProductCategoriesQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMainProductCategoriesQuery,
  ) {
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    // Optional.Absent leaves size out of the request, so an Absent size gives only the keys first
    // and languageCode.
    if (value.size is Optional.Present) {
      writer.name("size")
      // Here present() wraps IntAdapter rather than its nullable form, so the value inside the
      // Optional is written as a plain Int.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.size)
    }
    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
