/*
 * Converts between the JSON response of GetSubcategoriesOfCategoryQuery and its Kotlin model, with
 * one nested adapter for each object level. Reading goes from Data to Category to Children, then
 * to a list of Edge, each holding a Node. Each level parses only its own field and passes the
 * nested object to the next adapter through obj(). Node reads __typename, then rewinds and gives
 * the same object to CategoryImpl_ResponseAdapter.Category, so the fragment fields land in a
 * separate category property. Writing follows the same path in the same order.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.GetSubcategoriesOfCategoryQuery
import com.selroza.data.fragment.CategoryImpl_ResponseAdapter

object GetSubcategoriesOfCategoryQuery_ResponseAdapter {

  // Data
  object Data : com.apollographql.apollo3.api.Adapter<GetSubcategoriesOfCategoryQuery.Data> {
    val RESPONSE_NAMES = listOf("category")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubcategoriesOfCategoryQuery.Data {
      var _category: GetSubcategoriesOfCategoryQuery.Category? = null

      while (true) {
        // The loop stops at the first selectName result other than 0. If category never matches,
        // _category stays null and Data carries a null category.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces around the nested object, and nullable() turns a JSON null
          // into a null category.
          0 -> _category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubcategoriesOfCategoryQuery.Data(
        category = _category
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubcategoriesOfCategoryQuery.Data) {
      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
    }
  }

  // Category
  object Category : com.apollographql.apollo3.api.Adapter<GetSubcategoriesOfCategoryQuery.Category> {
    val RESPONSE_NAMES = listOf("children")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubcategoriesOfCategoryQuery.Category {
      var _children: GetSubcategoriesOfCategoryQuery.Children? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the same nullable pattern one level down: a null or absent children gives a
          // Category whose children is null.
          0 -> _children = Children.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubcategoriesOfCategoryQuery.Category(
        children = _children
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubcategoriesOfCategoryQuery.Category) {
      writer.name("children")
      Children.obj().nullable().toJson(writer, customScalarAdapters, value.children)
    }
  }

  // Children
  object Children : com.apollographql.apollo3.api.Adapter<GetSubcategoriesOfCategoryQuery.Children> {
    val RESPONSE_NAMES = listOf("edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubcategoriesOfCategoryQuery.Children {
      var _edges: List<GetSubcategoriesOfCategoryQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list adapter has no nullable wrapper, so edges must be a JSON array and each
          // element must be an edge object.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the response has no edges field, rather than
      // producing an empty list.
      return GetSubcategoriesOfCategoryQuery.Children(
        edges = _edges!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubcategoriesOfCategoryQuery.Children) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  // Edge
  object Edge : com.apollographql.apollo3.api.Adapter<GetSubcategoriesOfCategoryQuery.Edge> {
    val RESPONSE_NAMES = listOf("node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubcategoriesOfCategoryQuery.Edge {
      var _node: GetSubcategoriesOfCategoryQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object, which Node.fromJson needs because it rewinds and
          // reads the object a second time.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every edge must carry a node, and an absent one throws here.
      return GetSubcategoriesOfCategoryQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubcategoriesOfCategoryQuery.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  // Node
  object Node : com.apollographql.apollo3.api.Adapter<GetSubcategoriesOfCategoryQuery.Node> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubcategoriesOfCategoryQuery.Node {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment fields again from the start of the object
      reader.rewind()
      // The fragment adapter reads the fields it knows from this same node, so __typename and the
      // category fields come from one JSON object.
      val __category = CategoryImpl_ResponseAdapter.Category.fromJson(reader, customScalarAdapters)
      return GetSubcategoriesOfCategoryQuery.Node(
        __typename = _typename!!,
        category = __category
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubcategoriesOfCategoryQuery.Node) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment because its fields go into the node object that is
      // already open around __typename.
      CategoryImpl_ResponseAdapter.Category.toJson(writer, customScalarAdapters, value.category)
    }
  }
}
