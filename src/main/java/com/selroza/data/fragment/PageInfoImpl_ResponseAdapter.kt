/*
 * Reads and writes the PageInfo fragment as JSON, mapping the two required paging flags and the
 * two optional cursors to and from the PageInfo data class. fromJson collects the fields in any
 * order and checks the required ones afterwards. toJson writes them back in a fixed order.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoImpl_ResponseAdapter {
  object PageInfo: Adapter<com.selroza.data.fragment.PageInfo> {
    /**
     * The positions in this list are the numbers matched in fromJson's when, so reordering the
     * list changes which field each value is stored in.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "hasNextPage",
      "hasPreviousPage",
      "startCursor",
      "endCursor",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.PageInfo {
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      var startCursor: String? = null
      var endCursor: String? = null

      // Example: {"hasNextPage": true, "hasPreviousPage": false, "endCursor": "c9"} leaves
      // startCursor null and yields PageInfo(true, false, null, "c9").
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both flags are required, so a response lacking either one throws NullPointerException
      // here; the cursors stay null when they are absent or null in the JSON.
      return com.selroza.data.fragment.PageInfo(
          hasNextPage = hasNextPage!!,
          hasPreviousPage = hasPreviousPage!!,
          startCursor = startCursor,
          endCursor = endCursor
      )
    }

    /**
     * Only emits name and value pairs; the caller begins and ends the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.PageInfo,
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)

      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)

      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

    }
  }
}
