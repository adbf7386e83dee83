/*
 * Turns the collection-details response into models and back; the top level holds an optional
 * collection and an optional product-count object. The count object is read with a plain
 * selectName loop. The collection level reads its type name, rewinds, and passes the same object
 * to the shared collection fragment adapter. That rewind is why Data wraps Collection with
 * obj(true), which buffers the object first.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.GetCollectionDetailsQuery
import com.selroza.data.fragment.CollectionImpl_ResponseAdapter

// Used for resolving Responses (from network responses to models)
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetCollectionDetailsQuery_ResponseAdapter {
  // region Data
  object Data: Adapter<GetCollectionDetailsQuery.Data> {
    val RESPONSE_NAMES = listOf("collection", "channelProducts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionDetailsQuery.Data {
      var collection: GetCollectionDetailsQuery.Collection? = null
      var channelProducts: GetCollectionDetailsQuery.ChannelProducts? = null
      while (true) {
        // Keys may come in either order and either may be missing. Each is stored by its index in
        // RESPONSE_NAMES, and the loop ends when selectName returns any other value, leaving
        // missing ones null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the collection object so Collection.fromJson can rewind over it, and
          // nullable() lets a JSON null collection become null.
          0 -> collection = Collection.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> channelProducts = ChannelProducts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCollectionDetailsQuery.Data(
        collection = collection,
        channelProducts = channelProducts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollectionDetailsQuery.Data) {
      
      writer.name("collection")
      Collection.obj(true).nullable().toJson(writer, customScalarAdapters, value.collection)

      writer.name("channelProducts")
      ChannelProducts.obj().nullable().toJson(writer, customScalarAdapters, value.channelProducts)
    }
  }
  // endregion

  // region ChannelProducts
  object ChannelProducts: Adapter<GetCollectionDetailsQuery.ChannelProducts> {
    val RESPONSE_NAMES = listOf("totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionDetailsQuery.ChannelProducts {
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts a JSON null, so totalCount is null both when the key is
          // missing and when it is sent as null.
          0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCollectionDetailsQuery.ChannelProducts(
        totalCount = totalCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollectionDetailsQuery.ChannelProducts) {
      
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
  // endregion

  // region Collection
  object Collection: Adapter<GetCollectionDetailsQuery.Collection> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionDetailsQuery.Collection {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already consumed the object's fields, so the reader goes back to the object's
      // start and the fragment adapter reads it again from the first field.
      reader.rewind()
      val collection = CollectionImpl_ResponseAdapter.Collection.fromJson(reader, customScalarAdapters)
      // __typename is required: a response without it makes the !! throw.
      return GetCollectionDetailsQuery.Collection(
        __typename = __typename!!,
        collection = collection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollectionDetailsQuery.Collection) {
      
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename in the same object, with no
      // enclosing name.
      CollectionImpl_ResponseAdapter.Collection.toJson(writer, customScalarAdapters, value.collection)
    }
  }
  // endregion
}
