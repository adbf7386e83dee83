/*
 * Converts the CheckoutError fragment to and from JSON with Apollo's streaming reader and writer.
 * fromJson matches each incoming name against RESPONSE_NAMES, reads the value with that field's
 * adapter and builds the data class after the loop ends. toJson writes the same five fields in a
 * fixed order. Both methods work inside an object that the caller opens and closes, and the code
 * enum goes through CheckoutErrorCode_ResponseAdapter.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.selroza.data.type.CheckoutErrorCode
import com.selroza.data.type.adapter.CheckoutErrorCode_ResponseAdapter

object CheckoutErrorImpl_ResponseAdapter {
  object CheckoutError : Adapter<com.selroza.data.fragment.CheckoutError> {
    /**
     * Each name's position in this list is its branch number in fromJson, so reordering or adding
     * a name means changing the matching when branch too.
     */
    val RESPONSE_NAMES: List<String> = listOf("field", "code", "message", "variants", "lines")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.CheckoutError {
      var field: String? = null
      var code: CheckoutErrorCode? = null
      var message: String? = null
      var variants: List<String>? = null
      var lines: List<String>? = null
      // Fields may arrive in any order. Any index other than 0 to 4 ends the loop, and a field
      // that never appears keeps its null starting value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = CheckoutErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> variants = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> lines = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If code is missing or null, this line throws NullPointerException; code is the only field
      // the response must carry.
      return com.selroza.data.fragment.CheckoutError(
        field = field,
        code = code!!,
        message = message,
        variants = variants,
        lines = lines
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.CheckoutError
    ) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("code")
      CheckoutErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("variants")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.variants)
      writer.name("lines")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.lines)
    }
  }
}
