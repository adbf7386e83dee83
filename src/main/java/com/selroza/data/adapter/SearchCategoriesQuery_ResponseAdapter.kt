/*
 * Converts the JSON response of the category search query into SearchCategoriesQuery objects and
 * back. Data holds an optional categories connection, which carries an optional total count,
 * required page details and a required list of edges, each edge wrapping a required node. Node and
 * PageDetails read __typename, rewind the buffered object and hand it to the Category or PageInfo
 * fragment adapter, so both must be read through obj(true). Writing walks the same tree, with each
 * fragment writing its fields beside __typename in one object.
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
import com.selroza.data.SearchCategoriesQuery
import com.selroza.data.fragment.CategoryImpl_ResponseAdapter
import com.selroza.data.fragment.PageInfoImpl_ResponseAdapter

object SearchCategoriesQuery_ResponseAdapter {
  object Data : Adapter<SearchCategoriesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("categories")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCategoriesQuery.Data {
      var _categories: SearchCategoriesQuery.Categories? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing categories value yields Data(null) instead of an error.
          0 -> _categories = Categories.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          else -> return SearchCategoriesQuery.Data(_categories)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCategoriesQuery.Data
    ) {
      writer.name("categories")
      Categories.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.categories)
    }
  }

  /**
   * Only totalCount may be absent. A response such as {"totalCount": 3, "pageDetails": {...},
   * "edges": []} gives Categories(3, ..., emptyList()), while one lacking pageDetails or edges
   * throws at the !! checks.
   */
  object Categories : Adapter<SearchCategoriesQuery.Categories> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount", "pageDetails", "edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCategoriesQuery.Categories {
      var _totalCount: kotlin.Int? = null
      var _pageDetails: SearchCategoriesQuery.PageDetails? = null
      var _edges: List<SearchCategoriesQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts a JSON null here and stores it as null.
          0 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because PageDetails.fromJson rewinds the reader.
          1 -> _pageDetails = PageDetails.obj(
              true).fromJson(reader, customScalarAdapters)
          // Edges are read unbuffered since Edge never rewinds; each edge's node is buffered one
          // level down.
          2 -> _edges = Edge.obj(
              false).list().fromJson(reader, customScalarAdapters)
          else -> return SearchCategoriesQuery.Categories(_totalCount, _pageDetails!!, _edges!!)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCategoriesQuery.Categories
    ) {
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageDetails")
      PageDetails.obj(true).toJson(writer, customScalarAdapters, value.pageDetails)
      writer.name("edges")
      // Every field is written, with a null totalCount written as JSON null rather than left out.
      Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Node : Adapter<SearchCategoriesQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCategoriesQuery.Node {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered node so the Category fragment adapter reads all its
      // fields, not just those after __typename.
      reader.rewind()
      val _category = CategoryImpl_ResponseAdapter.Category.fromJson(reader, customScalarAdapters)
      // A node without __typename throws here at !!.
      return SearchCategoriesQuery.Node(__typename!!, _category)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCategoriesQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CategoryImpl_ResponseAdapter.Category.toJson(writer, customScalarAdapters, value.category)
    }
  }

  object PageDetails : Adapter<SearchCategoriesQuery.PageDetails> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCategoriesQuery.PageDetails {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Node, feeding the whole page details object to the PageInfo fragment
      // adapter.
      reader.rewind()
      val _pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      return SearchCategoriesQuery.PageDetails(__typename!!, _pageInfo)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCategoriesQuery.PageDetails
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * An edge must contain node; if node is missing, the !! in the else branch throws.
   */
  object Edge : Adapter<SearchCategoriesQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCategoriesQuery.Edge {
      var _node: SearchCategoriesQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so Node.fromJson can rewind.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> return SearchCategoriesQuery.Edge(_node!!)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCategoriesQuery.Edge
    ) {
      writer.name("node")
      // Node.obj(true) is also used for writing, matching the reader; it opens and closes the node
      // object around __typename and the category fields.
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }
}
