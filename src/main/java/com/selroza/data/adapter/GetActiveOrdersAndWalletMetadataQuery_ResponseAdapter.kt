/*
 * Converts the JSON response of GetActiveOrdersAndWalletMetadataQuery into its model objects and
 * back. Data leads to me, then orders, then edges, then node. Both me and each node also carry the
 * fields of a metadata fragment. Me and Node first pick out their own fields, then rewind the
 * reader so the metadata fragment adapter can read the same object again, which is why both are
 * wrapped in obj(true). On write, each adapter emits its own names, and the fragment adapter adds
 * its fields to the same object.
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
import com.selroza.data.GetActiveOrdersAndWalletMetadataQuery
import com.selroza.data.fragment.MetadataImpl_ResponseAdapter

object GetActiveOrdersAndWalletMetadataQuery_ResponseAdapter {
    object Data : Adapter<GetActiveOrdersAndWalletMetadataQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("me")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetActiveOrdersAndWalletMetadataQuery.Data {
            var me: GetActiveOrdersAndWalletMetadataQuery.Me? = null
            while (true) {
                if (reader.selectName(RESPONSE_NAMES) != 0) break
                me =
                    GetActiveOrdersAndWalletMetadataQuery_ResponseAdapter.Me.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
            }
            // A missing me key and an explicit JSON null both give Data(null).
            return GetActiveOrdersAndWalletMetadataQuery.Data(me)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetActiveOrdersAndWalletMetadataQuery.Data
        ) {
            writer.name("me")
            GetActiveOrdersAndWalletMetadataQuery_ResponseAdapter.Me.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.me)
        }
    }

    object Me : Adapter<GetActiveOrdersAndWalletMetadataQuery.Me> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "orders")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetActiveOrdersAndWalletMetadataQuery.Me {
            var __typename: String? = null
            var orders: GetActiveOrdersAndWalletMetadataQuery.Orders? = null
            while (true) {
                // Index 0 is __typename and 1 is orders, as ordered in RESPONSE_NAMES. Any other
                // result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 ->
                        orders =
                            GetActiveOrdersAndWalletMetadataQuery_ResponseAdapter.Orders.obj().nullable()
                                .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // After the rewind, this reads from the start of the object, so it sees every field of
            // me, including those already consumed by the loop above.
            val metadata = MetadataImpl_ResponseAdapter.Metadata.fromJson(reader, customScalarAdapters)
            // __typename is required and throws when absent. orders may be missing or null and is
            // passed on as null.
            return GetActiveOrdersAndWalletMetadataQuery.Me(__typename!!, orders, metadata)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetActiveOrdersAndWalletMetadataQuery.Me
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("orders")
            GetActiveOrdersAndWalletMetadataQuery_ResponseAdapter.Orders.obj().nullable()
                .toJson(writer, customScalarAdapters, value.orders)
            // This is written last and without a name of its own, so the fragment's fields end up
            // beside __typename and orders in one object.
            MetadataImpl_ResponseAdapter.Metadata.toJson(writer, customScalarAdapters, value.metadata)
        }
    }

    object Orders : Adapter<GetActiveOrdersAndWalletMetadataQuery.Orders> {
        val RESPONSE_NAMES: List<String> = listOf("edges")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetActiveOrdersAndWalletMetadataQuery.Orders {
            var edges: List<GetActiveOrdersAndWalletMetadataQuery.Edge>? = null
            while (true) {
                if (reader.selectName(RESPONSE_NAMES) != 0) break
                edges =
                    GetActiveOrdersAndWalletMetadataQuery_ResponseAdapter.Edge.obj().list()
                        .fromJson(reader, customScalarAdapters)
            }
            // edges!! makes the key required: a missing edges throws, while [] gives Orders with
            // an empty list.
            return GetActiveOrdersAndWalletMetadataQuery.Orders(edges!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetActiveOrdersAndWalletMetadataQuery.Orders
        ) {
            writer.name("edges")
            GetActiveOrdersAndWalletMetadataQuery_ResponseAdapter.Edge.obj().list()
                .toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object Edge : Adapter<GetActiveOrdersAndWalletMetadataQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetActiveOrdersAndWalletMetadataQuery.Edge {
            var node: GetActiveOrdersAndWalletMetadataQuery.Node? = null
            while (true) {
                if (reader.selectName(RESPONSE_NAMES) != 0) break
                node =
                    GetActiveOrdersAndWalletMetadataQuery_ResponseAdapter.Node.obj(true)
                        .fromJson(reader, customScalarAdapters)
            }
            return GetActiveOrdersAndWalletMetadataQuery.Edge(node!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetActiveOrdersAndWalletMetadataQuery.Edge
        ) {
            writer.name("node")
            GetActiveOrdersAndWalletMetadataQuery_ResponseAdapter.Node.obj(true)
                .toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<GetActiveOrdersAndWalletMetadataQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetActiveOrdersAndWalletMetadataQuery.Node {
            var __typename: String? = null
            while (true) {
                if (reader.selectName(RESPONSE_NAMES) != 0) break
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // This is the same second pass as in Me: the metadata fragment adapter reads the node
            // object again from its start.
            val metadata = MetadataImpl_ResponseAdapter.Metadata.fromJson(reader, customScalarAdapters)
            return GetActiveOrdersAndWalletMetadataQuery.Node(__typename!!, metadata)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetActiveOrdersAndWalletMetadataQuery.Node
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields follow __typename in the same object, mirroring the two-pass
            // read above.
            MetadataImpl_ResponseAdapter.Metadata.toJson(writer, customScalarAdapters, value.metadata)
        }
    }
}
