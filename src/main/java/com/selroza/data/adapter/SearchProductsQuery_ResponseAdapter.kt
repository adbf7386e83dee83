/*
 * Converts the JSON response of SearchProductsQuery to and from its Kotlin model, with one nested
 * adapter per level: Data holds Products, which holds a count, PageDetails and a list of Edge,
 * each wrapping a Node. Each fromJson matches field names with selectName, keeps the values in
 * locals and builds the model once the loop ends. Each toJson writes the same keys in the same
 * order. PageDetails and Node read only __typename, then rewind the reader and pass the same
 * object to a fragment adapter. For that reason their callers wrap them with obj(true), which
 * buffers the object so the rewind is possible.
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
import com.selroza.data.SearchProductsQuery
import com.selroza.data.fragment.PageInfoImpl_ResponseAdapter
import com.selroza.data.fragment.ProductImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SearchProductsQuery_ResponseAdapter {

  object Data : Adapter<SearchProductsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.Data {
      // Stays null if the key is absent or JSON null; Data accepts both because products is
      // wrapped with nullable().
      var products: SearchProductsQuery.Products? = null

      loop@ while (true) {
        // selectName gives the position of the current name in RESPONSE_NAMES, so each branch
        // index must match that list's order; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> products = Products.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchProductsQuery.Data(
          products = products
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProductsQuery.Data,
    ) {
      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "products"
    )
  }

  object Products : Adapter<SearchProductsQuery.Products> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.Products {
      var totalCount: Int? = null
      var pageDetails: SearchProductsQuery.PageDetails? = null
      var edges: List<SearchProductsQuery.Edge>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole pageDetails object so PageDetails.fromJson can rewind over
          // it.
          1 -> pageDetails = PageDetails.obj(true).fromJson(reader,
              customScalarAdapters)
          2 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // pageDetails and edges are required: if either key never appeared, its !! throws
      // NullPointerException and no partial Products is built, while a missing totalCount simply
      // stays null.
      return SearchProductsQuery.Products(
          totalCount = totalCount,
          pageDetails = pageDetails!!,
          edges = edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProductsQuery.Products,
    ) {
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("pageDetails")
      PageDetails.obj(true).toJson(writer, customScalarAdapters,
          value.pageDetails)

      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }

    /**
     * The order here fixes the when indices in fromJson (totalCount 0, pageDetails 1, edges 2);
     * reordering this list without the branches would put values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "totalCount",
      "pageDetails",
      "edges"
    )
  }

  object PageDetails : Adapter<SearchProductsQuery.PageDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.PageDetails {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter starts again at the first field of the same object and reads its own
      // fields; __typename was taken only in the first pass, and the rewind relies on the
      // buffering from obj(true) in Products.
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object lacked __typename, even when the fragment fields were
      // all present.
      return SearchProductsQuery.PageDetails(
          __typename!!,
          pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProductsQuery.PageDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same JSON object right after __typename, with no
      // key of its own, so the output has the flat shape that fromJson reads.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  object Edge : Adapter<SearchProductsQuery.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.Edge {
      var node: SearchProductsQuery.Node? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each node for the rewind in Node.fromJson; if a node key is missing,
          // node!! below throws.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchProductsQuery.Edge(
          node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProductsQuery.Edge,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )
  }

  object Node : Adapter<SearchProductsQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.Node {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // Same two-pass read as PageDetails: the first pass keeps the __typename string as-is, then
      // the Product fragment adapter rereads the whole object for its fields.
      val product = ProductImpl_ResponseAdapter.Product.fromJson(reader, customScalarAdapters)

      return SearchProductsQuery.Node(
          __typename!!,
          product
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProductsQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProductImpl_ResponseAdapter.Product.toJson(writer, customScalarAdapters, value.product)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
