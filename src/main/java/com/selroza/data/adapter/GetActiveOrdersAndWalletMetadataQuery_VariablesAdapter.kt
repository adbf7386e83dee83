/*
 * Writes the one variable of GetActiveOrdersAndWalletMetadataQuery, first, as a JSON number.
 * Reading throws.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.GetActiveOrdersAndWalletMetadataQuery

object GetActiveOrdersAndWalletMetadataQuery_VariablesAdapter : Adapter<GetActiveOrdersAndWalletMetadataQuery> {
  /**
   * Variables only go out with the request, so fromJson refuses any attempt to read them.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveOrdersAndWalletMetadataQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetActiveOrdersAndWalletMetadataQuery,
  ) {
    // first is not Optional and is written on every call; a value of 10 gives the entry first: 10.
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
  }
}
