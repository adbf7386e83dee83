/*
 * Converts the background image part of a collection response between JSON and
 * CollectionBackgroundImage. The outer adapter reads backgroundImage; nullable() passes a JSON
 * null through, and obj() hands a nested object to the BackgroundImage adapter. Each fromJson
 * fills local variables while selectName matches a listed key, then builds the data class. Each
 * toJson writes the keys in list order.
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

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER"
)
object CollectionBackgroundImageImpl_ResponseAdapter {
  object BackgroundImage : Adapter<com.selroza.data.fragment.CollectionBackgroundImage.BackgroundImage> {
    /**
     * Positions in this list are the indices selectName returns, so 0 is url and 1 is description;
     * reordering the list means changing the when branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.CollectionBackgroundImage.BackgroundImage {
      var url: String? = null
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // url is required: if the JSON never supplied it, url!! throws NullPointerException, while a
      // missing description simply stays null.
      return com.selroza.data.fragment.CollectionBackgroundImage.BackgroundImage(
        url = url!!,
        description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.CollectionBackgroundImage.BackgroundImage) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object CollectionBackgroundImage : Adapter<com.selroza.data.fragment.CollectionBackgroundImage> {
    val RESPONSE_NAMES: List<String> = listOf("backgroundImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.CollectionBackgroundImage {
      var backgroundImage: com.selroza.data.fragment.CollectionBackgroundImage.BackgroundImage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null backgroundImage, and obj() wraps the field
          // adapter so that it reads inside the nested object.
          0 -> backgroundImage = BackgroundImage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.selroza.data.fragment.CollectionBackgroundImage(
        backgroundImage = backgroundImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.CollectionBackgroundImage) {
      writer.name("backgroundImage")
      BackgroundImage.obj().nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
    }
  }
}
