package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.GetSavedAddressesQuery
import com.selroza.data.fragment.AddressImpl_ResponseAdapter

// @generated

object GetSavedAddressesQuery_ResponseAdapter {
    object Data : Adapter<GetSavedAddressesQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("me")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedAddressesQuery.Data {
            var me: GetSavedAddressesQuery.Me? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSavedAddressesQuery.Data(
                me = me
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedAddressesQuery.Data) {
            writer.name("me")
            Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
        }
    }

    object Me : Adapter<GetSavedAddressesQuery.Me> {
        val RESPONSE_NAMES: List<String> = listOf("addresses")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedAddressesQuery.Me {
            var addresses: List<GetSavedAddressesQuery.Address?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> addresses = Address.obj(true).nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSavedAddressesQuery.Me(
                addresses = addresses
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedAddressesQuery.Me) {
            writer.name("addresses")
            Address.obj(true).nullable().list().nullable()
                    .toJson(writer, customScalarAdapters, value.addresses)
        }
    }

    object Address : Adapter<GetSavedAddressesQuery.Address> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedAddressesQuery.Address {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read from the same object, so start over
            reader.rewind()
            val nullableAddress = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)

            return GetSavedAddressesQuery.Address(
                __typename = __typename!!,
                address = nullableAddress
            )

        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedAddressesQuery.Address) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
        }
    }
}
