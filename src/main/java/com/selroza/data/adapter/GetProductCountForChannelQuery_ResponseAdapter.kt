/*
 * Reads and writes the response of a product-count query: a Data object holding an optional
 * products object whose only field is a nullable totalCount. Data hands the products value to the
 * Products adapter through obj().nullable(). A JSON null therefore gives a null products, while an
 * object is parsed by Products.fromJson. Both fromJson methods loop on selectName against their
 * RESPONSE_NAMES.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.GetProductCountForChannelQuery

internal object GetProductCountForChannelQuery_ResponseAdapter {
    object Data : Adapter<GetProductCountForChannelQuery.Data> {
        /**
         * selectName returns the index in this list, so case 0 below depends on "products" being
         * first.
         */
        val RESPONSE_NAMES: List<String> = listOf("products")

        override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): GetProductCountForChannelQuery.Data {
            var products: GetProductCountForChannelQuery.Products? = null
            while (true) {
                // Any result other than 0 ends the loop, and a key that never appears leaves
                // products at its null default.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() makes the Products adapter open and close the nested object itself,
                    // and nullable() accepts a JSON null in its place.
                    0 -> products = Products.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }
            return GetProductCountForChannelQuery.Data(
                    products = products
                    )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductCountForChannelQuery.Data,
        ) {
            writer.name("products")
            // The key is written even when products is null, giving "products": null.
            Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)

        }
    }

    object Products : Adapter<GetProductCountForChannelQuery.Products> {
        val RESPONSE_NAMES: List<String> = listOf("totalCount")

        override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): GetProductCountForChannelQuery.Products {
            var totalCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing or null totalCount stays null rather than defaulting to zero.
                    0 -> totalCount = NullableIntAdapter.fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }
            return GetProductCountForChannelQuery.Products(
                    totalCount = totalCount
                    )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductCountForChannelQuery.Products,
        ) {
            // totalCount is always written, with a null value when unknown.
            writer.name("totalCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

        }
    }
}
