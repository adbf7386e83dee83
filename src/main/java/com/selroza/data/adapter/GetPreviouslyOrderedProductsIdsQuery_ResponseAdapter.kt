/*
 * Converts the JSON response of the previously-ordered-products query to and from its Kotlin
 * model, with one adapter object per nested selection: Data, Me, Orders, Edge, Node, Line,
 * Variant, Product, plus PageInfo branching off Orders. Each fromJson collects fields into local
 * variables through a selectName loop and then builds the model, asserting required fields with
 * !!. Each toJson writes the same fields in a fixed order. The obj, nullable and list wrappers at
 * each call site set the object framing, whether JSON null is accepted, and array handling.
 * PageInfo reads __typename, rewinds, and hands the same object to the fragment adapter, so its
 * caller wraps it with obj(true).
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ObjectPropertyName", "UnnecessaryVariable", "SpellCheckingInspection")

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
import com.selroza.data.fragment.PageInfoImpl_ResponseAdapter

object GetPreviouslyOrderedProductsIdsQuery_ResponseAdapter {
  /**
   * Root adapter; if the me field is null or never appears, _me stays null and Data is built with
   * null.
   */
  object Data : Adapter<com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("me")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Data {
      var _me: com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Me? = null
      while (true) {
        // selectName gives the index of the next matched name in RESPONSE_NAMES; 0 is the only
        // handled index, so any other result ends the loop. The same pattern repeats in every
        // adapter below.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) adds the object begin/end framing without buffering, and nullable() turns a
          // JSON null into a Kotlin null.
          0 -> _me = Me.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Data(_me)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Data
    ) {
      writer.name("me")
      // The me name is written even when value.me is null; the nullable wrapper then emits JSON
      // null.
      Me.obj(false).nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("orders")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Me {
      var _orders: com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Orders? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // orders is optional in the same way as me, so Me can carry null orders.
          0 -> _orders = Orders.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Me(_orders)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Me
    ) {
      writer.name("orders")
      Orders.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.orders)
    }
  }

  object Orders : Adapter<com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Orders> {
    /**
     * The list order fixes the indices matched in the when below: edges is 0, pageInfo is 1 and
     * totalCount is 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo", "totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Orders {
      var _edges: List<com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Edge>? = null
      var _pageInfo: com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.PageInfo? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // edges is a required array of non-null Edge objects; there is no nullable wrapper on
          // either the list or its elements.
          0 -> _edges = Edge.obj(false).list().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the pageInfo object, because PageInfo.fromJson calls reader.rewind()
          // and must re-read the fields it has already passed.
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // totalCount may be JSON null or absent; both leave it null.
          2 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // edges and pageInfo are required: if either never appears, the !! throws
      // NullPointerException. A missing totalCount is simply passed as null.
      return com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Orders(
        edges = _edges!!,
        pageInfo = _pageInfo!!,
        totalCount = _totalCount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Orders
    ) {
      writer.name("edges")
      // The field order on output is edges, pageInfo, totalCount; totalCount is written as JSON
      // null when it is null.
      Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Edge : Adapter<com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Edge {
      var _node: com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // node has no nullable wrapper, and the constructor below asserts it with !!, so every
          // edge must carry a node.
          0 -> _node = Node.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Edge(_node!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Edge
    ) {
      writer.name("node")
      Node.obj(false).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("lines")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Node {
      var _lines:
          List<com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Line?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The lines array itself is required, but each element may be null. For example, [null,
          // {"variant":null}] becomes listOf(null, Line(null)).
          0 -> _lines = Line.obj(false).nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Node(_lines!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Node
    ) {
      writer.name("lines")
      Line.obj(false).nullable().list().toJson(writer,
          customScalarAdapters, value.lines)
    }
  }

  object Line : Adapter<com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Line> {
    public val RESPONSE_NAMES: List<String> = listOf("variant")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Line {
      var _variant: com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Variant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // variant is optional, so a line can exist without a variant and therefore without a
          // product id.
          0 -> _variant = Variant.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Line(_variant)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Line
    ) {
      writer.name("variant")
      Variant.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.variant)
    }
  }

  object Variant : Adapter<com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Variant> {
    public val RESPONSE_NAMES: List<String> = listOf("product")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Variant {
      var _product: com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _product = Product.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // product is required once a variant is present; if it is absent, the !! throws.
      return com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Variant(_product!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Variant
    ) {
      writer.name("product")
      Product.obj(false).toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product : Adapter<com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Product {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id must be present as a string; if the field never appears, !! throws
      // NullPointerException.
      return com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Product(_id!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.Product
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object PageInfo : Adapter<com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.PageInfo> {
    /**
     * Only __typename is matched here; every other pageInfo field is read by the fragment adapter
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves back to the start of the buffered pageInfo object, so the fragment adapter
      // sees every field, including those the loop above stepped over. This depends on the
      // obj(true) wrapper used in Orders.
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      return com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.PageInfo(
        __typename = __typename!!,
        pageInfo = pageInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.GetPreviouslyOrderedProductsIdsQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same JSON object right after __typename;
      // the surrounding obj wrapper supplies the object begin and end.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
