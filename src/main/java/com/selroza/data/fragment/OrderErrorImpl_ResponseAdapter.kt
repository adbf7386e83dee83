/*
 * Converts OrderError fragment data to and from JSON for Apollo. fromJson reads the keys in any
 * order into locals, using the nullable string adapter for field and message and the enum adapter
 * for code, then builds the object. toJson writes the three keys in a fixed order.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.OrderErrorCode
import com.selroza.data.type.adapter.OrderErrorCode_ResponseAdapter

object OrderErrorImpl_ResponseAdapter {
  object OrderError : Adapter<com.selroza.data.fragment.OrderError> {
    val RESPONSE_NAMES: List<String> = listOf("field", "code", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.OrderError {
      var field: String? = null
      var code: OrderErrorCode? = null
      var message: String? = null
      // Each listed key sets its matching local. Any other result from selectName ends the loop,
      // and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = OrderErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no code key was read, the non-null assertion on code throws a NullPointerException.
      return com.selroza.data.fragment.OrderError(
        field = field,
        code = code!!,
        message = message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.OrderError,
    ) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)

      writer.name("code")
      OrderErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
