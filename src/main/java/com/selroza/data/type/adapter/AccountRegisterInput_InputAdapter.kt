/*
 * Writes an AccountRegisterInput's fields as name/value pairs into a JSON object that is already
 * open, in the fixed order shown, which becomes the key order of the output. email and password
 * are plain Strings and are written every time; every other field is an Optional and is written
 * only when Present. For example, a value with email and password set and everything else Absent
 * yields exactly two keys, email and password.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selroza.data.type.AccountRegisterInput

object AccountRegisterInput_InputAdapter : Adapter<AccountRegisterInput> {
  /**
   * Fails with IllegalStateException on every call, because this adapter only serializes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountRegisterInput {
      error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountRegisterInput,
  ) {
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }
    if (value.languageCode is Optional.Present) {
      writer.name("languageCode")
      LanguageCodeEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.languageCode)
    }
    // There is no Present check here: email and password are required, non-null Strings, so
    // StringAdapter writes both as JSON strings every time.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    if (value.redirectUrl is Optional.Present) {
      writer.name("redirectUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.redirectUrl)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      // Writes a JSON array of nested metadata objects. nullable() sits outside list(), so the
      // whole list may be null. The elements go through obj() without nullable(), so each element
      // must be non-null.
      MetadataInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.metadata)
    }
    if (value.channel is Optional.Present) {
      writer.name("channel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.channel)
    }
  }
}
