/*
 * Writes the id variable of MakeAddressDefaultMutation as a string into the open variables object
 * of the request.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.MakeAddressDefaultMutation

object MakeAddressDefaultMutation_VariablesAdapter : Adapter<MakeAddressDefaultMutation> {
  /**
   * Variables flow only from client to server, so fromJson has no valid use and always throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeAddressDefaultMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MakeAddressDefaultMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
