/*
 * Converts ProductThumbnail values to and from JSON through Apollo's streaming JsonReader and
 * JsonWriter. The outer adapter reads fields from an object its caller has already opened. It
 * hands the nested thumbnail to the Thumbnail adapter, wrapped by obj(), which opens and closes
 * that inner object, and by nullable(), which turns a JSON null into a null thumbnail. Both
 * readers loop over selectName until it yields an index outside their name list.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductThumbnailImpl_ResponseAdapter {
  object ProductThumbnail : Adapter<com.selroza.data.fragment.ProductThumbnail> {
    val RESPONSE_NAMES: List<String> = listOf("thumbnail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.ProductThumbnail {
      var _thumbnail: com.selroza.data.fragment.ProductThumbnail.Thumbnail? = null
      while(true) {
        // An index of 0 means the thumbnail field; any other result ends the loop, so _thumbnail
        // stays null when the field never appears.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _thumbnail =
              Thumbnail.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.ProductThumbnail(
        thumbnail = _thumbnail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.ProductThumbnail,
    ) {
      writer.name("thumbnail")
      Thumbnail.obj().nullable().toJson(writer, customScalarAdapters, value.thumbnail)
    }
  }

  object Thumbnail : Adapter<com.selroza.data.fragment.ProductThumbnail.Thumbnail> {
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.ProductThumbnail.Thumbnail {
      var _url: String? = null
      var _description: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a non-null string, while description below goes through
          // NullableStringAdapter.
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when no url was read, so a Thumbnail is never built without one.
      return com.selroza.data.fragment.ProductThumbnail.Thumbnail(
        url = _url!!,
        description = _description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.ProductThumbnail.Thumbnail,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
