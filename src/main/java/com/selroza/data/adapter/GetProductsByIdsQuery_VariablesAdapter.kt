/*
 * Writes the variables of a GetProductsByIdsQuery as name/value pairs into a JSON object the
 * writer already has open. Reading them is refused. The filter is nested as its own object through
 * ProductFilterInput_InputAdapter. countrycode and languageCode go through their enum adapters,
 * and channel is written as a plain string.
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
import com.selroza.data.GetProductsByIdsQuery
import com.selroza.data.type.adapter.CountryCode_ResponseAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter
import com.selroza.data.type.adapter.ProductFilterInput_InputAdapter

internal object GetProductsByIdsQuery_VariablesAdapter: Adapter<GetProductsByIdsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsByIdsQuery {
        // Variables are only ever written out, so a read attempt throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetProductsByIdsQuery,
    ) {
        writer.name("filter")
        // filter is not Optional and is written on every call. obj() makes the filter adapter emit
        // the braces of its nested object.
        ProductFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)

        writer.name("countrycode")
        CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.countrycode)

        // An Absent size is omitted, while Present(null) sends an explicit null.
        if (value.size is Optional.Present) {
            writer.name("size")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.size)
        }

        writer.name("languageCode")
        LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)

        writer.name("channel")
        StringAdapter.toJson(writer, customScalarAdapters, value.channel)
    }
}
