/*
 * Writes the only variable of DeleteAddressMutation, id, as a JSON string under the key id.
 * fromJson throws, because this adapter works only in the sending direction.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.DeleteAddressMutation

object DeleteAddressMutation_VariablesAdapter : Adapter<DeleteAddressMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAddressMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteAddressMutation,
  ) {
    // The id is written as plain text, with no check that it is non-empty.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
