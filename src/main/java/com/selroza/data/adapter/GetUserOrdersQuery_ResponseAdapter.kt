/*
 * Converts the GetUserOrdersQuery response between JSON and its model by nesting one adapter per
 * level: Data reads "me", Me reads "orders", and Orders reads an "edges" array, "pageInfo" and
 * "totalCount". Each edge holds a "node". Node and PageInfo each read "__typename" and then rewind
 * so that a fragment adapter (Order or PageInfo) reads the same object again. Only the objects
 * passed to those two adapters are wrapped with obj(true), because rewind needs the buffered copy.
 * The outer levels use plain obj() and read in one pass. toJson writes the same fields, in the
 * order that fromJson lists them.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.GetUserOrdersQuery
import com.selroza.data.fragment.OrderImpl_ResponseAdapter
import com.selroza.data.fragment.PageInfoImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetUserOrdersQuery_ResponseAdapter {
  object Data: Adapter<GetUserOrdersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserOrdersQuery.Data {
      var _me: GetUserOrdersQuery.Me? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() does not buffer, because Me never rewinds; nullable() lets a JSON null yield a
          // null me.
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetUserOrdersQuery.Data(
        me = _me
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserOrdersQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me: Adapter<GetUserOrdersQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("orders")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserOrdersQuery.Me {
      var _orders: GetUserOrdersQuery.Orders? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As with "me", a null or absent "orders" field leaves _orders null.
          0 -> _orders = Orders.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetUserOrdersQuery.Me(
        orders = _orders
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserOrdersQuery.Me) {
      writer.name("orders")
      Orders.obj().nullable().toJson(writer, customScalarAdapters, value.orders)
    }
  }

  object Orders: Adapter<GetUserOrdersQuery.Orders> {
    /**
     * The index that selectName returns follows this list: 0 is edges, 1 is pageInfo, 2 is
     * totalCount.
     */
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserOrdersQuery.Orders {
      var _edges: List<GetUserOrdersQuery.Edge>? = null
      var _pageInfo: GetUserOrdersQuery.PageInfo? = null
      var _totalCount: Int? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Edge to each element; an empty array gives an
          // empty list.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          // Buffered because PageInfo.fromJson rewinds this object.
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // totalCount may be null, unlike edges and pageInfo.
          2 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // edges and pageInfo are required: if either is missing, the !! below throws; a missing
      // totalCount just stays null.
      return GetUserOrdersQuery.Orders(
        edges = _edges!!,
        pageInfo = _pageInfo!!,
        totalCount = _totalCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserOrdersQuery.Orders) {
      writer.name("edges")
      // Each edge is written through the same unbuffered wrapper used for reading.
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Edge: Adapter<GetUserOrdersQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserOrdersQuery.Edge {
      var _node: GetUserOrdersQuery.Node? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering each node lets Node.fromJson rewind it for the Order fragment.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing node throws on !!.
      return GetUserOrdersQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserOrdersQuery.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node: Adapter<GetUserOrdersQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserOrdersQuery.Node {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Rewind returns to this node's first field, so the Order fragment adapter reads every field
      // itself, __typename included.
      reader.rewind()
      val order = OrderImpl_ResponseAdapter.Order.fromJson(reader, customScalarAdapters)

      // If __typename was absent, the !! below throws.
      return GetUserOrdersQuery.Node(
          __typename = __typename!!,
          order = order
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserOrdersQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Order's fields are written without a name of their own, into the object that already holds
      // __typename.
      OrderImpl_ResponseAdapter.Order.toJson(writer, customScalarAdapters, value.order)

    }
  }

  object PageInfo: Adapter<GetUserOrdersQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserOrdersQuery.PageInfo {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Same pattern as Node: go back to the start of the buffered pageInfo object before the
      // fragment reads it.
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      return GetUserOrdersQuery.PageInfo(
          __typename = __typename!!,
          pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserOrdersQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The PageInfo fragment's fields follow __typename inside the same object.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)

    }
  }
}
