/*
 * Converts the JSON response of GetProductsFromCategoryQuery to and from its Kotlin model, one
 * adapter per nesting level. Data may hold a products object, Products holds a required edges
 * list, each Edge a required node, and Node pairs __typename with the product fragment read from
 * the same object. fromJson walks down these levels and toJson writes them back in the same order.
 * Only Node reads its object twice, which works because Edge hands it a buffered reader through
 * obj(true).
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
import com.selroza.data.GetProductsFromCategoryQuery
import com.selroza.data.fragment.ProductImpl_ResponseAdapter

object GetProductsFromCategoryQuery_ResponseAdapter {
  object Data : Adapter<GetProductsFromCategoryQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns for it, and the when
     * branches below are keyed on those positions.
     */
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsFromCategoryQuery.Data {
      var _products: GetProductsFromCategoryQuery.Products? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters the JSON object, and nullable() lets a JSON null produce a null products
          // without calling Products at all.
          0 -> _products = Products.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing products key leaves _products null, which the model allows.
      return GetProductsFromCategoryQuery.Data(
        products = _products
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsFromCategoryQuery.Data,
    ) {
      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Products : Adapter<GetProductsFromCategoryQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsFromCategoryQuery.Products {
      var _edges: List<GetProductsFromCategoryQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, calling Edge once per element. An empty array gives an
          // empty list, not null.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without edges makes !! throw, so the key must be present even when there are no
      // products.
      return GetProductsFromCategoryQuery.Products(
        edges = _edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsFromCategoryQuery.Products,
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<GetProductsFromCategoryQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsFromCategoryQuery.Edge {
      var _node: GetProductsFromCategoryQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument asks obj to buffer the node's object, which Node.fromJson needs
          // before it can call rewind.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // node is required; if the key is absent, !! throws.
      return GetProductsFromCategoryQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsFromCategoryQuery.Edge,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetProductsFromCategoryQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsFromCategoryQuery.Node {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // After the loop has consumed the object, rewind returns to its start so the fragment
      // adapter can read it from the beginning.
      reader.rewind()
      // ProductImpl_ResponseAdapter.Product reads the fragment's own fields from the same object
      // that supplied __typename.
      val _product = ProductImpl_ResponseAdapter.Product.fromJson(reader, customScalarAdapters)

      return GetProductsFromCategoryQuery.Node(
        __typename = ___typename!!,
        product = _product
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsFromCategoryQuery.Node,
    ) {
      // __typename goes first, and the fragment then adds its fields to the same object that
      // Node.obj(true) opened in Edge.toJson.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProductImpl_ResponseAdapter.Product.toJson(writer, customScalarAdapters, value.product)
    }
  }
}
