/*
 * Writes the only variable of GetOrderStatusQuery, orderToken, as an untyped JSON value. fromJson
 * throws, since variables are never read back.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.GetOrderStatusQuery

object GetOrderStatusQuery_VariablesAdapter : Adapter<GetOrderStatusQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrderStatusQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetOrderStatusQuery,
  ) {
    writer.name("orderToken")
    // AnyAdapter writes orderToken as whatever JSON type matches its runtime value. The variable
    // is not Optional, so the key is always present.
    AnyAdapter.toJson(writer, customScalarAdapters, value.orderToken)
  }
}
