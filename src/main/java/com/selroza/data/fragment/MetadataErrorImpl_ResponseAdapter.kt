/*
 * Converts MetadataError values to and from JSON. fromJson reads the code, field and message
 * members of an object the caller has already opened into local variables, then builds the value.
 * toJson writes those members back in the same order. Nested adapters handle the error code type
 * and the two nullable strings.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.MetadataErrorCode
import com.selroza.data.type.adapter.MetadataErrorCode_ResponseAdapter

object MetadataErrorImpl_ResponseAdapter {
  object MetadataError : Adapter<com.selroza.data.fragment.MetadataError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.MetadataError {
      var _code: MetadataErrorCode? = null
      var field: String? = null
      var message: String? = null
      // Each matched name fills its local, and a repeated name overwrites the earlier value. Any
      // result other than 0 to 2 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = MetadataErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the response has no code member, _code stays null and the !! throws
      // NullPointerException. An absent field or message stays null.
      return com.selroza.data.fragment.MetadataError(
        code = _code!!,
        field = field,
        message = message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.MetadataError
    ) {
      // Only member names and values are emitted, so the enclosing object must already be open on
      // the writer.
      writer.name("code")
      MetadataErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /**
     * These indices drive the when in fromJson: 0 is code, 1 is field and 2 is message. Reordering
     * this list means changing those branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("code", "field", "message")
  }
}
