/*
 * Converts one GraphQL query's JSON response into nested Kotlin model objects, and converts those
 * objects back to JSON, with one Adapter object for each level of the response tree. Reading
 * starts at Data and goes down through Categories, Edge, MainCategory, Subcategories, Edge1 and
 * Node, then branches into Translation and Products; Products goes on through Edge2 to Node1 and
 * also reads PageInfo. Each fromJson matches field names against its RESPONSE_NAMES list and then
 * builds the model with casts. toJson writes the same names in a fixed order. Node1 and PageInfo
 * read the same JSON object twice: once for __typename, then again through a shared fragment
 * adapter.
 */
package com.selroza.data.adapter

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
import com.selroza.data.GetSubcategoriesAndProductsQuery
import com.selroza.data.fragment.PageInfoImpl_ResponseAdapter
import com.selroza.data.fragment.Product
import com.selroza.data.fragment.ProductImpl_ResponseAdapter

/**
 * Holds no mutable state. Each fromJson call keeps its values in its own local map or variable, so
 * the nested adapters can be called again and again on one reader.
 */
object GetSubcategoriesAndProductsQuery_ResponseAdapter {
    /**
     * Root adapter. It reads the top-level object, whose only known field is the nullable
     * categories object.
     */
    object Data : Adapter<GetSubcategoriesAndProductsQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetSubcategoriesAndProductsQuery.Data {
            // Values are stored under their field names. A field that never shows up in the JSON
            // has no key here, so the later lookup returns null.
            val fieldValues = mutableMapOf<String, Any?>()
            loop@while (true) {
                // selectName returns the position of the current field name within RESPONSE_NAMES.
                // The numbers in this when must therefore match the order of that list; an index
                // not handled here ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The nullable wrapper lets categories be a JSON null, and obj() reads the
                    // nested object through the Categories adapter.
                    0 -> fieldValues["categories"] =
                            Categories.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If categories was absent or null, the map gives null, which the nullable cast
            // accepts.
            return GetSubcategoriesAndProductsQuery.Data(
                categories = fieldValues["categories"] as GetSubcategoriesAndProductsQuery.Categories?
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubcategoriesAndProductsQuery.Data,
        ) {
            // Each field name is written before its value. The output order is fixed here,
            // whatever order the fields had when read.
            writer.name("categories")
            Categories.obj().nullable().toJson(writer, customScalarAdapters, value.categories)
        }

        /**
         * Index 0 is categories; the when branch in fromJson depends on this position.
         */
        val RESPONSE_NAMES = listOf("categories")
    }

    /**
     * Reads the categories object, whose edges list holds one Edge per main category.
     */
    object Categories : Adapter<GetSubcategoriesAndProductsQuery.Categories> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetSubcategoriesAndProductsQuery.Categories {
            val fieldValues = mutableMapOf<String, Any?>()
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // edges is a list of objects, and each element is decoded by the Edge adapter.
                    0 -> fieldValues["edges"] = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If edges was never read, the map returns null and this cast to a non-null List
            // throws, so a response without edges fails here.
            return GetSubcategoriesAndProductsQuery.Categories(
                edges = fieldValues["edges"] as List<GetSubcategoriesAndProductsQuery.Edge>
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubcategoriesAndProductsQuery.Categories,
        ) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
        }

        val RESPONSE_NAMES = listOf("edges")
    }

    /**
     * Reads one entry of a subcategories list; each entry wraps exactly one required node.
     */
    object Edge1 : Adapter<GetSubcategoriesAndProductsQuery.Edge1> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetSubcategoriesAndProductsQuery.Edge1 {
            val fieldValues = mutableMapOf<String, Any?>()
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> fieldValues["node"] = Node.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing node gives null, and the cast to the non-null Node type throws.
            return GetSubcategoriesAndProductsQuery.Edge1(
                node = fieldValues["node"] as GetSubcategoriesAndProductsQuery.Node
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubcategoriesAndProductsQuery.Edge1,
        ) {
            writer.name("node")
            Node.obj().toJson(writer, customScalarAdapters, value.node)
        }

        val RESPONSE_NAMES = listOf("node")
    }

    /**
     * Reads one subcategory: two required strings, an optional translation and an optional
     * products page.
     */
    object Node : Adapter<GetSubcategoriesAndProductsQuery.Node> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetSubcategoriesAndProductsQuery.Node {
            val fieldValues = mutableMapOf<String, Any?>()
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Fields are matched by name, so the JSON may list them in any order. A name
                    // that appears twice keeps the value read last, because it overwrites the map
                    // entry.
                    0 -> fieldValues["subId"] = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> fieldValues["subName"] = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> fieldValues["translation"] =
                            Translation.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> fieldValues["products"] =
                            Products.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Example: {"subId":"a","subName":"b","translation":null} gives a null translation and
            // no products key, so products becomes null. If subId were missing, the String cast
            // would throw.
            return GetSubcategoriesAndProductsQuery.Node(
                subId = fieldValues["subId"] as String,
                subName = fieldValues["subName"] as String,
                translation = fieldValues["translation"] as GetSubcategoriesAndProductsQuery.Translation?,
                products = fieldValues["products"] as GetSubcategoriesAndProductsQuery.Products?
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubcategoriesAndProductsQuery.Node,
        ) {
            writer.name("subId")
            StringAdapter.toJson(writer, customScalarAdapters, value.subId)
            writer.name("subName")
            StringAdapter.toJson(writer, customScalarAdapters, value.subName)
            writer.name("translation")
            Translation.obj().nullable().toJson(writer, customScalarAdapters, value.translation)
            writer.name("products")
            Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
        }

        /**
         * Positions 0 to 3 are subId, subName, translation and products, matching the when
         * branches above.
         */
        val RESPONSE_NAMES = listOf("subId", "subName", "translation", "products")
    }

    /**
     * Reads the translation object, which holds one nullable name.
     */
    object Translation : Adapter<GetSubcategoriesAndProductsQuery.Translation> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetSubcategoriesAndProductsQuery.Translation {
            val fieldValues = mutableMapOf<String, Any?>()
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // name may be a JSON null or be absent; both give a null String.
                    0 -> fieldValues["name"] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetSubcategoriesAndProductsQuery.Translation(
                name = fieldValues["name"] as String?
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubcategoriesAndProductsQuery.Translation,
        ) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }

        val RESPONSE_NAMES = listOf("name")
    }

    /**
     * Reads one products page: the product edges, the page info and an optional total count.
     */
    object Products : Adapter<GetSubcategoriesAndProductsQuery.Products> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetSubcategoriesAndProductsQuery.Products {
            val fieldValues = mutableMapOf<String, Any?>()
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> fieldValues["edges"] = Edge2.obj().list().fromJson(reader, customScalarAdapters)
                    // PageInfo.fromJson rewinds the reader. The object is read with obj(true) so
                    // that it can be read a second time.
                    1 -> fieldValues["pageInfo"] = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    // totalCount may be a JSON null or missing; in both cases the cast to Int?
                    // gives null.
                    2 -> fieldValues["totalCount"] = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // edges and pageInfo are required, and their casts throw if the field was absent. Only
            // totalCount may be null.
            return GetSubcategoriesAndProductsQuery.Products(
                edges = fieldValues["edges"] as List<GetSubcategoriesAndProductsQuery.Edge2>,
                pageInfo = fieldValues["pageInfo"] as GetSubcategoriesAndProductsQuery.PageInfo,
                totalCount = fieldValues["totalCount"] as Int?
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubcategoriesAndProductsQuery.Products,
        ) {
            writer.name("edges")
            Edge2.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            // The write side uses obj(true) as well, matching the read side above.
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("totalCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }

        val RESPONSE_NAMES = listOf("edges", "pageInfo", "totalCount")
    }

    /**
     * Reads one product edge, which wraps one required node.
     */
    object Edge2 : Adapter<GetSubcategoriesAndProductsQuery.Edge2> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetSubcategoriesAndProductsQuery.Edge2 {
            val fieldValues = mutableMapOf<String, Any?>()
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Node1 also rewinds the reader, so this object is read with obj(true) too.
                    0 -> fieldValues["node"] = Node1.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetSubcategoriesAndProductsQuery.Edge2(
                node = fieldValues["node"] as GetSubcategoriesAndProductsQuery.Node1
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubcategoriesAndProductsQuery.Edge2,
        ) {
            writer.name("node")
            // Writes the node with the same wrapper used when reading it.
            Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
        }

        val RESPONSE_NAMES = listOf("node")
    }

    /**
     * Reads one product node in two passes: first __typename, then the full product fragment from
     * the same object.
     */
    object Node1 : Adapter<GetSubcategoriesAndProductsQuery.Node1> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetSubcategoriesAndProductsQuery.Node1 {
            // Only __typename is collected in this pass, so a local variable is used instead of a
            // map.
            var __typename: String? = null

            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again to fill in the fragment fields
            reader.rewind()
            // After the rewind, the fragment adapter reads the object from its start, including
            // the fields this loop passed over.
            val product: Product = ProductImpl_ResponseAdapter.Product.fromJson(reader, customScalarAdapters)

            // If __typename was never found, the !! throws, so every product node must carry it.
            return GetSubcategoriesAndProductsQuery.Node1(
                __typename = __typename!!,
                product = product,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubcategoriesAndProductsQuery.Node1,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields are written into the same object right after __typename, with no
            // name of their own, so the output is one flat object.
            ProductImpl_ResponseAdapter.Product.toJson(writer, customScalarAdapters, value.product)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Same two-pass read as Node1: __typename first, then the page-info fragment read again from
     * the start of the object.
     */
    object PageInfo : Adapter<GetSubcategoriesAndProductsQuery.PageInfo> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetSubcategoriesAndProductsQuery.PageInfo {
            var __typename: String? = null

            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again to fill in the fragment fields
            reader.rewind()
            // The fully qualified name is needed because, inside this object, the simple name
            // PageInfo refers to this adapter and not to the fragment type.
            val pageInfo: com.selroza.data.fragment.PageInfo =
                    PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

            return GetSubcategoriesAndProductsQuery.PageInfo(
                __typename = __typename!!,
                pageInfo = pageInfo,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubcategoriesAndProductsQuery.PageInfo,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same object after __typename.
            PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Reads one main category: two required strings and an optional subcategories object.
     */
    object MainCategory : Adapter<GetSubcategoriesAndProductsQuery.MainCategory> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetSubcategoriesAndProductsQuery.MainCategory {
            val fieldValues = mutableMapOf<String, Any?>()
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> fieldValues["mainId"] = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> fieldValues["mainName"] = StringAdapter.fromJson(reader, customScalarAdapters)
                    // subcategories may be a JSON null or absent, and both give null.
                    2 -> fieldValues["subcategories"] =
                            Subcategories.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing mainId or mainName makes its String cast throw; subcategories is allowed
            // to be null.
            return GetSubcategoriesAndProductsQuery.MainCategory(
                mainId = fieldValues["mainId"] as String,
                mainName = fieldValues["mainName"] as String,
                subcategories = fieldValues["subcategories"] as GetSubcategoriesAndProductsQuery.Subcategories?
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubcategoriesAndProductsQuery.MainCategory,
        ) {
            writer.name("mainId")
            StringAdapter.toJson(writer, customScalarAdapters, value.mainId)
            writer.name("mainName")
            StringAdapter.toJson(writer, customScalarAdapters, value.mainName)
            writer.name("subcategories")
            Subcategories.obj().nullable().toJson(writer, customScalarAdapters, value.subcategories)
        }

        /**
         * Positions 0 to 2 are mainId, mainName and subcategories, matching the when branches.
         */
        val RESPONSE_NAMES = listOf("mainId", "mainName", "subcategories")
    }

    /**
     * Reads the subcategories object, whose edges list holds one Edge1 per subcategory.
     */
    object Subcategories : Adapter<GetSubcategoriesAndProductsQuery.Subcategories> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetSubcategoriesAndProductsQuery.Subcategories {
            val fieldValues = mutableMapOf<String, Any?>()
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each list element is decoded by the Edge1 adapter.
                    0 -> fieldValues["edges"] = Edge1.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // An absent edges field makes this cast to a non-null List throw.
            return GetSubcategoriesAndProductsQuery.Subcategories(
                edges = fieldValues["edges"] as List<GetSubcategoriesAndProductsQuery.Edge1>
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubcategoriesAndProductsQuery.Subcategories,
        ) {
            writer.name("edges")
            Edge1.obj().list().toJson(writer, customScalarAdapters, value.edges)
        }

        val RESPONSE_NAMES = listOf("edges")
    }

    /**
     * Reads one entry of the categories list; each entry wraps one required main category.
     */
    object Edge : Adapter<GetSubcategoriesAndProductsQuery.Edge> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetSubcategoriesAndProductsQuery.Edge {
            val fieldValues = mutableMapOf<String, Any?>()
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // mainCategory is decoded by the MainCategory adapter, which reads the nested
                    // subcategories and products below it.
                    0 -> fieldValues["mainCategory"] = MainCategory.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing mainCategory gives null, and this cast throws.
            return GetSubcategoriesAndProductsQuery.Edge(
                mainCategory = fieldValues["mainCategory"] as GetSubcategoriesAndProductsQuery.MainCategory
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSubcategoriesAndProductsQuery.Edge,
        ) {
            writer.name("mainCategory")
            // Writes the main category with the same adapter used to read it, so the written
            // output has the same nesting.
            MainCategory.obj().toJson(writer, customScalarAdapters, value.mainCategory)
        }

        val RESPONSE_NAMES = listOf("mainCategory")
    }
}
