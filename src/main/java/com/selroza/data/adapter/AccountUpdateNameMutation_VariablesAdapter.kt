/*
 * Writes the variables of AccountUpdateNameMutation as JSON: a single key, input, whose value is
 * the object built by AccountInput_InputAdapter. Reading the variables back is not supported.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.AccountUpdateNameMutation
import com.selroza.data.type.adapter.AccountInput_InputAdapter

object AccountUpdateNameMutation_VariablesAdapter : Adapter<AccountUpdateNameMutation> {
  /**
   * Variables only travel to the server, so any attempt to read them back throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountUpdateNameMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountUpdateNameMutation,
  ) {
    writer.name("input")
    // obj() opens and closes the JSON object around the fields that AccountInput_InputAdapter
    // writes.
    AccountInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
