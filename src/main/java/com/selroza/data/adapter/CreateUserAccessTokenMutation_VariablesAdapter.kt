/*
 * Writes the two variables of CreateUserAccessTokenMutation, email and then password, each as a
 * JSON string. fromJson throws because variables are never read back.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.CreateUserAccessTokenMutation

object CreateUserAccessTokenMutation_VariablesAdapter : Adapter<CreateUserAccessTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserAccessTokenMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateUserAccessTokenMutation,
  ) {
    // StringAdapter writes both values exactly as given; nothing here trims or checks them.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
