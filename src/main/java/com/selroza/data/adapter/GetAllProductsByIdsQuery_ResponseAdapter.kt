/*
 * Converts the JSON response of GetAllProductsByIdsQuery into its data classes and back, with one
 * adapter object per nesting level. Data holds an optional products object. Products holds a
 * required list of edges and an optional count. Each Edge holds a required node, and Node holds
 * __typename, id and the Product fragment. fromJson descends from Data to Products to Edge to
 * Node, and each level reads only its own listed keys. Node reads its object twice, so Edge wraps
 * it in a buffered adapter.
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
import com.selroza.data.GetAllProductsByIdsQuery
import com.selroza.data.fragment.Product
import com.selroza.data.fragment.ProductImpl_ResponseAdapter

object GetAllProductsByIdsQuery_ResponseAdapter {
  object Data: Adapter<GetAllProductsByIdsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "products"
    )

    /**
     * Loops over the object's keys and stores a value when selectName matches a listed name; any
     * other result ends the loop. If "products" never appears, products stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetAllProductsByIdsQuery.Data {
      var _products: GetAllProductsByIdsQuery.Products? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _products = Products.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAllProductsByIdsQuery.Data(products = _products)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllProductsByIdsQuery.Data) {
      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Products: Adapter<GetAllProductsByIdsQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf(
      "edges",
      "totalCount"
    )

    /**
     * Uses the same key loop as Data. edges is read as a list, with the Edge adapter applied to
     * each element. totalCount may be null or missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetAllProductsByIdsQuery.Products {
      var _edges: List<GetAllProductsByIdsQuery.Edge>? = null
      var _totalCount: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on edges throws when the response had no edges key, because the class requires the
      // list. A missing totalCount just stays null.
      return GetAllProductsByIdsQuery.Products(edges = _edges!!, totalCount = _totalCount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllProductsByIdsQuery.Products) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)

      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Edge: Adapter<GetAllProductsByIdsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetAllProductsByIdsQuery.Edge {
      var _node: GetAllProductsByIdsQuery.Node? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this node's JSON so that Node.fromJson can rewind and read it a
          // second time.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAllProductsByIdsQuery.Edge(node = _node!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllProductsByIdsQuery.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node: Adapter<GetAllProductsByIdsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id"
    )

    /**
     * The first pass takes only __typename and id. The rewind then restarts the same object so the
     * Product fragment adapter can pick out its own fields. Both first-pass values must be
     * present, or the !! in the constructor call throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetAllProductsByIdsQuery.Node {
      var _typename: String? = null
      var _id: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val _product: Product

      // Read the same object again for the fragment's fields
      reader.rewind()
      _product = ProductImpl_ResponseAdapter.Product.fromJson(reader, customScalarAdapters)

      return GetAllProductsByIdsQuery.Node(
        __typename = _typename!!,
        id = _id!!,
        product = _product
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAllProductsByIdsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // The fragment's fields are written straight into the node object after __typename and id,
      // not under a nested key. This mirrors how fromJson reads them from one object.
      ProductImpl_ResponseAdapter.Product.toJson(writer, customScalarAdapters, value.product)
    }
  }
}
