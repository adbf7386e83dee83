/*
 * Converts between JSON and the HeadCategory fragment model and its nested types, with one Adapter
 * object per type. Reading starts in HeadCategory.fromJson, which passes each nested field to that
 * type's adapter: obj() reads the object braces, nullable() accepts JSON null and list() reads
 * arrays. Children holds a list of Edge, and each Edge holds a Node with an optional Translation1.
 * BackgroundImage reads its object twice, first for __typename and then, after rewinding, through
 * the Image fragment adapter, so it is wrapped with obj(true). Writing emits fields in a fixed
 * order, while reading accepts them in any order.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object HeadCategoryImpl_ResponseAdapter {
  object HeadCategory : Adapter<com.selroza.data.fragment.HeadCategory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.HeadCategory {
      // Every field starts as null so the loop below can fill fields in whatever order the JSON
      // gives them; a required field that never arrives stays null until the construction step.
      var id: kotlin.String? = null
      var name: kotlin.String? = null
      var description: kotlin.Any? = null
      var backgroundImage: com.selroza.data.fragment.HeadCategory.BackgroundImage? = null
      var translation: com.selroza.data.fragment.HeadCategory.Translation? = null
      var children: com.selroza.data.fragment.HeadCategory.Children? = null

      // Each turn maps the next field name to its index in RESPONSE_NAMES. For
      // {"name":"Shoes","id":"7"}, the first turn returns 1 and sets name, the next returns 0 and
      // sets id, and any result outside 0..5 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object so that BackgroundImage.fromJson can rewind it and read
          // it a second time.
          3 -> backgroundImage = BackgroundImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> translation = Translation.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> children = Children.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on id and name throws if either was missing or never read, because these are the
      // only non-nullable fields here; the other four may stay null.
      return com.selroza.data.fragment.HeadCategory(
        id = id!!,
        name = name!!,
        description = description,
        backgroundImage = backgroundImage,
        translation = translation,
        children = children
      )
    }

    /**
     * Only writes the field names and values; the enclosing obj() adapter writes the surrounding
     * braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.HeadCategory,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("backgroundImage")
      // The buffered flag is set here as well so that writing goes through the same wrapper as
      // reading.
      BackgroundImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
      writer.name("translation")
      Translation.obj().nullable().toJson(writer, customScalarAdapters, value.translation)
      writer.name("children")
      Children.obj().nullable().toJson(writer, customScalarAdapters, value.children)
    }

    /**
     * The position of each name must match its branch number in fromJson, so reordering this list
     * without the when branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "description",
        "backgroundImage", "translation", "children")
  }

  /**
   * Wraps the edges array; edges is required, and an empty array yields an empty list.
   */
  object Children : Adapter<com.selroza.data.fragment.HeadCategory.Children> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.HeadCategory.Children {
      var edges: kotlin.collections.List<com.selroza.data.fragment.HeadCategory.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and decodes each element with Edge inside its own object
          // braces.
          0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.HeadCategory.Children(
        edges = edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.HeadCategory.Children,
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }

    val RESPONSE_NAMES: List<String> = listOf("edges")
  }

  /**
   * Holds a single required node object.
   */
  object Edge : Adapter<com.selroza.data.fragment.HeadCategory.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.HeadCategory.Edge {
      var node: com.selroza.data.fragment.HeadCategory.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node has no nullable() wrapper, so node must be a JSON object, and the !! below
          // rejects a missing one.
          0 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.HeadCategory.Edge(
        node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.HeadCategory.Edge,
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf("node")
  }

  object BackgroundImage : Adapter<com.selroza.data.fragment.HeadCategory.BackgroundImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.HeadCategory.BackgroundImage {
      // Only __typename is taken in this first pass; a url or description field found here is not
      // stored.
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the Image fragment fields
      reader.rewind()
      // The Image adapter is called directly, without obj(), because url and description are
      // fields of this same object and not of a nested one.
      val image = ImageImpl_ResponseAdapter.Image.fromJson(reader, customScalarAdapters)

      return com.selroza.data.fragment.HeadCategory.BackgroundImage(
        __typename = __typename!!,
        image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.HeadCategory.BackgroundImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      
      // Writes url and description into the same JSON object as __typename, flattening the
      // fragment fields so they mirror how fromJson reads them.
      ImageImpl_ResponseAdapter.Image.toJson(writer, customScalarAdapters, value.image)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Both fields are optional; a JSON null or an absent field leaves them null, so this never
   * throws for a missing value.
   */
  object Translation : Adapter<com.selroza.data.fragment.HeadCategory.Translation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.HeadCategory.Translation {
      var name: kotlin.String? = null
      // NullableAnyAdapter keeps description as whatever JSON value arrives, such as a map, list
      // or scalar, without a fixed type.
      var description: kotlin.Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.HeadCategory.Translation(
        name = name,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.HeadCategory.Translation,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "description")
  }

  /**
   * Decodes a child category; id and name are required, and translation is optional.
   */
  object Node : Adapter<com.selroza.data.fragment.HeadCategory.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.HeadCategory.Node {
      var id: kotlin.String? = null
      var name: kotlin.String? = null
      var translation: com.selroza.data.fragment.HeadCategory.Translation1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> translation = Translation1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.HeadCategory.Node(
        id = id!!,
        name = name!!,
        translation = translation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.HeadCategory.Node,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("translation")
      Translation1.obj().nullable().toJson(writer, customScalarAdapters,
          value.translation)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "translation")
  }

  /**
   * Holds only an optional name and has no description, unlike Translation.
   */
  object Translation1 : Adapter<com.selroza.data.fragment.HeadCategory.Translation1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.HeadCategory.Translation1 {
      var name: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selroza.data.fragment.HeadCategory.Translation1(
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.HeadCategory.Translation1,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("name")
  }
}
