/*
 * Converts the Category fragment and its nested background image and translation between JSON and
 * Kotlin objects. Category and BackgroundImage each read their own fields first. Each then rewinds
 * the reader and hands the same JSON object to another fragment adapter, Metadata or Image, so one
 * object feeds two adapters. On writing, those adapters append their fields into the same object
 * without a name of their own. The rewind needs a reader that can replay the object, which is why
 * backgroundImage is read through obj(true).
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CategoryImpl_ResponseAdapter {
  object Category : Adapter<com.selroza.data.fragment.Category> {
    /**
     * metadata is not listed, because its fields come from the second pass after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "description", "backgroundImage", "translation")

    /**
     * __typename, id and name are required and throw at !! when absent. description,
     * backgroundImage and translation stay null when absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Category {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var description: Any? = null
      var backgroundImage: com.selroza.data.fragment.Category.BackgroundImage? = null
      var translation: com.selroza.data.fragment.Category.Translation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter keeps description as whatever JSON value it holds, such as a map,
          // list, string or number.
          3 -> description = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object in memory so BackgroundImage.fromJson can rewind
          // it, and nullable() turns a JSON null into null.
          4 -> backgroundImage = BackgroundImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> translation = Translation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After the loop the reader has passed this object's fields. rewind moves it back to the
      // start so the Metadata adapter reads the same object again and picks out its own fields.
      reader.rewind()
      val metadata = MetadataImpl_ResponseAdapter.Metadata.fromJson(reader, customScalarAdapters)
      return com.selroza.data.fragment.Category(
        __typename = __typename!!,
        id = id!!,
        name = name!!,
        description = description,
        backgroundImage = backgroundImage,
        translation = translation,
        metadata = metadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Category) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("backgroundImage")
      BackgroundImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
      writer.name("translation")
      Translation.obj().nullable().toJson(writer, customScalarAdapters, value.translation)
      // No name is written first, so the Metadata fields land directly inside the Category object,
      // matching how fromJson read them.
      MetadataImpl_ResponseAdapter.Metadata.toJson(writer, customScalarAdapters, value.metadata)
    }
  }

  object BackgroundImage : Adapter<com.selroza.data.fragment.Category.BackgroundImage> {
    /**
     * Only __typename is taken here; the rest of the object is left for the Image adapter after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Category.BackgroundImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same two-pass read as in Category, relying on the buffering requested by
      // obj(true) where this adapter is called.
      reader.rewind()
      val image = ImageImpl_ResponseAdapter.Image.fromJson(reader, customScalarAdapters)
      return com.selroza.data.fragment.Category.BackgroundImage(
        __typename = __typename!!,
        image = image
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Category.BackgroundImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The Image fields are merged into the background image object right after __typename.
      ImageImpl_ResponseAdapter.Image.toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Translation : Adapter<com.selroza.data.fragment.Category.Translation> {
    val RESPONSE_NAMES: List<String> = listOf("name", "description")

    /**
     * Both fields are optional, so a missing or null key yields null, and a Translation is still
     * returned for an empty object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Category.Translation {
      var name: String? = null
      var description: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.Category.Translation(
        name = name,
        description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Category.Translation) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
