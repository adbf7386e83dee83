/*
 * Writes the channel variable of ShippingMethodsFetchAllQuery as a string into the open variables
 * object of the request.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.ShippingMethodsFetchAllQuery

object ShippingMethodsFetchAllQuery_VariablesAdapter : Adapter<ShippingMethodsFetchAllQuery> {
  /**
   * Variables are never parsed from JSON, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShippingMethodsFetchAllQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShippingMethodsFetchAllQuery,
  ) {
    writer.name("channel")
    // channel is non-null and written on every call.
    StringAdapter.toJson(writer, customScalarAdapters, value.channel)
  }
}
