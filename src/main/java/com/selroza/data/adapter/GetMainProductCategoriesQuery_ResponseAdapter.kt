/*
 * Converts the JSON response of GetMainProductCategoriesQuery to and from its Kotlin model
 * classes, with one Apollo Adapter object per nested type. Data reads categories and me,
 * Categories reads totalCount, pageDetails and a list of Edge values, and each Edge reads one
 * Node. Me, PageDetails and Node read only __typename themselves, then rewind the reader and pass
 * the same JSON object to a fragment adapter. For that reason, every use of these three adapters
 * is wrapped with obj(true), which buffers the object so that it can be read twice.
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
import com.selroza.data.GetMainProductCategoriesQuery
import com.selroza.data.fragment.HeadCategoryImpl_ResponseAdapter
import com.selroza.data.fragment.PageInfoImpl_ResponseAdapter
import com.selroza.data.fragment.UserImpl_ResponseAdapter

// @formatter:off
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "RemoveEmptyParenthesesFromLambdaCall",
  "ObjectPropertyName",
  "RemoveRedundantCallsOfConversionMethods",
  "unused"
)
object GetMainProductCategoriesQuery_ResponseAdapter {
  /**
   * @see [GetMainProductCategoriesQuery.Me]
   */
  object Me: Adapter<GetMainProductCategoriesQuery.Me> {
    /**
     * Loops over the object's names and keeps only __typename. The loop ends when selectName
     * returns an index outside RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMainProductCategoriesQuery.Me {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // The User fragment is built from the same JSON object as __typename, so Me holds the type
      // name and the fragment's view of one object.
      val user = UserImpl_ResponseAdapter.User.fromJson(reader, customScalarAdapters)
      // If the object has no __typename, the !! throws a NullPointerException and the parse fails.
      return GetMainProductCategoriesQuery.Me(
        __typename = __typename!!,
        user = user
      )
    }

    /**
     * The fragment adapter writes its own fields into the object that is already open, beside
     * __typename. Opening and closing the object is left to the obj() wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMainProductCategoriesQuery.Me) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserImpl_ResponseAdapter.User.toJson(writer, customScalarAdapters, value.user)
    }

    /**
     * The position of each name in this list is the index matched in fromJson, so the list order
     * and the when branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @see [GetMainProductCategoriesQuery.Edge]
   */
  object Edge: Adapter<GetMainProductCategoriesQuery.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMainProductCategoriesQuery.Edge {
      var node: GetMainProductCategoriesQuery.Node? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Node rewinds its reader, so it is wrapped with obj(true) to buffer the node object
          // before Node.fromJson reads it.
          0 -> node = Node.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The node field is required, so an edge without it fails here on the !!.
      return GetMainProductCategoriesQuery.Edge(
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMainProductCategoriesQuery.Edge) {
      writer.name("node")
      // The same buffering flag is used when writing, to match the obj(true) used when reading.
      Node.obj(
          true).toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf("node")
  }

  /**
   * @see [GetMainProductCategoriesQuery.PageDetails]
   */
  object PageDetails: Adapter<GetMainProductCategoriesQuery.PageDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMainProductCategoriesQuery.PageDetails {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      return GetMainProductCategoriesQuery.PageDetails(
        __typename = __typename!!,
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMainProductCategoriesQuery.PageDetails) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }

    /**
     * Only __typename is matched here; the page info fields are read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @see [GetMainProductCategoriesQuery.Data]
   */
  object Data: Adapter<GetMainProductCategoriesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMainProductCategoriesQuery.Data {
      var categories: GetMainProductCategoriesQuery.Categories? = null
      var me: GetMainProductCategoriesQuery.Me? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Categories does not rewind, so its obj() needs no buffering. Me does rewind, so it
          // uses obj(true). Both values may be JSON null.
          0 -> categories = Categories.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> me = Me.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either field stays null if its name is absent or its value is null. For example,
      // {"categories": null, "me": {...}} gives Data(categories = null, me = Me(...)).
      return GetMainProductCategoriesQuery.Data(
        categories = categories,
        me = me
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMainProductCategoriesQuery.Data) {
      writer.name("categories")
      Categories.obj().nullable().toJson(writer, customScalarAdapters, value.categories)
      writer.name("me")
      Me.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.me)
    }

    val RESPONSE_NAMES: List<String> = listOf("categories", "me")
  }

  /**
   * @see [GetMainProductCategoriesQuery.Categories]
   */
  object Categories: Adapter<GetMainProductCategoriesQuery.Categories> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMainProductCategoriesQuery.Categories {
      var totalCount: Int? = null
      var pageDetails: GetMainProductCategoriesQuery.PageDetails? = null
      var edges: List<GetMainProductCategoriesQuery.Edge>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // totalCount is nullable and stays null when the field is missing.
          0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageDetails = PageDetails.obj(
              true).fromJson(reader, customScalarAdapters)
          // Each array element is read as a separate Edge object. An empty array gives an empty
          // list, while a missing field leaves edges as null.
          2 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalCount may be null, but pageDetails and edges are required. A missing pageDetails or
      // edges field throws at the !!.
      return GetMainProductCategoriesQuery.Categories(
        totalCount = totalCount,
        pageDetails = pageDetails!!,
        edges = edges!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMainProductCategoriesQuery.Categories) {
      writer.name("totalCount")
      // The same nullable adapter is used to write totalCount, so a null count is written as JSON
      // null.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageDetails")
      PageDetails.obj(
          true).toJson(writer, customScalarAdapters, value.pageDetails)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }

    /**
     * Indexes 0, 1 and 2 map to totalCount, pageDetails and edges in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalCount", "pageDetails", "edges")
  }

  /**
   * @see [GetMainProductCategoriesQuery.Node]
   */
  object Node: Adapter<GetMainProductCategoriesQuery.Node> {
    /**
     * Node follows the same two-pass pattern as Me. It matches __typename first, then reads the
     * head category fragment from the same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMainProductCategoriesQuery.Node {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // The HeadCategory fragment reads its fields from the rewound reader, so the reader must be
      // buffered by the caller, as Edge does with obj(true).
      val headCategory = HeadCategoryImpl_ResponseAdapter.HeadCategory.fromJson(reader, customScalarAdapters)
      return GetMainProductCategoriesQuery.Node(
        __typename = __typename!!,
        headCategory = headCategory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMainProductCategoriesQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields after __typename into the same node object, which mirrors the
      // two-step read in fromJson.
      HeadCategoryImpl_ResponseAdapter.HeadCategory.toJson(writer, customScalarAdapters, value.headCategory)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
