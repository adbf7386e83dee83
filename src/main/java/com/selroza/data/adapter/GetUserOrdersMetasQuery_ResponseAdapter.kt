/*
 * Maps the GetUserOrdersMetasQuery response between JSON and Kotlin along the chain Data, Me,
 * Orders, Edge, Node, where each object parses its own keys and hands the nested value to the next
 * adapter. Node differs from the others: it reads __typename itself, then rewinds and lets
 * MetadataImpl_ResponseAdapter.Metadata read the same JSON object for the metadata fragment. That
 * rewind works only because Edge reads and writes each node with obj(true), which buffers the node
 * first. toJson mirrors fromJson, writing the same keys in the same order.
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
import com.selroza.data.GetUserOrdersMetasQuery
import com.selroza.data.fragment.MetadataImpl_ResponseAdapter

object GetUserOrdersMetasQuery_ResponseAdapter {
  object Data : Adapter<GetUserOrdersMetasQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserOrdersMetasQuery.Data {
      var _me: GetUserOrdersMetasQuery.Me? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null me gives Data(me = null). Only edges, node and __typename further down are
          // required.
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserOrdersMetasQuery.Data(
        me = _me
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserOrdersMetasQuery.Data,
    ) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<GetUserOrdersMetasQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("orders")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserOrdersMetasQuery.Me {
      var _orders: GetUserOrdersMetasQuery.Orders? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _orders = Orders.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserOrdersMetasQuery.Me(
        orders = _orders
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserOrdersMetasQuery.Me,
    ) {
      writer.name("orders")
      Orders.obj().nullable().toJson(writer, customScalarAdapters, value.orders)
    }
  }

  object Orders : Adapter<GetUserOrdersMetasQuery.Orders> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserOrdersMetasQuery.Orders {
      var _edges: List<GetUserOrdersMetasQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // edges must be present; a missing key makes !! throw NullPointerException on return.
      return GetUserOrdersMetasQuery.Orders(
        edges = _edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserOrdersMetasQuery.Orders,
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<GetUserOrdersMetasQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserOrdersMetasQuery.Edge {
      var _node: GetUserOrdersMetasQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole node object before Node reads it, which is what allows
          // Node to rewind and read the node a second time.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserOrdersMetasQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserOrdersMetasQuery.Edge,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetUserOrdersMetasQuery.Node> {
    /**
     * Only __typename is read in this pass. The node's remaining fields are read by the metadata
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserOrdersMetasQuery.Node {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() moves the reader back to the start of the buffered node object, so the fragment
      // adapter sees every field again.
      reader.rewind()
      // The fragment is parsed from the same node, so its fields sit flat beside __typename in the
      // JSON rather than under a separate key.
      val _metadata = MetadataImpl_ResponseAdapter.Metadata.fromJson(reader, customScalarAdapters)

      // A node without __typename throws NullPointerException at !!.
      return GetUserOrdersMetasQuery.Node(
        __typename = ___typename!!,
        metadata = _metadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserOrdersMetasQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written straight into the node object after __typename, with no
      // key of their own, matching how fromJson found them.
      MetadataImpl_ResponseAdapter.Metadata.toJson(writer, customScalarAdapters, value.metadata)
    }
  }
}
