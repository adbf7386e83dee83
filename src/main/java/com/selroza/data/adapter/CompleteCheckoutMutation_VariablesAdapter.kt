/*
 * Writes the single variable of CompleteCheckoutMutation, checkoutID, as a JSON string. The
 * reverse direction throws, since variables are only ever sent.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.CompleteCheckoutMutation

object CompleteCheckoutMutation_VariablesAdapter : Adapter<CompleteCheckoutMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteCheckoutMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompleteCheckoutMutation,
  ) {
    // The key is spelled checkoutID with a capital D, and it is the name the variable is sent
    // under.
    writer.name("checkoutID")
    StringAdapter.toJson(writer, customScalarAdapters, value.checkoutID)
  }
}
