/*
 * Reads and writes the AccountError fragment as JSON. fromJson takes fields in whatever order the
 * reader gives them, maps each name to its index in RESPONSE_NAMES, and leaves the loop on any
 * other result from selectName. toJson writes the four fields in a fixed order, using the same
 * adapters as fromJson.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.selroza.data.type.AccountErrorCode
import com.selroza.data.type.AddressTypeEnum
import com.selroza.data.type.adapter.AccountErrorCode_ResponseAdapter
import com.selroza.data.type.adapter.AddressTypeEnum_ResponseAdapter

object AccountErrorImpl_ResponseAdapter {
  object AccountError : Adapter<com.selroza.data.fragment.AccountError> {
    /**
     * The index of each name here must match its branch in fromJson, so reordering this list would
     * put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("field", "code", "message", "addressType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.AccountError {
      var field: String? = null
      var code: AccountErrorCode? = null
      var message: String? = null
      var addressType: AddressTypeEnum? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = AccountErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null come back as null instead of being passed to the enum
          // adapter.
          3 -> addressType =
              AddressTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the response had no code field, code is still null here and the !! throws a
      // NullPointerException.
      return com.selroza.data.fragment.AccountError(
        field = field,
        code = code!!,
        message = message,
        addressType = addressType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.AccountError,
    ) {
      writer.name("field")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
      writer.name("code")
      AccountErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("addressType")
      AddressTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.addressType)
    }
  }
}
