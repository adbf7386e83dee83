/*
 * Converts the GetSubcategoryIdsQuery response between JSON and its Kotlin model, with one adapter
 * object per level. Data holds optional categories, Categories holds a list of edges, each Edge
 * holds a node, and each Node holds an id and an optional parent with its own id. fromJson walks
 * down this chain, each level handing its nested field to the next adapter, and toJson writes the
 * same fields back in the same order. No state is shared; each RESPONSE_NAMES list fixes which
 * keys a level matches and the index each key maps to.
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
import com.selroza.data.GetSubcategoryIdsQuery

object GetSubcategoryIdsQuery_ResponseAdapter {
  object Data : Adapter<GetSubcategoryIdsQuery.Data> {
    /**
     * A key's position in this list is the index that selectName returns, so the 0 branch below
     * must stay in step with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSubcategoryIdsQuery.Data {
      var _categories: GetSubcategoryIdsQuery.Categories? = null

      // Keys are read until selectName yields anything other than a listed index. A field that
      // never appears stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null for categories become a Kotlin null instead of failing.
          0 -> _categories = Categories.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSubcategoryIdsQuery.Data(
        categories = _categories
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSubcategoryIdsQuery.Data,
    ) {
      writer.name("categories")
      Categories.obj().nullable().toJson(writer, customScalarAdapters, value.categories)
    }
  }

  object Categories : Adapter<GetSubcategoryIdsQuery.Categories> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSubcategoryIdsQuery.Categories {
      var _edges: List<GetSubcategoryIdsQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, running Edge on each element in order. An empty array gives
          // an empty list.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // edges is required: if the key never appeared, !! throws NullPointerException and the whole
      // parse fails.
      return GetSubcategoryIdsQuery.Categories(
        edges = _edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSubcategoryIdsQuery.Categories,
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<GetSubcategoryIdsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSubcategoryIdsQuery.Edge {
      var _node: GetSubcategoryIdsQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node.obj() wraps Node so that its fields are read inside their own nested JSON object.
          0 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSubcategoryIdsQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSubcategoryIdsQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetSubcategoryIdsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("id", "parent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSubcategoryIdsQuery.Node {
      var _id: String? = null
      var _parent: GetSubcategoryIdsQuery.Parent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _parent = Parent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A node without an id throws at !!. A missing or null parent simply leaves parent null.
      return GetSubcategoryIdsQuery.Node(
        id = _id!!,
        parent = _parent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSubcategoryIdsQuery.Node,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("parent")
      // A null parent is written as JSON null, so the parent key is always present in the output.
      Parent.obj().nullable().toJson(writer, customScalarAdapters, value.parent)
    }
  }

  object Parent : Adapter<GetSubcategoryIdsQuery.Parent> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSubcategoryIdsQuery.Parent {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSubcategoryIdsQuery.Parent(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSubcategoryIdsQuery.Parent,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
