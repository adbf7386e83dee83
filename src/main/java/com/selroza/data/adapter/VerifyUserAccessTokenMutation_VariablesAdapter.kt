/*
 * Writes the verifyToken variable of VerifyUserAccessTokenMutation as a string into the open
 * variables object. Parsing variables back is refused.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.VerifyUserAccessTokenMutation

object VerifyUserAccessTokenMutation_VariablesAdapter : Adapter<VerifyUserAccessTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyUserAccessTokenMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyUserAccessTokenMutation,
  ) {
    writer.name("verifyToken")
    // verifyToken is a non-null String and is written on every call, with no Optional check.
    StringAdapter.toJson(writer, customScalarAdapters, value.verifyToken)
  }
}
