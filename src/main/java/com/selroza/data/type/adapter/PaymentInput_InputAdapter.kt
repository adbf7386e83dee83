/*
 * Writes a PaymentInput into an already-open JSON object. gateway is always written; token,
 * amount, returnUrl, storePaymentMethod and metadata are written only when their Optional is
 * Present. Metadata entries go through MetadataInput_InputAdapter, each as a separate nested
 * object. fromJson throws, so the adapter serves only for sending this input.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selroza.data.type.PaymentInput

object PaymentInput_InputAdapter : Adapter<PaymentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentInput {
      error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentInput,
  ) {
    // gateway is a required, non-null String, so it is written without a Present check.
    writer.name("gateway")
    StringAdapter.toJson(writer, customScalarAdapters, value.gateway)
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
    if (value.amount is Optional.Present) {
      writer.name("amount")
      // amount goes through the generic any-value adapter rather than a typed scalar adapter. The
      // JSON emitted therefore depends on the runtime value it holds, and Present(null) writes
      // null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.amount)
    }
    if (value.returnUrl is Optional.Present) {
      writer.name("returnUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.returnUrl)
    }
    if (value.storePaymentMethod is Optional.Present) {
      writer.name("storePaymentMethod")
      StorePaymentMethodEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.storePaymentMethod)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      // As in AccountRegisterInput_InputAdapter, the list may be null, but each MetadataInput
      // element must be non-null.
      MetadataInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.metadata)
    }
  }
}
