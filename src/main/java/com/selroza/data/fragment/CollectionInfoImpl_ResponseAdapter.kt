/*
 * Converts JSON for a collection, its optional translation and background image, and its page of
 * products to and from CollectionInfo objects. Each nested object has its own adapter. Its
 * fromJson picks fields by their index in RESPONSE_NAMES until the reader has no more matching
 * names, and its toJson writes the same names in the same order. Where a type embeds another
 * fragment (metadata, image, product or page info), the adapter first reads its own fields. It
 * then rewinds the reader to the start of the same object and hands it to that fragment's adapter,
 * whose fields are written into the same JSON object on output.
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

object CollectionInfoImpl_ResponseAdapter {

    /**
     * Top-level adapter for the collection: __typename, id, name and slug are required, and the
     * three nested objects may be null.
     */
    object CollectionInfo : Adapter<com.selroza.data.fragment.CollectionInfo> {
        /**
         * Each name's position is the index that the when branches in fromJson match on, so
         * reordering this list means renumbering those branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "slug", "translation", "backgroundImage", "products")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.CollectionInfo {
            var __typename: String? = null
            var id: String? = null
            var name: String? = null
            var slug: String? = null
            var translation: com.selroza.data.fragment.CollectionInfo.Translation? = null
            var backgroundImage: com.selroza.data.fragment.CollectionInfo.BackgroundImage? = null
            var products: com.selroza.data.fragment.CollectionInfo.Products? = null
            loop@ while (true) {
                // selectName gives the index of the next field found in RESPONSE_NAMES, for
                // example 3 for slug. Any other result ends the loop, so a field absent from the
                // JSON leaves its variable null.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> translation = Translation.obj().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the image object so that BackgroundImage.fromJson can
                    // rewind within it.
                    5 -> backgroundImage = BackgroundImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> products = Products.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Read the same object again for the spread fragment
            reader.rewind()
            // After rewinding, the metadata fragment adapter reads the whole collection object
            // again from its first field. This needs a reader that can re-read, which this adapter
            // takes from its caller rather than creating through obj(true).
            val metadata = MetadataImpl_ResponseAdapter.Metadata.fromJson(reader, customScalarAdapters)
            // The !! checks throw if any of the four required string fields was absent, while
            // missing or null nested objects pass through as null.
            return com.selroza.data.fragment.CollectionInfo(__typename = __typename!!, id = id!!, name = name!!, slug = slug!!, translation = translation, backgroundImage = backgroundImage, products = products, metadata = metadata)
        }

        /**
         * Writes only field names and values, not the surrounding braces, so it must run inside an
         * object opened by the caller or by an obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.CollectionInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("slug")
            StringAdapter.toJson(writer, customScalarAdapters, value.slug)
            writer.name("translation")
            // nullable() writes a JSON null when translation is null instead of calling
            // Translation.toJson.
            Translation.obj().nullable().toJson(writer, customScalarAdapters, value.translation)
            writer.name("backgroundImage")
            BackgroundImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
            writer.name("products")
            Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
            // The metadata fragment's fields follow this type's own fields in the same output
            // object, mirroring the second pass that fromJson makes over the input.
            MetadataImpl_ResponseAdapter.Metadata.toJson(writer, customScalarAdapters, value.metadata)
        }
    }

    /**
     * Translation carries only an optional name: NullableStringAdapter accepts a JSON null, and an
     * absent field also leaves name null.
     */
    object Translation : Adapter<com.selroza.data.fragment.CollectionInfo.Translation> {
        val RESPONSE_NAMES: List<String> = listOf("name")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.CollectionInfo.Translation {
            var name: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return com.selroza.data.fragment.CollectionInfo.Translation(name = name)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.CollectionInfo.Translation) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Reads only __typename itself and leaves every other image field to the Image fragment
     * adapter.
     */
    object BackgroundImage : Adapter<com.selroza.data.fragment.CollectionInfo.BackgroundImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.CollectionInfo.BackgroundImage {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Read the same object again for the spread fragment
            reader.rewind()
            val image = ImageImpl_ResponseAdapter.Image.fromJson(reader, customScalarAdapters)
            // Both values come from the same JSON object: __typename from the first pass and image
            // from the rewound second pass.
            return com.selroza.data.fragment.CollectionInfo.BackgroundImage(__typename = __typename!!, image = image)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.CollectionInfo.BackgroundImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ImageImpl_ResponseAdapter.Image.toJson(writer, customScalarAdapters, value.image)
        }
    }

    /**
     * Connection wrapper for the collection's products: edges and pageInfo are required, and
     * totalCount may be null.
     */
    object Products : Adapter<com.selroza.data.fragment.CollectionInfo.Products> {
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo", "totalCount")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.CollectionInfo.Products {
            var edges: List<com.selroza.data.fragment.CollectionInfo.Edge>? = null
            var pageInfo: com.selroza.data.fragment.CollectionInfo.PageInfo? = null
            var totalCount: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Produces one Edge per array element in array order, so an empty array gives
                    // an empty list rather than null.
                    0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // Buffered because PageInfo.fromJson rewinds to re-read the object for the
                    // page info fragment.
                    1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: {"edges":[],"pageInfo":{...}} without totalCount gives an empty edge list,
            // the parsed page info and totalCount = null. Leaving out edges instead makes edges!!
            // throw.
            return com.selroza.data.fragment.CollectionInfo.Products(edges = edges!!, pageInfo = pageInfo!!, totalCount = totalCount)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.CollectionInfo.Products) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("totalCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }

    /**
     * An edge holds exactly one product node, which must be present.
     */
    object Edge : Adapter<com.selroza.data.fragment.CollectionInfo.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.CollectionInfo.Edge {
            var node: com.selroza.data.fragment.CollectionInfo.Node? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered so that Node can rewind and pass the same object to the product
                    // fragment adapter.
                    0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return com.selroza.data.fragment.CollectionInfo.Edge(node = node!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.CollectionInfo.Edge) {
            writer.name("node")
            Node.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<com.selroza.data.fragment.CollectionInfo.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.CollectionInfo.Node {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Read the same object again for the spread fragment
            reader.rewind()
            // The rewound reader lets the product fragment read every field of this node,
            // including ones this adapter skipped.
            val product = ProductImpl_ResponseAdapter.Product.fromJson(reader, customScalarAdapters)
            return com.selroza.data.fragment.CollectionInfo.Node(__typename = __typename!!, product = product)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.CollectionInfo.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ProductImpl_ResponseAdapter.Product.toJson(writer, customScalarAdapters, value.product)
        }
    }

    /**
     * Wrapper for this fragment's own page info type. It keeps __typename and delegates all other
     * fields to PageInfoImpl_ResponseAdapter.PageInfo.
     */
    object PageInfo : Adapter<com.selroza.data.fragment.CollectionInfo.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.CollectionInfo.PageInfo {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Read the same object again for the spread fragment
            reader.rewind()
            val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
            return com.selroza.data.fragment.CollectionInfo.PageInfo(__typename = __typename!!, pageInfo = pageInfo)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.CollectionInfo.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes after __typename, so the shared page info fields land in the same output
            // object.
            PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }
}
