/*
 * Writes the paging variables of GetUserOrdersQuery into the open variables object: an optional
 * after cursor and a required first count. fromJson always throws.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.selroza.data.GetUserOrdersQuery

object GetUserOrdersQuery_VariablesAdapter : Adapter<GetUserOrdersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserOrdersQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetUserOrdersQuery,
  ) {
    // An Absent after omits the key. Present(null) writes "after": null, and Present("abc") writes
    // "after": "abc", since NullableStringAdapter.present() unwraps the Optional.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
  }
}
