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
import com.selroza.data.GetProductsForSubcategoriesQuery
import com.selroza.data.fragment.PageInfoImpl_ResponseAdapter
import com.selroza.data.fragment.ProductImpl_ResponseAdapter

// @generated
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName")
object GetProductsForSubcategoriesQuery_ResponseAdapter {
  // Category
  object Category: Adapter<GetProductsForSubcategoriesQuery.Category> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsForSubcategoriesQuery.Category {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            val tmp_id = StringAdapter.fromJson(reader, customScalarAdapters)
            id = tmp_id
          }
          else -> break@loop
        }
      }

      return GetProductsForSubcategoriesQuery.Category(
          id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsForSubcategoriesQuery.Category
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  // Node
  object Node: Adapter<GetProductsForSubcategoriesQuery.Node> {
    val RESPONSE_NAMES = listOf("__typename", "category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsForSubcategoriesQuery.Node {
      var __typename: String? = null
      var category: GetProductsForSubcategoriesQuery.Category? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            val tmp___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            __typename = tmp___typename
          }
          1 -> {
            val tmp_category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
            category = tmp_category
          }
          else -> break@loop
        }
      }
      reader.rewind()
      val product = ProductImpl_ResponseAdapter.Product.fromJson(reader, customScalarAdapters)
      return GetProductsForSubcategoriesQuery.Node(
          __typename = __typename!!,
          category = category,
          product = product
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsForSubcategoriesQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      ProductImpl_ResponseAdapter.Product.toJson(writer, customScalarAdapters, value.product)
    }
  }

  // Edge
  object Edge: Adapter<GetProductsForSubcategoriesQuery.Edge> {
    val RESPONSE_NAMES = listOf("node", "cursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsForSubcategoriesQuery.Edge {
      var node: GetProductsForSubcategoriesQuery.Node? = null
      var cursor: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          1 -> {
            val tmp_cursor = StringAdapter.fromJson(reader, customScalarAdapters)
            cursor = tmp_cursor
          }
          else -> break@loop
        }
      }

      return GetProductsForSubcategoriesQuery.Edge(
          node = node!!,
          cursor = cursor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsForSubcategoriesQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }
  }

  // PageInfo
  object PageInfo: Adapter<GetProductsForSubcategoriesQuery.PageInfo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsForSubcategoriesQuery.PageInfo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            val tmp___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            __typename = tmp___typename
          }
          else -> break@loop
        }
      }
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      return GetProductsForSubcategoriesQuery.PageInfo(
          __typename = __typename!!,
          pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsForSubcategoriesQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  // Products
  object Products: Adapter<GetProductsForSubcategoriesQuery.Products> {
    val RESPONSE_NAMES = listOf("edges", "totalCount", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsForSubcategoriesQuery.Products {
      var edges: List<GetProductsForSubcategoriesQuery.Edge>? = null
      var totalCount: Int? = null
      var pageInfo: GetProductsForSubcategoriesQuery.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            val tmp_edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
            edges = tmp_edges
          }
          1 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetProductsForSubcategoriesQuery.Products(
          edges = edges!!,
          totalCount = totalCount,
          pageInfo = pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsForSubcategoriesQuery.Products
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer,
          customScalarAdapters, value.edges)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  // ChannelProducts
  object ChannelProducts: Adapter<GetProductsForSubcategoriesQuery.ChannelProducts> {
    val RESPONSE_NAMES = listOf("totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsForSubcategoriesQuery.ChannelProducts {
      var totalCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetProductsForSubcategoriesQuery.ChannelProducts(
          totalCount = totalCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsForSubcategoriesQuery.ChannelProducts
    ) {
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  // Data
  object Data: Adapter<GetProductsForSubcategoriesQuery.Data> {
    val RESPONSE_NAMES = listOf("products", "channelProducts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsForSubcategoriesQuery.Data {
      var products: GetProductsForSubcategoriesQuery.Products? = null
      var channelProducts: GetProductsForSubcategoriesQuery.ChannelProducts? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            val tmp_products = Products.obj().nullable().fromJson(reader, customScalarAdapters)
            products = tmp_products
          }
          1 -> channelProducts = ChannelProducts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return GetProductsForSubcategoriesQuery.Data(
          products = products,
          channelProducts = channelProducts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsForSubcategoriesQuery.Data
    ) {
      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
      writer.name("channelProducts")
      ChannelProducts.obj().nullable().toJson(writer, customScalarAdapters, value.channelProducts)
    }
  }
}
