/*
 * Writes the variables of GetProductCountForChannelQuery: first as a JSON number, then channel as
 * a JSON string. fromJson throws, since variables only go out.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.GetProductCountForChannelQuery

object GetProductCountForChannelQuery_VariablesAdapter : Adapter<GetProductCountForChannelQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductCountForChannelQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetProductCountForChannelQuery,
  ) {
    // Both variables are required, so both keys are always written, first and then channel.
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name("channel")
    // channel is written as given, with no check that it is non-empty.
    StringAdapter.toJson(writer, customScalarAdapters, value.channel)
  }
}
