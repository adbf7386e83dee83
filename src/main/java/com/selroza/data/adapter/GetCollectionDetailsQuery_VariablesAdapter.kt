/*
 * Writes the collection-details query's variables as JSON name/value pairs for the request; it
 * only serializes, and reading throws. Every variable except size and after is written on each
 * call. Those two are written only when set, so an unset one is left out of the request instead of
 * being sent as null.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selroza.data.GetCollectionDetailsQuery
import com.selroza.data.type.adapter.CountryCode_ResponseAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter
import com.selroza.data.type.adapter.ProductFilterInput_InputAdapter

// Used for resolving Variables (from user input to network request)
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetCollectionDetailsQuery_VariablesAdapter: Adapter<GetCollectionDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionDetailsQuery {
    // Variables only travel toward the server, so any attempt to read them back fails with this
    // exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollectionDetailsQuery) {
    writer.name("collectionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.collectionId)
    writer.name("productsFirst")
    IntAdapter.toJson(writer, customScalarAdapters, value.productsFirst)
    writer.name("filter")
    // obj() writes the filter as a nested JSON object through the input adapter for
    // ProductFilterInput.
    ProductFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
    writer.name("channel")
    StringAdapter.toJson(writer, customScalarAdapters, value.channel)
    writer.name("specificChannel")
    StringAdapter.toJson(writer, customScalarAdapters, value.specificChannel)
    writer.name("countrycode")
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.countrycode)
    // An Optional.Absent size writes neither name nor value. Optional.Present(null) writes "size":
    // null, and Optional.Present(12) writes "size": 12.
    if (value.size is Optional.Present) {
      writer.name("size")
      // present() unwraps the Optional.Present so NullableIntAdapter receives the Int? inside it.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.size as Optional.Present<Int?>))
    }
    writer.name("languageCode")
    LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
    // after follows the same rule as size: it is skipped when absent and written, possibly as
    // null, when present.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.after as Optional.Present<String?>))
    }
  }
}
