/*
 * Writes the variables of UpdateCheckoutProductMutation as JSON name/value pairs; parsing them is
 * rejected. Every field is written unconditionally except size, which appears only when it is
 * Optional.Present.
 */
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
import com.selroza.data.UpdateCheckoutProductMutation
import com.selroza.data.type.adapter.CheckoutLineInput_InputAdapter
import com.selroza.data.type.adapter.CountryCode_ResponseAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter

public object UpdateCheckoutProductMutation_VariablesAdapter : Adapter<UpdateCheckoutProductMutation>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCheckoutProductMutation {
    // Reading these variables from JSON is not supported and always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCheckoutProductMutation,
  ) {
    writer.name("checkoutToken") 
    // AnyAdapter writes the token as the JSON value its runtime type maps to, and its parameter
    // type admits no null.
    AnyAdapter.toJson(writer, customScalarAdapters, value.checkoutToken)
    writer.name("checkoutLineInput") 
    // Writes a JSON array in which each element is an input object or null; for example, two lines
    // and a null give [{...}, {...}, null].
    CheckoutLineInput_InputAdapter.obj().nullable().list().toJson(writer,
        customScalarAdapters, value.checkoutLineInput)
    writer.name("countrycode") 
    // Unlike the address variables, countrycode here is required and is written with the
    // non-nullable enum adapter.
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.countrycode)
    if (value.size is Optional.Present) {
      writer.name("size") 
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          (value.size as Optional.Present))
    }
    writer.name("languageCode") 
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
