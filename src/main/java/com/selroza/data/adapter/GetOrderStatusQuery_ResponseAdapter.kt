/*
 * Reads and writes the JSON shape of GetOrderStatusQuery's response. Data holds one nullable
 * orderByToken, parsed by OrderByToken, whose errorsList entries are parsed by ErrorsList. Those
 * two adapters first read the keys they list, then call rewind and give the same object to the
 * Metadata or OrderError fragment adapter, which builds the remaining part of the model. This
 * two-pass read requires a rewindable reader, which the obj(true) wrappers around every
 * OrderByToken and ErrorsList call supply by buffering the object first.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.GetOrderStatusQuery
import com.selroza.data.fragment.MetadataImpl_ResponseAdapter
import com.selroza.data.fragment.OrderErrorImpl_ResponseAdapter

object GetOrderStatusQuery_ResponseAdapter {
    object Data: Adapter<GetOrderStatusQuery.Data> {
        /**
         * Only orderByToken is selected; selectName yielding any index other than 0 breaks out of
         * the loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("orderByToken")
        override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrderStatusQuery.Data {
            var _orderByToken: GetOrderStatusQuery.OrderByToken? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _orderByToken = OrderByToken.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
                }
            }
            return GetOrderStatusQuery.Data(_orderByToken)
        }
        override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrderStatusQuery.Data) {
            writer.name("orderByToken")
            // With a null orderByToken, nullable() emits JSON null and OrderByToken.toJson is not
            // called.
            OrderByToken.obj(true).nullable().toJson(writer, customScalarAdapters, value.orderByToken)
        }
    }
    object OrderByToken: Adapter<GetOrderStatusQuery.OrderByToken> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "errorsList")
        override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrderStatusQuery.OrderByToken {
            var _rootTypename: kotlin.String? = null
            var _errorsList: List<GetOrderStatusQuery.ErrorsList>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _rootTypename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _errorsList = ErrorsList.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
                }
            }
            // Read the fragment fields again from the start of the same object
            reader.rewind()
            // Without the rewind, Metadata would start where the loop stopped rather than at the
            // object's first key.
            val _metadata = MetadataImpl_ResponseAdapter.Metadata.fromJson(reader, customScalarAdapters)
            // __typename and errorsList are mandatory: a missing one makes !! throw
            // NullPointerException, whereas orderByToken itself may be null.
            return GetOrderStatusQuery.OrderByToken(_rootTypename!!, _errorsList!!, _metadata)
        }
        override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrderStatusQuery.OrderByToken) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("errorsList")
            ErrorsList.obj(true).list().toJson(writer, customScalarAdapters, value.errorsList)
            // The Metadata fields follow errorsList inside the same JSON object, with no key of
            // their own, mirroring the single object that fromJson reads twice.
            MetadataImpl_ResponseAdapter.Metadata.toJson(writer, customScalarAdapters, value.metadata)
        }
    }
    object ErrorsList: Adapter<GetOrderStatusQuery.ErrorsList> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrderStatusQuery.ErrorsList {
            var _rootTypename: kotlin.String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _rootTypename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
                }
            }
            // Read the fragment fields again from the start of the same object
            reader.rewind()
            // OrderError parses the same element from its first key, after __typename has already
            // been taken here.
            val _orderError = OrderErrorImpl_ResponseAdapter.OrderError.fromJson(reader, customScalarAdapters)
            // A missing __typename in an error element throws at !!.
            return GetOrderStatusQuery.ErrorsList(_rootTypename!!, _orderError)
        }
        override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrderStatusQuery.ErrorsList) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            OrderErrorImpl_ResponseAdapter.OrderError.toJson(writer, customScalarAdapters, value.orderError)
        }
    }
}
