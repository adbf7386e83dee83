/*
 * Converts the JSON response of GetSubcategoriesQuery to and from its Kotlin model classes, with
 * one nested adapter object per level of the response tree. Reading starts at Data and goes down
 * through Categories, Edge and Node. Node branches into Products and Children, and Children goes
 * down again through Edge1 to Node1, which holds Translation and Products1. Each fromJson gathers
 * fields into local nullable variables while selectName matches keys against that adapter's
 * RESPONSE_NAMES, then builds the model. Each toJson writes the same keys in RESPONSE_NAMES order
 * and hands nested values to the matching adapter, wrapped in obj, list or nullable.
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
import com.selroza.data.GetSubcategoriesQuery

/**
 * The adapter objects hold no mutable state and refer to each other by name, so changing one model
 * class means changing its adapter and every adapter that wraps it.
 */
object GetSubcategoriesQuery_ResponseAdapter {
  object Data : Adapter<GetSubcategoriesQuery.Data> {
    /**
     * selectName returns the position of a matched key in this list, so the order of entries must
     * match the branch numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubcategoriesQuery.Data {
      // This stays null if the key is absent or the JSON value is null, and Data accepts that
      // because the field is nullable.
      var categories: GetSubcategoriesQuery.Categories? = null
      while (true) {
        // Any result other than 0 ends the loop, so keys are read in whatever order the JSON gives
        // them.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object around the Categories fields, and nullable() lets a
          // JSON null become a Kotlin null instead of being parsed as an object.
          0 -> categories = Categories.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubcategoriesQuery.Data(
        categories = categories
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubcategoriesQuery.Data) {
      writer.name("categories")
      Categories.obj().nullable().toJson(writer, customScalarAdapters, value.categories)
    }
  }

  object Categories : Adapter<GetSubcategoriesQuery.Categories> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubcategoriesQuery.Categories {
      var edges: List<GetSubcategoriesQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and runs the Edge object adapter once per element, so an
          // empty array gives an empty list.
          0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike categories, edges is required, so a response without an edges key throws
      // NullPointerException here instead of building a partial model.
      return GetSubcategoriesQuery.Categories(
        edges = edges!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubcategoriesQuery.Categories) {
      writer.name("edges")
      // The edges are written back as a JSON array in list order, which keeps the round trip
      // symmetric with fromJson.
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<GetSubcategoriesQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubcategoriesQuery.Edge {
      var node: GetSubcategoriesQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper, so a JSON null for node is not accepted as a value
          // here.
          0 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubcategoriesQuery.Edge(
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubcategoriesQuery.Edge) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetSubcategoriesQuery.Node> {
    /**
     * For example, a "products" key matches index 2 and is routed to the Products adapter below,
     * whatever its position in the incoming object.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "id", "products", "children")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubcategoriesQuery.Node {
      var name: String? = null
      var id: String? = null
      var products: GetSubcategoriesQuery.Products? = null
      var children: GetSubcategoriesQuery.Children? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> products = Products.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> children = Children.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both name and id are required, so if either is missing the read fails with
      // NullPointerException, while products and children may stay null.
      return GetSubcategoriesQuery.Node(
        name = name!!,
        id = id!!,
        products = products,
        children = children
      )
    }

    /**
     * Fields are written in the fixed RESPONSE_NAMES order, not in the order they arrived, so the
     * output key order can differ from the input.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubcategoriesQuery.Node) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
      writer.name("children")
      Children.obj().nullable().toJson(writer, customScalarAdapters, value.children)
    }
  }

  object Products : Adapter<GetSubcategoriesQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubcategoriesQuery.Products {
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // totalCount is optional, so a null or absent count gives a null Int rather than 0.
          0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubcategoriesQuery.Products(
        totalCount = totalCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubcategoriesQuery.Products) {
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Children : Adapter<GetSubcategoriesQuery.Children> {
    /**
     * Children takes both a count and a list, and only the list is required.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubcategoriesQuery.Children {
      var totalCount: Int? = null
      var edges: List<GetSubcategoriesQuery.Edge1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Edge1 is a separate adapter from Edge because it yields Node1, which has a different
          // field set from Node.
          1 -> edges = Edge1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // edges!! throws if the children object has no edges key, even when totalCount is present.
      return GetSubcategoriesQuery.Children(
        totalCount = totalCount,
        edges = edges!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubcategoriesQuery.Children) {
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("edges")
      Edge1.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge1 : Adapter<GetSubcategoriesQuery.Edge1> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubcategoriesQuery.Edge1 {
      var node: GetSubcategoriesQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node1 is read through obj() without nullable(), matching Edge: each child edge must
          // carry a node object.
          0 -> node = Node1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubcategoriesQuery.Edge1(
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubcategoriesQuery.Edge1) {
      writer.name("node")
      Node1.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node1 : Adapter<GetSubcategoriesQuery.Node1> {
    /**
     * The index order here differs from Node's list ("id" comes first), so branch numbers in
     * fromJson must be kept aligned with this list and not copied from Node.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "translation", "products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubcategoriesQuery.Node1 {
      var id: String? = null
      var name: String? = null
      var translation: GetSubcategoriesQuery.Translation? = null
      var products: GetSubcategoriesQuery.Products1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // translation may be JSON null, in which case the nested Translation adapter is skipped
          // and the field stays null.
          2 -> translation = Translation.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> products = Products1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with Node, only id and name are asserted non-null, while translation and products stay
      // optional.
      return GetSubcategoriesQuery.Node1(
        id = id!!,
        name = name!!,
        translation = translation,
        products = products
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubcategoriesQuery.Node1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("translation")
      Translation.obj().nullable().toJson(writer, customScalarAdapters, value.translation)
      writer.name("products")
      Products1.obj().nullable().toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Translation : Adapter<GetSubcategoriesQuery.Translation> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubcategoriesQuery.Translation {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The translated name is itself nullable, so a Translation object can exist with a null
          // name.
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubcategoriesQuery.Translation(
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubcategoriesQuery.Translation) {
      writer.name("name")
      // A null name is written out as a JSON null rather than being left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Products1 : Adapter<GetSubcategoriesQuery.Products1> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubcategoriesQuery.Products1 {
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Products1 mirrors Products field for field, but it builds the Node1-level model type,
          // so the two adapters are not interchangeable.
          0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSubcategoriesQuery.Products1(
        totalCount = totalCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubcategoriesQuery.Products1) {
      writer.name("totalCount")
      // The count is written as a JSON null when absent, keeping the key present in the output.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
