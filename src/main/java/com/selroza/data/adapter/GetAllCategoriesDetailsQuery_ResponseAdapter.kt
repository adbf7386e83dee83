/*
 * Converts the JSON response of GetAllCategoriesDetailsQuery into its nested Kotlin data classes,
 * and writes those classes back out as JSON. Each nested object is the adapter for one response
 * type. Parsing starts at Data and goes down through categories, edges, completeCategoryDetails,
 * children edges, node, products edges, node and thumbnail, with each parent calling the child
 * adapter through obj(), list() and nullable() wrappers. Every fromJson collects fields into
 * locals by the key's index in RESPONSE_NAMES and then builds the data class, and every toJson
 * writes the same keys in list order. No adapter holds mutable state, since all values live in
 * locals of a single call.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.GetAllCategoriesDetailsQuery

/**
 * The suppressed inspections cover patterns repeated in every adapter below, such as explicit type
 * arguments and unused members, and they do not change behaviour.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantExplicitType", "RedundantLambdaArrow",
    "RedundantVisibilityModifier", "SpellCheckingInspection", "USELESS_CAST", "unused")
/**
 * The holder object has no state or methods of its own, so each nested adapter is reached directly
 * by name, for example GetAllCategoriesDetailsQuery_ResponseAdapter.Node.
 */
object GetAllCategoriesDetailsQuery_ResponseAdapter {
    /**
     * This is the root adapter. No code in this file wraps it in obj(), so its fromJson expects
     * the reader to be inside the root JSON object already, and its toJson expects the writer to
     * have opened that object.
     */
    object Data: Adapter<GetAllCategoriesDetailsQuery.Data> {
        /**
         * selectName returns indexes into this list, and the when branches below switch on those
         * indexes, so adding a key needs a matching branch and reordering the list shifts every
         * index.
         */
        val RESPONSE_NAMES: List<String> = listOf("categories")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetAllCategoriesDetailsQuery.Data {
            var categories: GetAllCategoriesDetailsQuery.Categories? = null
            // Keys are read until selectName yields anything other than a listed index, and that
            // value takes the else branch and ends the loop. Fields may arrive in any order, and a
            // key seen twice keeps its last value because each branch just reassigns the local.
            loop@ while (true) {
                when (reader.selectName(Data.RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a Kotlin null, and obj() opens and closes
                    // the nested JSON object around Categories.fromJson, which itself only reads
                    // field names.
                    0 -> categories = Categories.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                    else -> break@loop
                }
            }
            // categories is optional, so if the key never appeared the result carries null instead
            // of failing.
            return GetAllCategoriesDetailsQuery.Data(
                categories
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllCategoriesDetailsQuery.Data
        ) {
            // Only name/value pairs are written here, and the caller supplies the enclosing
            // object's begin and end, which mirrors how fromJson reads.
            writer.name("categories")
            Categories.obj().nullable().toJson(writer, customScalarAdapters,
                value.categories)
        }
    }

    /**
     * Holds the top-level edges list, whose items are parsed by Edge.
     */
    object Categories: Adapter<GetAllCategoriesDetailsQuery.Categories> {
        val RESPONSE_NAMES: List<String> = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetAllCategoriesDetailsQuery.Categories {
            var edges: List<GetAllCategoriesDetailsQuery.Edge>? = null
            loop@ while (true) {
                when (reader.selectName(Categories.RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the wrapped adapter to each element.
                    // An array of three objects yields a three-element list, and an empty array
                    // yields an empty list rather than null.
                    0 -> edges =
                        Edge.obj().list().fromJson(reader,
                            customScalarAdapters)
                    else -> break@loop
                }
            }

            // edges is required. An absent key leaves the local null and the !! throws a
            // NullPointerException, while an empty array passes.
            return GetAllCategoriesDetailsQuery.Categories(
                edges = edges!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllCategoriesDetailsQuery.Categories
        ) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters,
                value.edges)
        }
    }

    object Edge: Adapter<GetAllCategoriesDetailsQuery.Edge> {
        /**
         * Each Edge wraps exactly one completeCategoryDetails object.
         */
        val RESPONSE_NAMES: List<String> = listOf("completeCategoryDetails")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetAllCategoriesDetailsQuery.Edge {
            var completeCategoryDetails : GetAllCategoriesDetailsQuery.CompleteCategoryDetails? = null
            loop@ while (true) {
                when (reader.selectName(Edge.RESPONSE_NAMES)) {
                    // There is no nullable() wrapper here, so a JSON null at this key is handed
                    // straight to the object adapter instead of becoming a Kotlin null.
                    0 ->
                        completeCategoryDetails =
                            CompleteCategoryDetails.obj().fromJson(reader,
                            customScalarAdapters)
                    else -> break@loop
                }
            }

            // This field is required like edges above, so a missing completeCategoryDetails key
            // throws at the !!.
            return GetAllCategoriesDetailsQuery.Edge(
                completeCategoryDetails = completeCategoryDetails!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllCategoriesDetailsQuery.Edge
        ) {
            writer.name("completeCategoryDetails")
            CompleteCategoryDetails.obj().toJson(writer, customScalarAdapters,
                value.completeCategoryDetails)
        }
    }

    object CompleteCategoryDetails: Adapter<GetAllCategoriesDetailsQuery.CompleteCategoryDetails> {
        /**
         * Worked example: the key "name" matches index 1 and is read by StringAdapter into name,
         * "id" matches index 2, and "children" at index 0 goes through the nullable object
         * adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("children", "name", "id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetAllCategoriesDetailsQuery.CompleteCategoryDetails {
            var children: GetAllCategoriesDetailsQuery.Children? = null
            var name: String? = null
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(CompleteCategoryDetails.RESPONSE_NAMES)) {
                    // children is the only optional field of this type, and a null or missing
                    // value stays null in the built object.
                    0 -> children = Children.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // name and id must both have been read. If either key is missing, the matching !!
            // throws and no partial object is returned.
            return GetAllCategoriesDetailsQuery.CompleteCategoryDetails(
                children = children,
                name = name!!,
                id = id!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllCategoriesDetailsQuery.CompleteCategoryDetails
        ) {
            // Keys are written in RESPONSE_NAMES order, children first. For a null children the
            // nullable() wrapper writes a JSON null, so the key is still emitted.
            writer.name("children")
            Children.obj().nullable().toJson(writer, customScalarAdapters,
                value.children)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Same shape as Categories, but its edges hold Edge1 items, whose nodes are parsed by Node
     * instead of CompleteCategoryDetails.
     */
    object Children: Adapter<GetAllCategoriesDetailsQuery.Children> {
        val RESPONSE_NAMES: List<String> = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetAllCategoriesDetailsQuery.Children {
            var edges: List<GetAllCategoriesDetailsQuery.Edge1>? = null
            loop@ while (true) {
                when (reader.selectName(Children.RESPONSE_NAMES)) {
                    0 -> edges = Edge1.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing edges key throws here through the !!, while an empty array gives an empty
            // list.
            return GetAllCategoriesDetailsQuery.Children(edges = edges!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllCategoriesDetailsQuery.Children
        ) {
            writer.name("edges")
            Edge1.obj().list().toJson(writer, customScalarAdapters,
                value.edges)
        }
    }

    object Edge1: Adapter<GetAllCategoriesDetailsQuery.Edge1> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetAllCategoriesDetailsQuery.Edge1 {
            var node: GetAllCategoriesDetailsQuery.Node? = null
            loop@ while (true) {
                when (reader.selectName(Edge1.RESPONSE_NAMES)) {
                    // node is required, so it has no nullable() wrapper and a !! at construction.
                    0 -> node = Node.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetAllCategoriesDetailsQuery.Edge1(
                node = node!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllCategoriesDetailsQuery.Edge1
        ) {
            writer.name("node")
            Node.obj().toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Per-child record with a name, an integer level, an id and an optional products block.
     */
    object Node: Adapter<GetAllCategoriesDetailsQuery.Node> {
        /**
         * Worked example: an incoming key order of id, level, name, products makes selectName
         * return 2, 1, 0, 3 in turn, and each value still lands in its own local.
         */
        val RESPONSE_NAMES: List<String> = listOf("name", "level", "id", "products")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetAllCategoriesDetailsQuery.Node {
            var name: String? = null
            var level: Int? = null
            var id: String? = null
            var products: GetAllCategoriesDetailsQuery.Products? = null
            loop@ while (true) {
                when (reader.selectName(Node.RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // IntAdapter reads a JSON number as Int. A missing level key leaves the local
                    // null, and the !! below throws.
                    1 -> level = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // products is optional. When present, it nests a further edges list that is
                    // handled by Products and Edge2.
                    3 -> products = Products.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Three of the four fields are required, and only products may be null.
            return GetAllCategoriesDetailsQuery.Node(
                name = name!!,
                level = level!!,
                id = id!!,
                products = products
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllCategoriesDetailsQuery.Node
        ) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("level")
            // level is written as a JSON number through the same IntAdapter that read it.
            IntAdapter.toJson(writer, customScalarAdapters, value.level)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("products")
            Products.obj().nullable().toJson(writer, customScalarAdapters,
                value.products)
        }
    }

    /**
     * Reads the edges list inside a node's products. As with the other edges holders, the key is
     * required and an empty array is accepted.
     */
    object Products: Adapter<GetAllCategoriesDetailsQuery.Products> {
        val RESPONSE_NAMES: List<String> = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetAllCategoriesDetailsQuery.Products {
            var edges: List<GetAllCategoriesDetailsQuery.Edge2>? = null
            loop@ while (true) {
                when (reader.selectName(Products.RESPONSE_NAMES)) {
                    0 -> edges = Edge2.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetAllCategoriesDetailsQuery.Products(
                edges = edges!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllCategoriesDetailsQuery.Products
        ) {
            writer.name("edges")
            Edge2.obj().list().toJson(writer, customScalarAdapters,
                value.edges)
        }
    }

    object Edge2: Adapter<GetAllCategoriesDetailsQuery.Edge2> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetAllCategoriesDetailsQuery.Edge2 {
            var node: GetAllCategoriesDetailsQuery.Node1? = null
            loop@ while (true) {
                when (reader.selectName(Edge2.RESPONSE_NAMES)) {
                    // Each Edge2 carries one required node, parsed by Node1.
                    0 -> node = Node1.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetAllCategoriesDetailsQuery.Edge2(
                node = node!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllCategoriesDetailsQuery.Edge2
        ) {
            writer.name("node")
            Node1.obj().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node1: Adapter<GetAllCategoriesDetailsQuery.Node1> {
        /**
         * Of these six keys only name and id are required. The other four may be null or missing
         * and are passed through as read.
         */
        val RESPONSE_NAMES: List<String> = listOf("name", "id", "description", "isAvailable", "availableForPurchase", "thumbnail")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetAllCategoriesDetailsQuery.Node1 {
            var name: String? = null
            var id: String? = null
            // description and availableForPurchase are typed Any? and read with
            // NullableAnyAdapter, so each keeps whatever JSON shape arrived, such as a string,
            // number, map, list or null.
            var description: Any? = null
            var isAvailable: Boolean? = null
            var availableForPurchase: Any? = null
            var thumbnail: GetAllCategoriesDetailsQuery.Thumbnail? = null
            loop@ while (true) {
                when (reader.selectName(Node1.RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = NullableAnyAdapter.fromJson(reader,
                        customScalarAdapters)
                    // isAvailable accepts true, false or null. An absent key also leaves null, so
                    // callers cannot tell a missing key from an explicit null.
                    3 ->
                        isAvailable = NullableBooleanAdapter.fromJson(reader,
                            customScalarAdapters)
                    4 ->
                        availableForPurchase = NullableAnyAdapter.fromJson(reader,
                        customScalarAdapters)
                    // thumbnail goes through obj() and nullable(), so an object is parsed by
                    // Thumbnail and a JSON null stays null.
                    5 ->
                        thumbnail = Thumbnail.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Only name and id carry !!, so a product node holding just those two keys still
            // builds.
            return GetAllCategoriesDetailsQuery.Node1(
                name = name!!,
                id = id!!,
                description = description,
                isAvailable = isAvailable,
                availableForPurchase = availableForPurchase,
                thumbnail = thumbnail
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllCategoriesDetailsQuery.Node1
        ) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("description")
            // NullableAnyAdapter writes the untyped value back in its own shape, so a map read in
            // fromJson is written out again as a JSON object.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.description)

            writer.name("isAvailable")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)

            writer.name("availableForPurchase")
            NullableAnyAdapter.toJson(writer, customScalarAdapters,
                value.availableForPurchase)

            writer.name("thumbnail")
            // Because of the nullable() wrapper, a null thumbnail is written as a JSON null under
            // its key.
            Thumbnail.obj().nullable().toJson(writer, customScalarAdapters,
                value.thumbnail)
        }
    }

    object Thumbnail: Adapter<GetAllCategoriesDetailsQuery.Thumbnail> {
        /**
         * url is required and read with StringAdapter, while alt is optional and read with
         * NullableStringAdapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("url", "alt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetAllCategoriesDetailsQuery.Thumbnail {
            var url: String? = null
            var alt: String? = null
            loop@ while (true) {
                when (reader.selectName(Thumbnail.RESPONSE_NAMES)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null for alt becomes a Kotlin null, whereas url uses the non-null
                    // StringAdapter and so expects a string.
                    1 -> alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing url throws at the !!, while a missing alt just stays null.
            return GetAllCategoriesDetailsQuery.Thumbnail(
                url = url!!,
                alt = alt
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetAllCategoriesDetailsQuery.Thumbnail
        ) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)

            writer.name("alt")
            // NullableStringAdapter writes a JSON null when alt is null, so both keys are always
            // emitted.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
        }
    }
}
