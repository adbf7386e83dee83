/*
 * Reads and writes the Image fragment's url and description as fields of an object the caller has
 * already opened. HeadCategory's BackgroundImage calls it directly after rewinding, so these
 * fields share one JSON object with __typename. Fields may arrive in any order, and an index
 * outside 0..1 from selectName ends the loop. Both fields are required, so the !! calls throw if
 * either one is missing.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageImpl_ResponseAdapter {
  object Image : Adapter<com.selroza.data.fragment.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Image {
      var url: kotlin.String? = null
      var description: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.Image(
        url = url!!,
        description = description!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.Image,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    /**
     * Each index matches a branch in fromJson: 0 is url and 1 is description.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "description")
  }
}
