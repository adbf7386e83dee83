/*
 * Writes the single input variable of SaveAddressMutation, an address object, into the open
 * variables object. fromJson always throws IllegalStateException.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.SaveAddressMutation
import com.selroza.data.type.adapter.AddressInput_InputAdapter

object SaveAddressMutation_VariablesAdapter : Adapter<SaveAddressMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveAddressMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveAddressMutation,
  ) {
    writer.name("input")
    // obj() encloses the address fields produced by AddressInput_InputAdapter in a nested JSON
    // object under the input key.
    AddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
