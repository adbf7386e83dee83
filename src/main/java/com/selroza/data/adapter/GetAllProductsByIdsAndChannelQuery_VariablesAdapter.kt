/*
 * Writes the query's variables as a JSON object for a request, in the order filter, countrycode,
 * size, languageCode, channel. Reading is not supported, and fromJson throws for any input.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selroza.data.GetAllProductsByIdsAndChannelQuery
import com.selroza.data.type.adapter.CountryCode_ResponseAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter
import com.selroza.data.type.adapter.ProductFilterInput_InputAdapter

object GetAllProductsByIdsAndChannelQuery_VariablesAdapter :
    Adapter<GetAllProductsByIdsAndChannelQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllProductsByIdsAndChannelQuery {
    // Variables are only ever written, so parsing them raises IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetAllProductsByIdsAndChannelQuery
  ) {
    writer.name("filter")
    ProductFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.filter)
    writer.name("countrycode")
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.countrycode)
    // The size key is omitted entirely when the Optional is absent; a present value writes its
    // Int, or JSON null if it holds null.
    if (value.size is Optional.Present) {
      writer.name("size")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.size)
    }
    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
    writer.name("channel")
    // StringAdapter writes the channel as a plain JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.channel)
  }
}
