package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.GetShippingMethodsQuery
import com.selroza.data.fragment.ShippingMethodImpl_ResponseAdapter

// @generated

object GetShippingMethodsQuery_ResponseAdapter {
    object Data : Adapter<GetShippingMethodsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("checkout")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShippingMethodsQuery.Data {
            var checkout: GetShippingMethodsQuery.Checkout? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> checkout = Checkout.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetShippingMethodsQuery.Data(
                checkout = checkout
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShippingMethodsQuery.Data) {
            writer.name("checkout")
            Checkout.obj().nullable().toJson(writer, customScalarAdapters, value.checkout)
        }
    }

    object Checkout : Adapter<GetShippingMethodsQuery.Checkout> {
        val RESPONSE_NAMES: List<String> = listOf("availableShippingMethods")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShippingMethodsQuery.Checkout {
            var availableShippingMethods: List<GetShippingMethodsQuery.AvailableShippingMethod?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> availableShippingMethods = AvailableShippingMethod.obj(true).nullable().list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetShippingMethodsQuery.Checkout(
                availableShippingMethods = availableShippingMethods!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShippingMethodsQuery.Checkout) {
            writer.name("availableShippingMethods")
            AvailableShippingMethod.obj(true).nullable().list()
                    .toJson(writer, customScalarAdapters, value.availableShippingMethods)
        }
    }

    object AvailableShippingMethod : Adapter<GetShippingMethodsQuery.AvailableShippingMethod> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShippingMethodsQuery.AvailableShippingMethod {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment fields are read from the same object, so start over
            reader.rewind()
            val shippingMethod = ShippingMethodImpl_ResponseAdapter.ShippingMethod.fromJson(reader, customScalarAdapters)
            return GetShippingMethodsQuery.AvailableShippingMethod(
                __typename = __typename!!,
                shippingMethod = shippingMethod
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShippingMethodsQuery.AvailableShippingMethod) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ShippingMethodImpl_ResponseAdapter.ShippingMethod.toJson(writer, customScalarAdapters, value.shippingMethod)
        }
    }
}
