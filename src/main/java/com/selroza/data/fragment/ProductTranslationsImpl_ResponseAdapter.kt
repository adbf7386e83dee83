/*
 * Converts ProductTranslations values to and from JSON, field by field, with Apollo's streaming
 * reader and writer. The top-level adapter reads from an object its caller has already opened and
 * delegates each translation to its own adapter. Each of those adapters is wrapped in obj() to
 * open and close the nested object, and in nullable() to turn a JSON null into a null translation.
 * The Arabic and Kurdish adapters share the same shape: a nullable string name and a description
 * read by NullableAnyAdapter. Each reader fills local variables in whatever order the fields
 * arrive and builds the result only after the loop ends.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductTranslationsImpl_ResponseAdapter {
  object ArabicTranslation : Adapter<com.selroza.data.fragment.ProductTranslations.ArabicTranslation> {
    val RESPONSE_NAMES: List<String> = listOf("name", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.ProductTranslations.ArabicTranslation {
      var _name: String? = null
      var _description: Any? = null
      while(true) {
        // Index 0 or 1 picks name or description from RESPONSE_NAMES; any other result ends the
        // loop, and a field that never appeared stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter accepts any JSON value here, so description is not checked against
          // a type.
          1 -> _description = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.ProductTranslations.ArabicTranslation(
        name = _name,
        description = _description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.ProductTranslations.ArabicTranslation,
    ) {
      // Writes into an object already opened by the caller or by obj(), and emits both fields even
      // when they are null.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object KurdishTranslation : Adapter<com.selroza.data.fragment.ProductTranslations.KurdishTranslation> {
    val RESPONSE_NAMES: List<String> = listOf("name", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.ProductTranslations.KurdishTranslation {
      var _name: String? = null
      var _description: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.ProductTranslations.KurdishTranslation(
        name = _name,
        description = _description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.ProductTranslations.KurdishTranslation,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object ProductTranslations : Adapter<com.selroza.data.fragment.ProductTranslations> {
    val RESPONSE_NAMES: List<String> = listOf("arabicTranslation", "kurdishTranslation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.ProductTranslations {
      var _arabicTranslation: com.selroza.data.fragment.ProductTranslations.ArabicTranslation? =
          null
      var _kurdishTranslation: com.selroza.data.fragment.ProductTranslations.KurdishTranslation? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, {"arabicTranslation": null, "kurdishTranslation": {"name": "x"}} yields
          // arabicTranslation = null and a KurdishTranslation with name "x" and description null.
          0 -> _arabicTranslation =
              ArabicTranslation.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _kurdishTranslation =
              KurdishTranslation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.ProductTranslations(
        arabicTranslation = _arabicTranslation,
        kurdishTranslation = _kurdishTranslation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.ProductTranslations,
    ) {
      // Writes both keys in RESPONSE_NAMES order, emitting null for an absent translation instead
      // of omitting the key.
      writer.name("arabicTranslation")
      ArabicTranslation.obj().nullable().toJson(writer, customScalarAdapters,
          value.arabicTranslation)

      writer.name("kurdishTranslation")
      KurdishTranslation.obj().nullable().toJson(writer, customScalarAdapters,
          value.kurdishTranslation)
    }
  }
}
