/*
 * Converts the JSON response of the metadata-update mutation into Kotlin models and back. Data
 * reads the top-level updateMetadata field and passes it to UpdateMetadata, which reads a nullable
 * item and a required list of errors. Item and ErrorsList take only __typename themselves. They
 * then rewind the buffered object and let the metadata fragment adapters read the rest. In toJson,
 * each adapter writes __typename and delegates, and the obj() wrappers close every object.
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
import com.selroza.data.UpdateMetaDataMutation
import com.selroza.data.fragment.MetadataErrorImpl_ResponseAdapter
import com.selroza.data.fragment.MetadataImpl_ResponseAdapter

object UpdateMetaDataMutation_ResponseAdapter {
  object Data : Adapter<UpdateMetaDataMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMetaDataMutation.Data {
      var updateMetadata: UpdateMetaDataMutation.UpdateMetadata? = null
      // Reads until selectName stops returning 0; an absent updateMetadata key leaves the result
      // null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateMetadata =
              UpdateMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateMetaDataMutation.Data(
        updateMetadata = updateMetadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateMetaDataMutation.Data
    ) {
      writer.name("updateMetadata")
      // nullable() turns a null updateMetadata into JSON null instead of an object.
      UpdateMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.updateMetadata)
    }
  }

  object UpdateMetadata : Adapter<UpdateMetaDataMutation.UpdateMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("item", "errorsList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMetaDataMutation.UpdateMetadata {
      var item: UpdateMetaDataMutation.Item? = null
      var errorsList: List<UpdateMetaDataMutation.ErrorsList>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is what lets Item.fromJson call rewind later; a JSON null
          // item stays null.
          0 -> item = Item.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Each array element is buffered for ErrorsList; the array itself must not be null.
          1 -> errorsList = ErrorsList.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without errorsList fails at the !! with NullPointerException, whereas a missing
      // item is allowed.
      return UpdateMetaDataMutation.UpdateMetadata(
        item = item,
        errorsList = errorsList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateMetaDataMutation.UpdateMetadata
    ) {
      writer.name("item")
      Item.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.item)

      writer.name("errorsList")
      ErrorsList.obj(true).list().toJson(writer, customScalarAdapters, value.errorsList)
    }
  }

  object Item : Adapter<UpdateMetaDataMutation.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMetaDataMutation.Item {
      var __typename: String? = null
      // Picks up __typename and ignores the other keys, which the fragment adapter reads after the
      // rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Without this rewind, the metadata fragment adapter would start after the fields already
      // consumed and miss them.
      reader.rewind()
      val metadata = MetadataImpl_ResponseAdapter.Metadata.fromJson(reader, customScalarAdapters)
      // __typename must have been present; otherwise the !! throws.
      return UpdateMetaDataMutation.Item(
        __typename = __typename!!,
        metadata = metadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateMetaDataMutation.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The metadata fragment adds its fields to the object already holding __typename.
      MetadataImpl_ResponseAdapter.Metadata.toJson(writer, customScalarAdapters, value.metadata)
    }
  }

  /**
   * Mirrors Item, but hands the rewound reader to the metadata-error fragment adapter.
   */
  object ErrorsList : Adapter<UpdateMetaDataMutation.ErrorsList> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMetaDataMutation.ErrorsList {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinds so the error fragment reads the whole buffered object from its first field.
      reader.rewind()
      val metadataError = MetadataErrorImpl_ResponseAdapter.MetadataError.fromJson(reader, customScalarAdapters)
      return UpdateMetaDataMutation.ErrorsList(
        __typename = __typename!!,
        metadataError = metadataError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateMetaDataMutation.ErrorsList
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The error fragment's fields follow __typename inside the same object that obj() opened.
      MetadataErrorImpl_ResponseAdapter.MetadataError.toJson(writer, customScalarAdapters, value.metadataError)
    }
  }
}
