/*
 * Converts InvoiceError values to and from JSON. fromJson reads the field, code and message
 * members of an object the caller has already opened into local variables, then builds the value.
 * toJson writes the same three members back in the same order. Nested adapters handle the two
 * nullable strings and the error code type.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.InvoiceErrorCode
import com.selroza.data.type.adapter.InvoiceErrorCode_ResponseAdapter

object InvoiceErrorImpl_ResponseAdapter {
  object InvoiceError : Adapter<com.selroza.data.fragment.InvoiceError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.InvoiceError {
      var _field: String? = null
      var _code: InvoiceErrorCode? = null
      var message: String? = null
      // Each matched name fills its local. A repeated name overwrites the earlier value. Any
      // result other than 0 to 2 stops reading.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _code = InvoiceErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the response has no code member, _code stays null and the !! throws
      // NullPointerException. A missing field or message simply stays null.
      return com.selroza.data.fragment.InvoiceError(
        field = _field,
        code = _code!!,
        message = message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.InvoiceError
    ) {
      // Only names and values are written here, so the caller must have begun the enclosing object
      // first.
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("code")
      InvoiceErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /**
     * The positions in this list are the indices fromJson matches on, so the order must stay
     * field, code, message.
     */
    val RESPONSE_NAMES: List<String> = listOf("field", "code", "message")
  }
}
