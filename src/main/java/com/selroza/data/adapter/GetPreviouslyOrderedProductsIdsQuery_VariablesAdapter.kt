/*
 * Writes the one variable of GetPreviouslyOrderedProductsIdsQuery, first, as a JSON number.
 * Reading throws, because variables are only sent.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.GetPreviouslyOrderedProductsIdsQuery

object GetPreviouslyOrderedProductsIdsQuery_VariablesAdapter : Adapter<GetPreviouslyOrderedProductsIdsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPreviouslyOrderedProductsIdsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPreviouslyOrderedProductsIdsQuery,
  ) {
    // first is not Optional, so the key is written on every call; a value of 5 gives first: 5.
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
  }
}
