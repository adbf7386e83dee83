/*
 * Converts the JSON response of GetProductsForSubcategoriesWithPromotedQuery to and from its
 * Kotlin model classes, with one adapter object per nested type. Data.fromJson is the entry point:
 * it hands each top-level key to Products, Promoted or ChannelProducts, and these descend through
 * edges, nodes, categories and page info. Products and Promoted have the same shape but separate
 * model types. In both branches, nodes and page info rewind the reader so that
 * ProductImpl_ResponseAdapter and PageInfoImpl_ResponseAdapter can parse fragment fields from the
 * same JSON object. Each toJson writes its fields in the order of its RESPONSE_NAMES.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.GetProductsForSubcategoriesWithPromotedQuery
import com.selroza.data.fragment.PageInfoImpl_ResponseAdapter
import com.selroza.data.fragment.ProductImpl_ResponseAdapter

/**
 * Groups the adapters as singletons whose only fields are constant name lists, so the same objects
 * are reused for every parse and write.
 */
object GetProductsForSubcategoriesWithPromotedQuery_ResponseAdapter {
  object Data : Adapter<GetProductsForSubcategoriesWithPromotedQuery.Data> {
    /**
     * The list order fixes the indexes matched in fromJson: selectName returning 0 means
     * "products", 1 "promoted" and 2 "channelProducts". Reordering this list without changing the
     * when branches would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("products", "promoted", "channelProducts")

    /**
     * Every field starts as null and is filled as its key arrives, so keys may come in any order.
     * A key that never appears leaves its field null, which Data accepts because no value is
     * forced with !!. Example: {"channelProducts":{"totalCount":5}} yields Data(null, null,
     * ChannelProducts(5)).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsForSubcategoriesWithPromotedQuery.Data {
      var products: GetProductsForSubcategoriesWithPromotedQuery.Products? = null
      var promoted: GetProductsForSubcategoriesWithPromotedQuery.Promoted? = null
      var channelProducts: GetProductsForSubcategoriesWithPromotedQuery.ChannelProducts? = null
      // Loops until selectName returns an index with no branch, which ends the object's fields.
      // Each matched branch consumes exactly one value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object around the Products adapter. nullable() turns an
          // explicit JSON null into null instead of calling Products.fromJson.
          0 -> products = Products.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> promoted = Promoted.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> channelProducts = ChannelProducts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductsForSubcategoriesWithPromotedQuery.Data(
        products,
        promoted,
        channelProducts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductsForSubcategoriesWithPromotedQuery.Data
    ) {
      // Null values are still written under their name, because nullable() emits a JSON null
      // rather than skipping the key.
      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)

      writer.name("promoted")
      Promoted.obj().nullable().toJson(writer, customScalarAdapters, value.promoted)

      writer.name("channelProducts")
      ChannelProducts.obj().nullable().toJson(writer, customScalarAdapters, value.channelProducts)
    }
  }

  /**
   * Adapter for the main product list. Its counterpart Promoted has the same keys.
   */
  object Products : Adapter<GetProductsForSubcategoriesWithPromotedQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "totalCount", "pageInfo")

    /**
     * Unlike Data, edges and pageInfo are required here. If either key is missing, the !! in the
     * constructor call throws NullPointerException. A missing or null totalCount simply stays
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsForSubcategoriesWithPromotedQuery.Products {
      var edges: List<GetProductsForSubcategoriesWithPromotedQuery.Edge>? = null
      var totalCount: Int? = null
      var pageInfo: GetProductsForSubcategoriesWithPromotedQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and decodes each element as an object through Edge. An empty
          // array gives an empty list, not null, so the !! below passes.
          0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          1 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) hands PageInfo.fromJson a buffered copy of the object, so that its
          // reader.rewind() can read the same fields a second time.
          2 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductsForSubcategoriesWithPromotedQuery.Products(
        edges = edges!!,
        totalCount = totalCount,
        pageInfo = pageInfo!!
      )
    }

    /**
     * Emits only names and values. The surrounding object braces come from the obj() wrapper the
     * caller applies, as Data.toJson does.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductsForSubcategoriesWithPromotedQuery.Products
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)

      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Edge : Adapter<GetProductsForSubcategoriesWithPromotedQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node", "cursor")

    /**
     * Both node and cursor must be present, or the !! below throws. Example:
     * {"cursor":"c1","node":{...}} still parses, because selectName matches "cursor" to index 1
     * whatever its position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsForSubcategoriesWithPromotedQuery.Edge {
      var node: GetProductsForSubcategoriesWithPromotedQuery.Node? = null
      var cursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node rewinds its object, so it is read through obj(true) like pageInfo.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductsForSubcategoriesWithPromotedQuery.Edge(
        node = node!!,
        cursor = cursor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductsForSubcategoriesWithPromotedQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)

      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }
  }

  object Node : Adapter<GetProductsForSubcategoriesWithPromotedQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "category")

    /**
     * Reads the object in two passes. The first pass collects the query's own __typename and
     * category. After the loop ends, rewind() returns the buffered reader to the start of the same
     * object, so ProductImpl_ResponseAdapter.Product can build the product fragment from all of
     * its keys, including those the first pass already read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsForSubcategoriesWithPromotedQuery.Node {
      var __typename: String? = null
      var category: GetProductsForSubcategoriesWithPromotedQuery.Category? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // category may be null both in the JSON and in the model. __typename has no such
          // allowance and throws at the !! if it is absent.
          1 -> category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the Product fragment fields
      reader.rewind()
      val product = ProductImpl_ResponseAdapter.Product.fromJson(reader, customScalarAdapters)
      return GetProductsForSubcategoriesWithPromotedQuery.Node(
        __typename = __typename!!,
        category = category,
        product = product
      )
    }

    /**
     * Writes __typename and category, then lets the fragment adapter add the product's fields to
     * the same open object. No writer.name precedes the product, so the output is one flat object
     * rather than one with a nested "product" key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductsForSubcategoriesWithPromotedQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)

      val product = value.product
      ProductImpl_ResponseAdapter.Product.toJson(writer, customScalarAdapters, product)
    }
  }

  object Category : Adapter<GetProductsForSubcategoriesWithPromotedQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * id is required: a category object without it throws NullPointerException at the !!, even
     * though the category itself is optional in Node.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsForSubcategoriesWithPromotedQuery.Category {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductsForSubcategoriesWithPromotedQuery.Category(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductsForSubcategoriesWithPromotedQuery.Category
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object PageInfo : Adapter<GetProductsForSubcategoriesWithPromotedQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Uses the same two-pass pattern as Node. The query-level __typename is read first, then
     * rewind() lets PageInfoImpl_ResponseAdapter.PageInfo parse the paging fields from the same
     * object. This is why Products wraps this adapter with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsForSubcategoriesWithPromotedQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the PageInfo fragment fields
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      return GetProductsForSubcategoriesWithPromotedQuery.PageInfo(
        __typename = __typename!!,
        pageInfo = pageInfo
      )
    }

    /**
     * The fragment gets no key of its own, so its fields land in the same object right after
     * __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductsForSubcategoriesWithPromotedQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val pageInfo = value.pageInfo
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, pageInfo)
    }
  }

  /**
   * Mirrors Products field for field but builds the Edge1, Node1, Category1 and PageInfo1 types. A
   * change to how one branch parses has to be repeated in the other.
   */
  object Promoted : Adapter<GetProductsForSubcategoriesWithPromotedQuery.Promoted> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "totalCount", "pageInfo")

    /**
     * Same rules as Products: edges and pageInfo are required and throw at !! when missing, while
     * totalCount may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsForSubcategoriesWithPromotedQuery.Promoted {
      var edges: List<GetProductsForSubcategoriesWithPromotedQuery.Edge1>? = null
      var totalCount: Int? = null
      var pageInfo: GetProductsForSubcategoriesWithPromotedQuery.PageInfo1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element goes through Edge1, which requires both node and cursor.
          0 -> edges = Edge1.obj().list().fromJson(reader, customScalarAdapters)
          1 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageInfo = PageInfo1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductsForSubcategoriesWithPromotedQuery.Promoted(
        edges = edges!!,
        totalCount = totalCount,
        pageInfo = pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductsForSubcategoriesWithPromotedQuery.Promoted
    ) {
      writer.name("edges")
      Edge1.obj().list().toJson(writer, customScalarAdapters, value.edges)

      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("pageInfo")
      PageInfo1.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Same as Edge. Its node is read through obj(true) because Node1.fromJson rewinds the reader.
   */
  object Edge1 : Adapter<GetProductsForSubcategoriesWithPromotedQuery.Edge1> {
    val RESPONSE_NAMES: List<String> = listOf("node", "cursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsForSubcategoriesWithPromotedQuery.Edge1 {
      var node: GetProductsForSubcategoriesWithPromotedQuery.Node1? = null
      var cursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node1.obj(true).fromJson(reader, customScalarAdapters)
          1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductsForSubcategoriesWithPromotedQuery.Edge1(
        node = node!!,
        cursor = cursor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductsForSubcategoriesWithPromotedQuery.Edge1
    ) {
      writer.name("node")
      Node1.obj(true).toJson(writer, customScalarAdapters, value.node)

      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }
  }

  /**
   * Same two-pass reading as Node. The product fragment comes from the same
   * ProductImpl_ResponseAdapter.Product, so promoted and regular nodes share one product model
   * type.
   */
  object Node1 : Adapter<GetProductsForSubcategoriesWithPromotedQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsForSubcategoriesWithPromotedQuery.Node1 {
      var __typename: String? = null
      var category: GetProductsForSubcategoriesWithPromotedQuery.Category1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> category = Category1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the Product fragment fields
      reader.rewind()
      val product = ProductImpl_ResponseAdapter.Product.fromJson(reader, customScalarAdapters)
      return GetProductsForSubcategoriesWithPromotedQuery.Node1(
        __typename = __typename!!,
        category = category,
        product = product
      )
    }

    /**
     * As in Node.toJson, the product's fields are written into this node's object after category,
     * without a separate key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductsForSubcategoriesWithPromotedQuery.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("category")
      Category1.obj().nullable().toJson(writer, customScalarAdapters, value.category)

      val product = value.product
      ProductImpl_ResponseAdapter.Product.toJson(writer, customScalarAdapters, product)
    }
  }

  /**
   * Identical to Category apart from the model type; id is still required.
   */
  object Category1 : Adapter<GetProductsForSubcategoriesWithPromotedQuery.Category1> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsForSubcategoriesWithPromotedQuery.Category1 {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductsForSubcategoriesWithPromotedQuery.Category1(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductsForSubcategoriesWithPromotedQuery.Category1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same as PageInfo. The rewind it performs needs the buffered object that Promoted supplies
   * through obj(true).
   */
  object PageInfo1 : Adapter<GetProductsForSubcategoriesWithPromotedQuery.PageInfo1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsForSubcategoriesWithPromotedQuery.PageInfo1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the PageInfo fragment fields
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      return GetProductsForSubcategoriesWithPromotedQuery.PageInfo1(
        __typename = __typename!!,
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductsForSubcategoriesWithPromotedQuery.PageInfo1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val pageInfo = value.pageInfo
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, pageInfo)
    }
  }

  /**
   * Carries only a count. NullableIntAdapter accepts a JSON null and the constructor takes Int?,
   * so both a null value and a missing key yield ChannelProducts(totalCount = null).
   */
  object ChannelProducts : Adapter<GetProductsForSubcategoriesWithPromotedQuery.ChannelProducts> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsForSubcategoriesWithPromotedQuery.ChannelProducts {
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductsForSubcategoriesWithPromotedQuery.ChannelProducts(
        totalCount = totalCount
      )
    }

    /**
     * The key is always written, and a null count is written as a JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductsForSubcategoriesWithPromotedQuery.ChannelProducts
    ) {
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
