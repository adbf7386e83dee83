/*
 * Writes a CheckoutLineInput as two JSON fields for a request; reading one back is not supported.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.CheckoutLineInput

object CheckoutLineInput_InputAdapter : Adapter<CheckoutLineInput> {
  /**
   * Input types appear only in requests, so decoding throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckoutLineInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckoutLineInput,
  ) {
    // Both fields are always written, quantity first, and neither may be null; the enclosing
    // object is opened by the caller.
    writer.name("quantity")
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
    writer.name("variantId")
    StringAdapter.toJson(writer, customScalarAdapters, value.variantId)
  }
}
