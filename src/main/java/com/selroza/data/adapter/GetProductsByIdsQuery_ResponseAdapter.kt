/*
 * Converts the JSON response of GetProductsByIdsQuery to and from its Kotlin model, with one
 * nested adapter per level. Data holds an optional products object, Products a required list of
 * Edge, each Edge a required Node, and Node reads __typename and then the product fragment.
 * fromJson descends through obj(), nullable() and list() wrappers, and toJson writes the same path
 * back out. Edge asks for obj(true) because Node needs a buffered reader it can rewind.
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
import com.selroza.data.GetProductsByIdsQuery
import com.selroza.data.fragment.ProductImpl_ResponseAdapter

object GetProductsByIdsQuery_ResponseAdapter {
  object Data : Adapter<GetProductsByIdsQuery.Data> {
    /**
     * selectName returns the index of the matched name in this list, so entry 0 maps to branch 0
     * below. Adding a field means adding both a name and a branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsByIdsQuery.Data {
      var _products: GetProductsByIdsQuery.Products? = null

      // Fields are read in whatever order they arrive. The loop ends as soon as selectName returns
      // anything but a listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _products = Products.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // products stays null when its key is missing or its value is JSON null, and Data accepts
      // that.
      return GetProductsByIdsQuery.Data(
        products = _products
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsByIdsQuery.Data,
    ) {
      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Products : Adapter<GetProductsByIdsQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsByIdsQuery.Products {
      var _edges: List<GetProductsByIdsQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // edges is required. If the key never arrived, !! throws a NullPointerException rather than
      // build a Products with no list.
      return GetProductsByIdsQuery.Products(
        edges = _edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsByIdsQuery.Products,
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<GetProductsByIdsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsByIdsQuery.Edge {
      var _node: GetProductsByIdsQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node's whole object, so that Node.fromJson can rewind it and
          // read it a second time.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetProductsByIdsQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsByIdsQuery.Edge,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetProductsByIdsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsByIdsQuery.Node {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind goes back to the start of the buffered object, so the fragment adapter reads the
      // node from its first field again, __typename included.
      reader.rewind()
      val _product = ProductImpl_ResponseAdapter.Product.fromJson(reader, customScalarAdapters)

      // __typename is required; a node without it fails on !!.
      return GetProductsByIdsQuery.Node(
        __typename = ___typename!!,
        product = _product
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsByIdsQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same JSON object as __typename, not into a nested
      // one. This mirrors fromJson, which read both from one object.
      ProductImpl_ResponseAdapter.Product.toJson(writer, customScalarAdapters, value.product)
    }
  }
}
