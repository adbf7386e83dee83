/*
 * Writes the one optional variable of RefreshUserAccessTokenMutation, refreshToken, into the open
 * variables object. fromJson always throws.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.selroza.data.RefreshUserAccessTokenMutation

object RefreshUserAccessTokenMutation_VariablesAdapter : Adapter<RefreshUserAccessTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshUserAccessTokenMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefreshUserAccessTokenMutation,
  ) {
    // When refreshToken is Optional.Absent nothing is written, so the variables object stays
    // empty. Present(null) still writes the key with a JSON null value, and Present("t") writes
    // "refreshToken": "t".
    if (value.refreshToken is Optional.Present) {
      writer.name("refreshToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }
}
