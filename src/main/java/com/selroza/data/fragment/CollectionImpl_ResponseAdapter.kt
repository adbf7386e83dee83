/*
 * Converts a collection response between JSON and the Collection model, with one adapter for each
 * nested object: translation, background image, the products connection, its edges and nodes, and
 * page info. Collection.fromJson reads its listed fields, then rewinds so the Metadata fragment
 * adapter can read the same object. BackgroundImage, Node and PageInfo likewise read only
 * __typename before rewinding into the Image, Product and PageInfo fragment adapters, and they are
 * reached through obj(true), which buffers the object so it can be read twice. Every toJson writes
 * its listed fields in a fixed order, then writes the fragment's fields into the same object
 * without a key.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER"
)
object CollectionImpl_ResponseAdapter {
  object Collection : Adapter<com.selroza.data.fragment.Collection> {
    /**
     * Indices here match the when branches below; for example, selectName returning 4 means
     * backgroundImage. metadata has no entry because it is read by rewinding.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "translation", "backgroundImage", "products", "slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Collection {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var translation: com.selroza.data.fragment.Collection.Translation? = null
      var backgroundImage: com.selroza.data.fragment.Collection.BackgroundImage? = null
      var products: com.selroza.data.fragment.Collection.Products? = null
      var slug: String? = null
      // Filled only by the fragment adapter after the field loop, since metadata shares the
      // collection object instead of having its own key.
      var metadata: Metadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> translation = Translation.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the image object, which BackgroundImage.fromJson needs because it
          // rewinds and reads that object a second time.
          4 -> backgroundImage = BackgroundImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> products = Products.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            reader.rewind()
            metadata = MetadataImpl_ResponseAdapter.Metadata.fromJson(reader, customScalarAdapters)
            break
          }
        }
      }

      // __typename, id, name, slug and metadata are required and throw NullPointerException
      // through !! when absent; for example, a response lacking slug fails here after every other
      // field has parsed. translation, backgroundImage and products may stay null.
      return com.selroza.data.fragment.Collection(
        __typename = __typename!!,
        id = id!!,
        name = name!!,
        translation = translation,
        backgroundImage = backgroundImage,
        products = products,
        slug = slug!!,
        metadata = metadata!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Collection) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("translation")
      Translation.obj().nullable().toJson(writer, customScalarAdapters, value.translation)

      writer.name("backgroundImage")
      BackgroundImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.backgroundImage)

      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)

      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)

      // No name() call precedes this, so the Metadata fragment writes its fields straight into the
      // collection object and the output is one flat object rather than having a nested metadata
      // key.
      MetadataImpl_ResponseAdapter.Metadata.toJson(writer, customScalarAdapters, value.metadata)
    }
  }

  /**
   * Reads the collection's translation, whose name may be null even when the translation object
   * itself is present.
   */
  object Translation : Adapter<com.selroza.data.fragment.Collection.Translation> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Collection.Translation {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.selroza.data.fragment.Collection.Translation(
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Collection.Translation) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Wraps an Image fragment: only __typename is kept here, and all image fields come from
   * ImageImpl_ResponseAdapter reading the same object.
   */
  object BackgroundImage : Adapter<com.selroza.data.fragment.Collection.BackgroundImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Collection.BackgroundImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind relies on the object having been buffered by obj(true) in Collection, so the
      // Image adapter sees the fields from the start, including __typename.
      reader.rewind()
      val image = ImageImpl_ResponseAdapter.Image.fromJson(reader, customScalarAdapters)

      return com.selroza.data.fragment.Collection.BackgroundImage(
        __typename = __typename!!,
        image = image
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Collection.BackgroundImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Image fields go into the same object as __typename, mirroring how fromJson reads them.
      ImageImpl_ResponseAdapter.Image.toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Products : Adapter<com.selroza.data.fragment.Collection.Products> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "totalCount", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Collection.Products {
      var edges: List<com.selroza.data.fragment.Collection.Edge>? = null
      var totalCount: Int? = null
      var pageInfo: com.selroza.data.fragment.Collection.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the Edge object adapter to each element in
          // order, so an empty array yields an empty list.
          0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          1 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // pageInfo is buffered with obj(true) because PageInfo.fromJson rewinds into the
          // PageInfo fragment.
          2 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only totalCount may be missing or null; absent edges or pageInfo throw through !!.
      return com.selroza.data.fragment.Collection.Products(
        edges = edges!!,
        totalCount = totalCount,
        pageInfo = pageInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Collection.Products) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)

      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Edge : Adapter<com.selroza.data.fragment.Collection.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Collection.Edge {
      var node: com.selroza.data.fragment.Collection.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each node is buffered so Node.fromJson can rewind and hand the whole object to the
          // Product fragment adapter.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.selroza.data.fragment.Collection.Edge(
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Collection.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads __typename, then rewinds so ProductImpl_ResponseAdapter parses every product field from
   * the same object; toJson writes both back into one object.
   */
  object Node : Adapter<com.selroza.data.fragment.Collection.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Collection.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val product = ProductImpl_ResponseAdapter.Product.fromJson(reader, customScalarAdapters)

      return com.selroza.data.fragment.Collection.Node(
        __typename = __typename!!,
        product = product
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Collection.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProductImpl_ResponseAdapter.Product.toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Follows the same pattern as Node but delegates to PageInfoImpl_ResponseAdapter; the model
   * keeps __typename beside the fragment's pageInfo.
   */
  object PageInfo : Adapter<com.selroza.data.fragment.Collection.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Collection.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      return com.selroza.data.fragment.Collection.PageInfo(
        __typename = __typename!!,
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Collection.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appended without a key, so the page info fragment's fields sit next to __typename in one
      // object.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
