/*
 * Converts the OrderMeta fragment between JSON and its Kotlin model in both directions. The
 * OrderMeta adapter reads its own five fields in a loop, then rewinds the reader so the Metadata
 * adapter can read the same JSON object for the embedded metadata. toJson writes the five fields
 * and then has the Metadata adapter add its fields to that same object. Each order line goes
 * through the nested Line adapter.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OrderMetaImpl_ResponseAdapter {
  object OrderMeta: Adapter<com.selroza.data.fragment.OrderMeta> {
    /**
     * The index of a name in this list is what selectName returns, so the when branches in
     * fromJson must keep the same order; adding a field means adding a name here and a branch at
     * the matching index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "number",
      "token",
      "lines",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.OrderMeta {
      // Each field starts as null so that a field absent from the JSON can be detected after the
      // loop; the !! checks in the return then throw NullPointerException for a missing required
      // field.
      var __typename: String? = null
      var id: String? = null
      var number: String? = null
      var token: String? = null
      var lines: List<com.selroza.data.fragment.OrderMeta.Line?>? = null

      // Fields may arrive in any order, and the loop stops at the first index that has no branch.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself is required, but its items may be JSON null; each non-null item is
          // read as an object by the Line adapter.
          4 -> lines = Line.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The metadata fields live in the same object, so read it again from the start
      reader.rewind()
      val metadata = MetadataImpl_ResponseAdapter.Metadata.fromJson(reader, customScalarAdapters)
      // Only number is passed on without !!, so an order without a number is accepted, while a
      // missing __typename, id, token or lines fails.
      return com.selroza.data.fragment.OrderMeta(
          __typename = __typename!!,
          id = id!!,
          number = number,
          token = token!!,
          lines = lines!!,
          metadata = metadata
      )
    }

    /**
     * Writes only names and values, without opening or closing the object, so the caller must wrap
     * the output; the field order follows RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.OrderMeta,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)

      writer.name("lines")
      Line.obj().nullable().list().toJson(writer, customScalarAdapters, value.lines)

      // The metadata fields are written into the same object as the fields above, which mirrors
      // the rewind in fromJson, where both adapters read one object.
      MetadataImpl_ResponseAdapter.Metadata.toJson(writer, customScalarAdapters, value.metadata)
    }
  }

  /**
   * Reads and writes a single order line, of which only quantity is kept.
   */
  object Line: Adapter<com.selroza.data.fragment.OrderMeta.Line> {
    val RESPONSE_NAMES: List<String> = listOf(
      "quantity",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.OrderMeta.Line {
      var quantity: Int? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // For {"quantity": 3} this returns Line(quantity = 3); an object without quantity makes the
      // !! throw.
      return com.selroza.data.fragment.OrderMeta.Line(
          quantity = quantity!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.OrderMeta.Line,
    ) {
      writer.name("quantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
  }
}
