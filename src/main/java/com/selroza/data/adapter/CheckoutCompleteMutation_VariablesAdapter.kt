/*
 * Writes the variables of CheckoutCompleteMutation as JSON. checkoutId is written as a string,
 * token only when it is set, and languageCode through the enum adapter. fromJson throws.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.selroza.data.CheckoutCompleteMutation
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter

object CheckoutCompleteMutation_VariablesAdapter : Adapter<CheckoutCompleteMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutCompleteMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckoutCompleteMutation,
  ) {
    writer.name("checkoutId")
    StringAdapter.toJson(writer, customScalarAdapters, value.checkoutId)
    // An Optional.Absent token leaves the key out entirely, while a Present token holding null is
    // written as an explicit null, so the server can tell the two cases apart.
    if (value.token is Optional.Present) {
      writer.name("token")
      // present() unwraps the Optional, so NullableAnyAdapter receives the inner value or null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
