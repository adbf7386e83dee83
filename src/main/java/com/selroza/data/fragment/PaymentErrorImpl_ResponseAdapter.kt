/*
 * Converts a payment error between JSON and the PaymentError data class. fromJson collects the
 * three keys into locals in whatever order they arrive and then builds the object. toJson writes
 * the same three keys back under the same names, so both directions handle one flat object.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.PaymentErrorCode
import com.selroza.data.type.adapter.PaymentErrorCode_ResponseAdapter

object PaymentErrorImpl_ResponseAdapter {
  object PaymentError : Adapter<com.selroza.data.fragment.PaymentError> {
    val RESPONSE_NAMES: List<String> = listOf(
      "field",
      "code",
      "message"
    )

    /**
     * Each matching key fills its local, and the loop stops at the else branch once selectName
     * gives an index outside RESPONSE_NAMES. field and message may stay null, but a response
     * without code fails at code!! with a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.PaymentError {
      var field: String? = null
      var code: PaymentErrorCode? = null
      var message: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = PaymentErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.selroza.data.fragment.PaymentError(
        field = field,
        code = code!!,
        message = message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.PaymentError
    ) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("code")
      PaymentErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
