/*
 * Writes the variables of UpdateAddressMutation into the open variables object: the address id as
 * a string, then the input address object. fromJson always throws.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.UpdateAddressMutation
import com.selroza.data.type.adapter.AddressInput_InputAdapter

object UpdateAddressMutation_VariablesAdapter : Adapter<UpdateAddressMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAddressMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateAddressMutation,
  ) {
    writer.name("id")
    // id is required and always comes before input in the output.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("input")
    // obj() places the fields from AddressInput_InputAdapter inside their own nested JSON object
    // under input.
    AddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
