/*
 * Converts the JSON response of GetPromotionalBannerQuery to and from its Kotlin model. Data may
 * hold a collections object, Collections holds a required edges list, each Edge a required node,
 * and Node joins __typename with the collection fragment read from the same JSON object. Reading
 * descends Data, Collections, Edge and Node in turn, and writing emits the same nesting. Edge
 * wraps Node in obj(true) so that Node can rewind and reread its object for the fragment.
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
import com.selroza.data.GetPromotionalBannerQuery
import com.selroza.data.fragment.CollectionInfoImpl_ResponseAdapter

object GetPromotionalBannerQuery_ResponseAdapter {
  object Data : Adapter<GetPromotionalBannerQuery.Data> {
    /**
     * selectName matches the next key against this list and returns its position, so collections
     * is case 0 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("collections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionalBannerQuery.Data {
      var _collections: GetPromotionalBannerQuery.Collections? = null

      // Keys may arrive in any order. The loop ends when selectName returns a value that is not an
      // index into RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _collections = Collections.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // collections is nullable, so both a missing key and a JSON null yield a Data with null
      // collections.
      return GetPromotionalBannerQuery.Data(
        collections = _collections
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPromotionalBannerQuery.Data,
    ) {
      writer.name("collections")
      // nullable() writes JSON null when collections is null; otherwise obj() wraps the fields
      // that Collections.toJson writes.
      Collections.obj().nullable().toJson(writer, customScalarAdapters, value.collections)
    }
  }

  object Collections : Adapter<GetPromotionalBannerQuery.Collections> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionalBannerQuery.Collections {
      var _edges: List<GetPromotionalBannerQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads each array element with Edge inside its own object; an empty array gives
          // an empty list.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // edges is required. A response without it makes !! throw a NullPointerException here.
      return GetPromotionalBannerQuery.Collections(
        edges = _edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPromotionalBannerQuery.Collections,
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<GetPromotionalBannerQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionalBannerQuery.Edge {
      var _node: GetPromotionalBannerQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole node object, so that Node can rewind and read it a second
          // time for the fragment.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing node key makes !! throw, so each edge must carry a node.
      return GetPromotionalBannerQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPromotionalBannerQuery.Edge,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetPromotionalBannerQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionalBannerQuery.Node {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without rewind the reader would already be past the node's fields, and the fragment
      // adapter would read nothing.
      reader.rewind()
      val _collectionInfo = CollectionInfoImpl_ResponseAdapter.CollectionInfo.fromJson(reader, customScalarAdapters)

      // __typename is required, so a node lacking it throws on !!.
      return GetPromotionalBannerQuery.Node(
        __typename = ___typename!!,
        collectionInfo = _collectionInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPromotionalBannerQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adds its fields to the same JSON object as __typename, matching the single
      // object that fromJson read both from.
      CollectionInfoImpl_ResponseAdapter.CollectionInfo.toJson(writer, customScalarAdapters, value.collectionInfo)
    }
  }
}
