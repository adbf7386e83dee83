/*
 * Writes the variables of GetMoreProductsQuery as named JSON fields for the request and refuses to
 * read them back. Each variable except size is always written, in a fixed order, and size is
 * written only when it was set.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selroza.data.GetMoreProductsQuery
import com.selroza.data.type.adapter.CategoryFilterInput_InputAdapter
import com.selroza.data.type.adapter.CountryCode_ResponseAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter

public object GetMoreProductsQuery_VariablesAdapter : Adapter<GetMoreProductsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetMoreProductsQuery {
    // Variables only travel from client to server, so decoding them is rejected with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMoreProductsQuery,
  ) {
    writer.name("filter")
    // The filter input object is written as a nested JSON object by its input adapter.
    CategoryFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.filter)
    writer.name("after")
    StringAdapter.toJson(writer, customScalarAdapters, value.after)
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name("channel")
    StringAdapter.toJson(writer, customScalarAdapters, value.channel)
    writer.name("countrycode")
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.countrycode)
    // An absent size leaves the key out entirely, while Optional.Present(null) writes "size": null
    // and Optional.Present(20) writes "size": 20.
    if (value.size is Optional.Present) {
      writer.name("size")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.size as Optional.Present<Int?>)
    }
    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
