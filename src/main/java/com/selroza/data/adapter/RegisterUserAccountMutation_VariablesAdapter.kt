/*
 * Writes the variables of RegisterUserAccountMutation in order, the accountInput object and then
 * languageCode, into the open variables object. fromJson always throws.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.RegisterUserAccountMutation
import com.selroza.data.type.adapter.AccountRegisterInput_InputAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter

object RegisterUserAccountMutation_VariablesAdapter : Adapter<RegisterUserAccountMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterUserAccountMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterUserAccountMutation,
  ) {
    writer.name("accountInput")
    // obj() nests the account fields, written by AccountRegisterInput_InputAdapter, inside their
    // own JSON object under accountInput.
    AccountRegisterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.accountInput)
    writer.name("languageCode")
    // The enum value is written by LanguageCodeEnum_ResponseAdapter and is required; no Optional
    // check guards it.
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
