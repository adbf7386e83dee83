/*
 * Converts Metadata, a list of key/value entries, to and from JSON. The Metadata adapter reads or
 * writes the metadata member through a composed list adapter whose elements may be null. Each
 * element is wrapped as an object around Metadatum. Metadatum handles the key and value strings of
 * one entry. Both adapters expect the caller to manage the outer object.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MetadataImpl_ResponseAdapter {
  object Metadata : Adapter<com.selroza.data.fragment.Metadata> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Metadata {
      var metadata: List<com.selroza.data.fragment.Metadata.Metadatum?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, [{"key":"a","value":"b"}, null] yields a two-element list whose second
          // entry is null. obj() wraps each entry's read in its own object.
          0 -> metadata =
              Metadatum.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The list itself is required: without a metadata member the !! throws NullPointerException.
      // An empty list is accepted.
      return com.selroza.data.fragment.Metadata(
        metadata = metadata!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Metadata,
    ) {
      writer.name("metadata")
      // This uses the same composed adapter as fromJson, so a null entry is written back as JSON
      // null and the list order is kept.
      Metadatum.obj().nullable().list().toJson(writer, customScalarAdapters, value.metadata)
    }

    val RESPONSE_NAMES: List<String> = listOf("metadata")
  }

  object Metadatum : Adapter<com.selroza.data.fragment.Metadata.Metadatum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Metadata.Metadatum {
      var key: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike the error fragments, both strings are required. A missing key or value leaves its
      // local null, and the !! then throws NullPointerException.
      return com.selroza.data.fragment.Metadata.Metadatum(
        key = key!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Metadata.Metadatum
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * The index order here matches the when branches: 0 is key and 1 is value.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "value")
  }
}
