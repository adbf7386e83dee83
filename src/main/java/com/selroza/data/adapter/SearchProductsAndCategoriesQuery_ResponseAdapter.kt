/*
 * Converts the JSON response of the product-and-category search to and from Kotlin data classes,
 * with one adapter object for each nested selection. Parsing starts at Data, which hands the
 * products and categories objects to Products and Categories. Each of those reads a count, a
 * page-details object and a list of edges, and each edge reads one node. Page details and nodes
 * read __typename, then rewind the reader so that a shared fragment adapter can read the rest of
 * the same JSON object. Writing walks the same tree in the same order, using fixed field names.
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
import com.selroza.data.SearchProductsAndCategoriesQuery
import com.selroza.data.fragment.CategoryImpl_ResponseAdapter
import com.selroza.data.fragment.PageInfoImpl_ResponseAdapter
import com.selroza.data.fragment.ProductImpl_ResponseAdapter

/**
 * Holds the adapters as nested singletons. Parent adapters refer to child adapters by name, so the
 * object names here must match those calls.
 */
object SearchProductsAndCategoriesQuery_ResponseAdapter {

  /**
   * Top-level adapter. If either field is missing or null in the response, the matching property
   * of Data is simply null.
   */
  object Data : Adapter<SearchProductsAndCategoriesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsAndCategoriesQuery.Data {
      var _products: SearchProductsAndCategoriesQuery.Products? = null
      var _categories: SearchProductsAndCategoriesQuery.Categories? = null
      while (true) {
        // selectName gives the position of the field name in RESPONSE_NAMES. A result of 0 or 1
        // fills the matching variable and any other result ends the loop, so the two fields may
        // arrive in either order, for example categories before products.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the object straight from the stream without buffering it, and
          // nullable() turns a JSON null into a null Products.
          0 -> _products = Products.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _categories = Categories.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SearchProductsAndCategoriesQuery.Data(
        _products,
        _categories
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchProductsAndCategoriesQuery.Data
    ) {
      // These keys match RESPONSE_NAMES, so output written here can be read back by fromJson.
      writer.name("products")
      Products.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.products)

      writer.name("categories")
      Categories.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.categories)
    }

    /**
     * The position of each name is the case number used in fromJson. Reordering this list without
     * changing the when branches would fill the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "products",
      "categories"
    )
  }

  /**
   * Adapter for the products connection. totalCount may be null, but pageDetails and edges must
   * both be present.
   */
  object Products : Adapter<SearchProductsAndCategoriesQuery.Products> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsAndCategoriesQuery.Products {
      var _totalCount: Int? = null
      var _pageDetails: SearchProductsAndCategoriesQuery.PageDetails? = null
      var _edges: List<SearchProductsAndCategoriesQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the page-details object, which lets PageDetails.fromJson rewind the
          // reader and read the same object a second time for its fragment.
          1 -> _pageDetails = PageDetails.obj(true).fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and decodes each element with Edge. An empty array gives an
          // empty list.
          2 -> _edges = Edge.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException when the response lacked pageDetails or edges, so a
      // partial object fails here instead of producing an incomplete Products.
      return SearchProductsAndCategoriesQuery.Products(
        _totalCount,
        _pageDetails!!,
        _edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchProductsAndCategoriesQuery.Products
    ) {
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("pageDetails")
      // Writing needs no buffering, but the flag matches the one used when reading.
      PageDetails.obj(true).toJson(writer, customScalarAdapters, value.pageDetails)

      writer.name("edges")
      Edge.obj(false).list().toJson(writer, customScalarAdapters,
          value.edges)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "totalCount",
      "pageDetails",
      "edges"
    )
  }

  /**
   * Splits one JSON object into its __typename and the page-info fragment that is read from that
   * same object.
   */
  object PageDetails : Adapter<SearchProductsAndCategoriesQuery.PageDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsAndCategoriesQuery.PageDetails {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the start of the same object
      reader.rewind()
      // After the rewind, the PageInfo adapter sees the object again from its first key and takes
      // its own fields from it. This depends on the buffering that Products set up with obj(true).
      val _fragmentPageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader,
          customScalarAdapters)
      // __typename!! fails if the object had no __typename key.
      return SearchProductsAndCategoriesQuery.PageDetails(
        __typename!!,
        _fragmentPageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchProductsAndCategoriesQuery.PageDetails
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No writer.name call comes before this, so the fragment's fields go straight into the same
      // JSON object after __typename. This mirrors the way fromJson reads them from one object.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * One element of the products edges array. It wraps exactly one node.
   */
  object Edge : Adapter<SearchProductsAndCategoriesQuery.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsAndCategoriesQuery.Edge {
      var _node: SearchProductsAndCategoriesQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The node is buffered for the same reason as page details: Node.fromJson rewinds the
          // reader.
          0 -> _node =
              Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null node throws here, so every Edge holds a node.
      return SearchProductsAndCategoriesQuery.Edge(
        _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchProductsAndCategoriesQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )
  }

  /**
   * Product result: reads __typename, then rewinds so the Product fragment adapter can read the
   * whole node object.
   */
  object Node : Adapter<SearchProductsAndCategoriesQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsAndCategoriesQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the start of the same object
      reader.rewind()
      val _fragmentProduct = ProductImpl_ResponseAdapter.Product.fromJson(reader,
          customScalarAdapters)
      return SearchProductsAndCategoriesQuery.Node(
        __typename!!,
        _fragmentProduct
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchProductsAndCategoriesQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The product fragment's fields are merged into the node object that already holds
      // __typename.
      ProductImpl_ResponseAdapter.Product.toJson(writer, customScalarAdapters, value.product)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Mirrors Products for the categories connection. It uses the numbered types PageDetails1, Edge1
   * and Node1, so the two branches stay distinct Kotlin types even though their JSON shape
   * matches.
   */
  object Categories : Adapter<SearchProductsAndCategoriesQuery.Categories> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsAndCategoriesQuery.Categories {
      var _totalCount: Int? = null
      var _pageDetails: SearchProductsAndCategoriesQuery.PageDetails1? = null
      var _edges: List<SearchProductsAndCategoriesQuery.Edge1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Buffered so that PageDetails1 can rewind, as with the products page details.
          1 -> _pageDetails = PageDetails1.obj(true).fromJson(reader,
              customScalarAdapters)
          2 -> _edges = Edge1.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // As in Products, a missing pageDetails or edges throws instead of yielding a partial
      // Categories.
      return SearchProductsAndCategoriesQuery.Categories(
        _totalCount,
        _pageDetails!!,
        _edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchProductsAndCategoriesQuery.Categories
    ) {
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("pageDetails")
      PageDetails1.obj(true).toJson(writer, customScalarAdapters, value.pageDetails)

      writer.name("edges")
      Edge1.obj(false).list().toJson(writer, customScalarAdapters,
          value.edges)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "totalCount",
      "pageDetails",
      "edges"
    )
  }

  /**
   * Same two-pass read as PageDetails: __typename first, then the page-info fragment from the
   * rewound object, producing the categories-side type.
   */
  object PageDetails1 : Adapter<SearchProductsAndCategoriesQuery.PageDetails1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsAndCategoriesQuery.PageDetails1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the start of the same object
      reader.rewind()
      val _fragmentPageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader,
          customScalarAdapters)
      return SearchProductsAndCategoriesQuery.PageDetails1(
        __typename!!,
        _fragmentPageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchProductsAndCategoriesQuery.PageDetails1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * One element of the categories edges array. Its node is required.
   */
  object Edge1 : Adapter<SearchProductsAndCategoriesQuery.Edge1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsAndCategoriesQuery.Edge1 {
      var _node: SearchProductsAndCategoriesQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because Node1.fromJson rewinds the reader to read the Category fragment.
          0 -> _node =
              Node1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchProductsAndCategoriesQuery.Edge1(
        _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchProductsAndCategoriesQuery.Edge1
    ) {
      writer.name("node")
      Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )
  }

  /**
   * Category result: __typename plus the Category fragment, read from the same buffered object.
   */
  object Node1 : Adapter<SearchProductsAndCategoriesQuery.Node1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsAndCategoriesQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the start of the same object
      reader.rewind()
      val _fragmentCategory = CategoryImpl_ResponseAdapter.Category.fromJson(reader,
          customScalarAdapters)
      return SearchProductsAndCategoriesQuery.Node1(
        __typename!!,
        _fragmentCategory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchProductsAndCategoriesQuery.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the category fragment's fields into the current object rather than under a nested
      // key.
      CategoryImpl_ResponseAdapter.Category.toJson(writer, customScalarAdapters, value.category)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
