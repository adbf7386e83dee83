/*
 * Reads and writes the Invoice fragment as JSON fields: fromJson fills four locals by field name
 * and builds the data class, and toJson writes the same four fields back in a fixed order. Neither
 * side opens or closes the JSON object, so the caller must already be inside it.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InvoiceImpl_ResponseAdapter {
  object Invoice : Adapter<com.selroza.data.fragment.Invoice> {
    /**
     * A name's index in this list is the branch number in fromJson's when, so reordering the list
     * changes which field each branch fills.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "number", "url", "externalUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Invoice {
      var _id: String? = null
      var _number: String? = null
      var _url: String? = null
      var _externalUrl: String? = null

      while (true) {
        // Any index outside 0 to 3 ends the loop, and a repeated field overwrites the earlier
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _externalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id leaves _id null and the !! throws; a missing number, url or externalUrl
      // becomes null.
      return com.selroza.data.fragment.Invoice(
        id = _id!!,
        number = _number,
        url = _url,
        externalUrl = _externalUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Invoice,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // Null optional fields are still written, as explicit JSON null.
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("externalUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalUrl)
    }
  }
}
