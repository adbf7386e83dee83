/*
 * Reads and writes the GetUserMetadataQuery response. Data takes the nullable "me" object and
 * passes it to Me. Me reads "__typename", rewinds to the start of the same object and lets the
 * Metadata fragment adapter read it again. Writing follows the same order.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.GetUserMetadataQuery
import com.selroza.data.fragment.MetadataImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetUserMetadataQuery_ResponseAdapter {
  object Data: Adapter<GetUserMetadataQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserMetadataQuery.Data {
      var _me: GetUserMetadataQuery.Me? = null
      loop@while (true) {
        // selectName gives 0 for "me"; any other result ends the loop, so if "me" is absent, _me
        // stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which lets Me rewind it later; nullable() maps a JSON
          // null to a null me.
          0 -> _me = Me.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetUserMetadataQuery.Data(
        me = _me
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserMetadataQuery.Data) {
      writer.name("me")
      Me.obj(true).nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me: Adapter<GetUserMetadataQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserMetadataQuery.Me {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Rewinding goes back to the first field of the buffered object, so the fragment adapter
      // sees all of its fields, __typename included.
      reader.rewind()
      val metadata = MetadataImpl_ResponseAdapter.Metadata.fromJson(reader, customScalarAdapters)

      // If the object had no __typename, the !! throws.
      return GetUserMetadataQuery.Me(
          __typename = __typename!!,
          metadata = metadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserMetadataQuery.Me) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written here, so the fragment's fields go into the same object as
      // __typename.
      MetadataImpl_ResponseAdapter.Metadata.toJson(writer, customScalarAdapters, value.metadata)

    }
  }
}
