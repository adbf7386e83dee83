/*
 * Writes the three variables of GetSubcategoriesOfCategoryQuery as name/value pairs into an
 * already open JSON object: categoryId, then an optional size, then languageCode.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.selroza.data.GetSubcategoriesOfCategoryQuery
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter

object GetSubcategoriesOfCategoryQuery_VariablesAdapter : Adapter<GetSubcategoriesOfCategoryQuery> {
  /**
   * Variables are only sent and never parsed, so any attempt to read them fails with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubcategoriesOfCategoryQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSubcategoriesOfCategoryQuery,
  ) {
    writer.name("categoryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
    // An Optional.Absent size leaves the key out entirely. Optional.Present(20) writes "size": 20
    // through IntAdapter.present(), which unwraps the Optional before writing.
    if (value.size is Optional.Present) {
      writer.name("size")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.size)
    }
    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
