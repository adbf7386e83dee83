/*
 * Converts the JSON response of GetMoreProductsQuery to and from its model classes, with one
 * nested adapter per level of the response tree: Data, Categories, Edge, Subcategory, Products,
 * then Edge1 with Node and PageInfo. Each fromJson loops over field names with selectName, hands
 * each matched index to the child adapter for that field, and builds the model once selectName
 * returns an index its when has no branch for. Required fields are then asserted with !!, so a
 * required field missing from the JSON throws NullPointerException. PageInfo and Node read the
 * same object twice, once for __typename and again for a fragment adapter, so their parents wrap
 * them in obj(true). toJson writes fields in the same order as RESPONSE_NAMES.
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
import com.selroza.data.GetMoreProductsQuery
import com.selroza.data.fragment.PageInfoImpl_ResponseAdapter
import com.selroza.data.fragment.ProductImpl_ResponseAdapter

public object GetMoreProductsQuery_ResponseAdapter {
  public object Data : Adapter<GetMoreProductsQuery.Data> {
    /**
     * selectName returns a position in this list and the when branches key on those positions, so
     * adding or reordering names means changing the branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("categories")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMoreProductsQuery.Data {
      var _categories: GetMoreProductsQuery.Categories? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapped in nullable(), so a JSON null for categories yields a null Data.categories
          // instead of failing.
          0 -> _categories = Categories.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "categories" never appears, _categories stays null and Data is still built, because
      // this field is nullable, unlike edges in Categories.
      return GetMoreProductsQuery.Data(
        categories = _categories
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMoreProductsQuery.Data,
    ) {
      writer.name("categories")
      Categories.obj().nullable().toJson(writer, customScalarAdapters,
          value.categories)
    }
  }

  public object Categories : Adapter<GetMoreProductsQuery.Categories> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMoreProductsQuery.Categories {
      var _edges: List<GetMoreProductsQuery.Edge>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and decodes every element with Edge, and the result list has
          // no null entries.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when the object had no "edges" key.
      return GetMoreProductsQuery.Categories(
        edges = _edges!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMoreProductsQuery.Categories,
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object Edge : Adapter<GetMoreProductsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("subcategory")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMoreProductsQuery.Edge {
      var _subcategory: GetMoreProductsQuery.Subcategory? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Not wrapped in nullable(), so this adapter expects an object for subcategory, and the
          // !! below requires the key to be present.
          0 -> _subcategory = Subcategory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMoreProductsQuery.Edge(
        subcategory = _subcategory!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMoreProductsQuery.Edge,
    ) {
      writer.name("subcategory")
      Subcategory.obj().toJson(writer, customScalarAdapters, value.subcategory)
    }
  }

  public object Subcategory : Adapter<GetMoreProductsQuery.Subcategory> {
    public val RESPONSE_NAMES: List<String> = listOf("products")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMoreProductsQuery.Subcategory {
      var _products: GetMoreProductsQuery.Products? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // products may be null, and a null or absent value leaves Subcategory.products null.
          0 -> _products = Products.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetMoreProductsQuery.Subcategory(
        products = _products
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMoreProductsQuery.Subcategory,
    ) {
      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters,
          value.products)
    }
  }

  public object Products : Adapter<GetMoreProductsQuery.Products> {
    public val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo", "totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMoreProductsQuery.Products {
      var _edges: List<GetMoreProductsQuery.Edge1>? = null
      var _pageInfo: GetMoreProductsQuery.PageInfo? = null
      var _totalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _edges = Edge1.obj().list().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the pageInfo object so that PageInfo.fromJson can rewind and read it
          // a second time.
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader,
              customScalarAdapters)
          // totalCount is optional: both a JSON null and a missing key give null.
          2 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // edges and pageInfo must have been read or !! throws, while totalCount may stay null.
      return GetMoreProductsQuery.Products(
        edges = _edges!!,
        pageInfo = _pageInfo!!,
        totalCount = _totalCount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMoreProductsQuery.Products,
    ) {
      writer.name("edges")
      Edge1.obj().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object Edge1 : Adapter<GetMoreProductsQuery.Edge1> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMoreProductsQuery.Edge1 {
      var _node: GetMoreProductsQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered for the same reason as pageInfo: Node.fromJson rewinds to read the object
          // again.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMoreProductsQuery.Edge1(
        node = _node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMoreProductsQuery.Edge1,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object PageInfo : Adapter<GetMoreProductsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMoreProductsQuery.PageInfo {
      var __typename: String? = null
      while(true) {
        // This first pass collects only __typename and ignores the rest of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves back to the start of the buffered object so the fragment adapter sees every field,
      // including those the first pass ignored. This works only because the parent used obj(true).
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      // __typename must be present in the object or !! throws.
      return GetMoreProductsQuery.PageInfo(__typename!!, pageInfo)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMoreProductsQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object right after __typename, with no
      // wrapping key.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Node : Adapter<GetMoreProductsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMoreProductsQuery.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same two-pass read as PageInfo: __typename first, then the whole object again for the
      // Product fragment.
      reader.rewind()
      val product = ProductImpl_ResponseAdapter.Product.fromJson(reader, customScalarAdapters)

      return GetMoreProductsQuery.Node(__typename!!, product)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMoreProductsQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Product fields go into the same object as __typename, mirroring how fromJson read them
      // from one object.
      ProductImpl_ResponseAdapter.Product.toJson(writer, customScalarAdapters, value.product)
    }
  }
}
