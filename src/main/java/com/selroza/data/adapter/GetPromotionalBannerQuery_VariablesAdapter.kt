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
import com.selroza.data.GetPromotionalBannerQuery
import com.selroza.data.type.adapter.CountryCode_ResponseAdapter
import com.selroza.data.type.adapter.LanguageCodeEnum_ResponseAdapter
import com.selroza.data.type.adapter.ProductFilterInput_InputAdapter

// @generated

object GetPromotionalBannerQuery_VariablesAdapter : Adapter<GetPromotionalBannerQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPromotionalBannerQuery,
    ) {
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name("firstProducts")
        IntAdapter.toJson(writer, customScalarAdapters, value.firstProducts)
        writer.name("filter")
        ProductFilterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
        if (value.size is Optional.Present) {
            writer.name("size")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.size as Optional.Present<Int?>)
        }
        writer.name("languageCode")
        LanguageCodeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.languageCode)
        writer.name("channel")
        StringAdapter.toJson(writer, customScalarAdapters, value.channel)
        writer.name("countrycode")
        CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.countrycode)
    }
}
