/*
 * Writes the variables of a GetProductByIdQuery as JSON name/value pairs. It only writes: reading
 * them back fails. No begin or end object call is made here, so the writer must already have an
 * object open. Each variable is written as a name and then a value through its matching adapter.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.selroza.data.GetProductByIdQuery
import com.selroza.data.type.adapter.CountryCode_ResponseAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter

internal object GetProductByIdQuery_VariablesAdapter: Adapter<GetProductByIdQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductByIdQuery {
        // Variables only go from client to server, so parsing them is treated as an error.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetProductByIdQuery,
    ) {
        // An Absent productId leaves the key out entirely. Present(null) still writes "productId":
        // null, since present() unwraps the Optional and NullableStringAdapter writes the null.
        if (value.productId is Optional.Present) {
            writer.name("productId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.productId)
        }

        // countrycode, languageCode and channel have no Optional check, so they are written on
        // every call.
        writer.name("countrycode")
        CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.countrycode)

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
