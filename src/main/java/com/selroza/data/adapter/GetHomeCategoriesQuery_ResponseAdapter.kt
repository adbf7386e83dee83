/*
 * Converts the JSON response of the home-categories query to and from Kotlin objects, using
 * Apollo's streaming JsonReader and JsonWriter. Data reads the top-level "categories" and "me"
 * fields. Categories reads a count, page details and a list of edges, and each Edge wraps one
 * Node. Me, Node and PageDetails each read "__typename", then rewind and pass the same JSON object
 * to a fragment adapter, so that object's fields are read twice. A required field that is absent
 * makes the `!!` after the read loop throw.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "typeName")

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
import com.selroza.data.GetHomeCategoriesQuery
import com.selroza.data.fragment.CategoryImpl_ResponseAdapter
import com.selroza.data.fragment.PageInfoImpl_ResponseAdapter
import com.selroza.data.fragment.UserImpl_ResponseAdapter

object GetHomeCategoriesQuery_ResponseAdapter {
  /**
 * @see [GetHomeCategoriesQuery.Categories]
 */
  object Categories : Adapter<GetHomeCategoriesQuery.Categories> {
    /**
     * The position in this list is the index selectName returns: "totalCount" is 0, "pageDetails"
     * 1 and "edges" 2, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalCount", "pageDetails", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeCategoriesQuery.Categories {
      var totalCount: Int? = null
      var pageDetails: GetHomeCategoriesQuery.PageDetails? = null
      var edges: List<GetHomeCategoriesQuery.Edge>? = null
      // The loop stops as soon as selectName gives any index other than the three handled.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The wrapper is created with true (buffered) because PageDetails.fromJson rewinds the
          // reader, and rewinding only works on an object held in memory.
          1 -> pageDetails = PageDetails.obj(true).fromJson(reader, customScalarAdapters)
          // Each array element is decoded by Edge, and the list itself must be present and
          // non-null.
          2 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only totalCount may stay null. If "pageDetails" or "edges" never appeared, the `!!` throws
      // a NullPointerException instead of returning a partial object.
      return GetHomeCategoriesQuery.Categories(
        totalCount = totalCount,
        pageDetails = pageDetails!!,
        edges = edges!!
      )
    }

    /**
     * This method writes only names and values. The obj() wrapper used by the caller opens and
     * closes the surrounding JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeCategoriesQuery.Categories) {
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageDetails")
      PageDetails.obj(true).toJson(writer, customScalarAdapters, value.pageDetails)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
 * @see [GetHomeCategoriesQuery.Data]
 */
  object Data : Adapter<GetHomeCategoriesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("categories", "me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeCategoriesQuery.Data {
      var categories: GetHomeCategoriesQuery.Categories? = null
      var me: GetHomeCategoriesQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both top-level fields go through nullable(), so an absent or null value leaves them
          // null without throwing.
          0 -> categories = Categories.obj().nullable().fromJson(reader, customScalarAdapters)
          // Me is wrapped as buffered because its fromJson rewinds to read the object a second
          // time.
          1 -> me = Me.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHomeCategoriesQuery.Data(
        categories = categories,
        me = me
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeCategoriesQuery.Data) {
      writer.name("categories")
      Categories.obj().nullable().toJson(writer, customScalarAdapters, value.categories)
      writer.name("me")
      Me.obj(true).nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
 * @see [GetHomeCategoriesQuery.Edge]
 */
  object Edge : Adapter<GetHomeCategoriesQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeCategoriesQuery.Edge {
      var node: GetHomeCategoriesQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The node is wrapped as buffered because Node.fromJson rewinds.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "node" key throws here, because every edge must carry a node.
      return GetHomeCategoriesQuery.Edge(
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeCategoriesQuery.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
 * @see [GetHomeCategoriesQuery.Me]
 */
  object Me : Adapter<GetHomeCategoriesQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeCategoriesQuery.Me {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null "__typename" is rejected by StringAdapter, and a missing one fails at the `!!`
          // below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this object, so the User fragment adapter sees every
      // field, "__typename" included, even though they were just scanned.
      reader.rewind()
      val user = UserImpl_ResponseAdapter.User.fromJson(reader, customScalarAdapters)
      return GetHomeCategoriesQuery.Me(
        __typename = __typename!!,
        user = user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeCategoriesQuery.Me) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after "__typename", not
      // nested under a separate key. This mirrors the rewind in fromJson.
      UserImpl_ResponseAdapter.User.toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
 * @see [GetHomeCategoriesQuery.Node]
 */
  object Node : Adapter<GetHomeCategoriesQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeCategoriesQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind lets CategoryImpl_ResponseAdapter read the whole node object again from its
      // first field.
      reader.rewind()
      val category = CategoryImpl_ResponseAdapter.Category.fromJson(reader, customScalarAdapters)
      return GetHomeCategoriesQuery.Node(
        __typename = __typename!!,
        category = category
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeCategoriesQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The category fields share the object with "__typename", as in Me.toJson.
      CategoryImpl_ResponseAdapter.Category.toJson(writer, customScalarAdapters, value.category)
    }
  }

  /**
 * @see [GetHomeCategoriesQuery.PageDetails]
 */
  object PageDetails : Adapter<GetHomeCategoriesQuery.PageDetails> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeCategoriesQuery.PageDetails {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind lets PageInfoImpl_ResponseAdapter parse the same buffered object from the
      // beginning.
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      return GetHomeCategoriesQuery.PageDetails(
        __typename = __typename!!,
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeCategoriesQuery.PageDetails) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writing the page info inline keeps the output flat, so fromJson can read it back with the
      // same rewind approach.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
