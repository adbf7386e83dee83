package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selroza.data.AddCheckoutProductsMutation
import com.selroza.data.type.adapter.CheckoutLineInput_InputAdapter

/**
 * Writes the mutation's variables as JSON fields. fromJson is never a valid use and always throws,
 * because these values only travel from client to server.
 */
object AddCheckoutProductsMutation_VariablesAdapter : Adapter<AddCheckoutProductsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddCheckoutProductsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddCheckoutProductsMutation,
  ) {
    writer.name("checkoutToken")
    // AnyAdapter writes checkoutToken according to the runtime type of the value it holds.
    AnyAdapter.toJson(writer, customScalarAdapters, value.checkoutToken)
    writer.name("checkoutLineInput")
    // Each list element may be null, and a null element is written as JSON null, not skipped.
    CheckoutLineInput_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.checkoutLineInput)
    writer.name("countrycode")
    com.selroza.data.type.adapter.CountryCode_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.countrycode)
    // size is the only optional variable: when it is Optional.Absent, no "size" key is written at
    // all, while a Present null is written as an explicit null.
    if(value.size is Optional.Present) {
      writer.name("size")
      // present() unwraps the Optional.Present, then NullableIntAdapter writes the Int or null it
      // holds.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.size as Optional.Present<Int?>))
    }
    writer.name("languageCode")
    com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.languageCode)
  }
}
