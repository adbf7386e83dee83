/*
 * Writes the orderId variable of RequestInvoiceMutation as a string into the open variables
 * object. Reading variables is refused.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.RequestInvoiceMutation

object RequestInvoiceMutation_VariablesAdapter : Adapter<RequestInvoiceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestInvoiceMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestInvoiceMutation,
  ) {
    writer.name("orderId")
    // orderId is written unconditionally, since StringAdapter handles only a non-null String.
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
  }
}
