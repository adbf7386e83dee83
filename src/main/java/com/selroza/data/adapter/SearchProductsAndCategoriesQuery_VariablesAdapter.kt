/*
 * Writes the search query's variables as one JSON object for the request and never reads them
 * back. Required variables are always written in a fixed order, while size is written only when it
 * has been set.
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
import com.selroza.data.SearchProductsAndCategoriesQuery
import com.selroza.data.type.adapter.CountryCode_ResponseAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter
import com.selroza.data.type.adapter.ProductFilterInput_InputAdapter

object SearchProductsAndCategoriesQuery_VariablesAdapter :
    Adapter<SearchProductsAndCategoriesQuery> {
  /**
   * Any call throws IllegalStateException, because variables only travel from client to server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchProductsAndCategoriesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchProductsAndCategoriesQuery
  ) {
    // IntAdapter takes a non-null Int, so maxProducts and maxCategories always appear in the
    // output.
    writer.name("maxProducts")
    IntAdapter.toJson(writer, customScalarAdapters, value.maxProducts)

    writer.name("maxCategories")
    IntAdapter.toJson(writer, customScalarAdapters, value.maxCategories)

    writer.name("channel")
    StringAdapter.toJson(writer, customScalarAdapters, value.channel)

    writer.name("filter")
    // The filter is written as a nested JSON object by its input adapter without buffering.
    ProductFilterInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.filter)

    writer.name("searchQuery")
    StringAdapter.toJson(writer, customScalarAdapters, value.searchQuery)

    // An Optional.Absent size leaves the key out entirely, while Optional.Present(null) writes an
    // explicit null. Omitting a variable and nulling it can therefore be told apart.
    if (value.size is Optional.Present) {
      writer.name("size")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.size)
    }

    // The two enum variables are written through their type adapters under the keys shown, and
    // countrycode is spelled exactly as written.
    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)

    writer.name("countrycode")
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.countrycode)
  }
}
