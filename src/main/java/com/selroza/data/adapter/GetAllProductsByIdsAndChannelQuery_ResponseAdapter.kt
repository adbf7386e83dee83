/*
 * Converts the JSON response of the products query into typed objects and back again. Data reads
 * two optional top-level connections, each connection reads a required edges list and a nullable
 * total count, and each edge reads one required node. A node reads __typename and id, then rewinds
 * the reader so the product fragment adapter can read the same JSON object again from its start.
 * Writing follows the same field order as reading. The AllProducts branch and the
 * AvailableProducts branch use parallel adapters of the same shape but with distinct types.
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
import com.selroza.data.GetAllProductsByIdsAndChannelQuery
import com.selroza.data.fragment.ProductImpl_ResponseAdapter

object GetAllProductsByIdsAndChannelQuery_ResponseAdapter {
  object Data : Adapter<GetAllProductsByIdsAndChannelQuery.Data> {
    /**
     * selectName returns an index into this list, and the when branches below match on those
     * indexes, so reordering the names would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("allProducts", "availableProducts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllProductsByIdsAndChannelQuery.Data {
      var _allProducts: GetAllProductsByIdsAndChannelQuery.AllProducts? = null
      var _availableProducts: GetAllProductsByIdsAndChannelQuery.AvailableProducts? = null
      // Reads fields until selectName gives a result other than 0 or 1, which ends the loop; a key
      // seen twice simply overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _allProducts = AllProducts.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _availableProducts = AvailableProducts.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Either connection stays null when its key is absent or holds JSON null, and nothing here
      // rejects that.
      return GetAllProductsByIdsAndChannelQuery.Data(
        allProducts = _allProducts,
        availableProducts = _availableProducts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAllProductsByIdsAndChannelQuery.Data
    ) {
      // nullable() writes JSON null for a null connection, so both keys are emitted even when
      // empty.
      writer.name("allProducts")
      AllProducts.obj().nullable().toJson(writer, customScalarAdapters, value.allProducts)
      writer.name("availableProducts")
      AvailableProducts.obj().nullable().toJson(writer, customScalarAdapters,
          value.availableProducts)
    }
  }

  object AllProducts : Adapter<GetAllProductsByIdsAndChannelQuery.AllProducts> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllProductsByIdsAndChannelQuery.AllProducts {
      var _edges: List<GetAllProductsByIdsAndChannelQuery.Edge>? = null
      var _totalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads one whole JSON object per element and list() applies it to each array
          // item, so an empty array gives an empty list.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when "edges" was missing or null, while totalCount may
      // stay null.
      return GetAllProductsByIdsAndChannelQuery.AllProducts(
        edges = _edges!!,
        totalCount = _totalCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAllProductsByIdsAndChannelQuery.AllProducts
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Edge : Adapter<GetAllProductsByIdsAndChannelQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllProductsByIdsAndChannelQuery.Edge {
      var _node: GetAllProductsByIdsAndChannelQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object, which Node.fromJson needs because it calls rewind()
          // to read the object a second time.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "node" key makes the !! throw, so every edge must carry a node.
      return GetAllProductsByIdsAndChannelQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAllProductsByIdsAndChannelQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetAllProductsByIdsAndChannelQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllProductsByIdsAndChannelQuery.Node {
      var __typename: String? = null
      var id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the buffered reader to the start of this object, so the fragment adapter sees
      // every field, including __typename and id already read above.
      reader.rewind()
      val product = ProductImpl_ResponseAdapter.Product.fromJson(reader, customScalarAdapters)
      // The !! throws if __typename or id was absent; the product fragment is kept alongside them.
      return GetAllProductsByIdsAndChannelQuery.Node(
        __typename = __typename!!,
        id = id!!,
        product
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAllProductsByIdsAndChannelQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The fragment adapter writes its own fields into the same JSON object, after __typename and
      // id.
      ProductImpl_ResponseAdapter.Product.toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Same layout and rules as AllProducts, but its edges hold Edge1 and Node1 values.
   */
  object AvailableProducts : Adapter<GetAllProductsByIdsAndChannelQuery.AvailableProducts> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllProductsByIdsAndChannelQuery.AvailableProducts {
      var _edges: List<GetAllProductsByIdsAndChannelQuery.Edge1>? = null
      var _totalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _edges = Edge1.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAllProductsByIdsAndChannelQuery.AvailableProducts(
        edges = _edges!!,
        totalCount = _totalCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAllProductsByIdsAndChannelQuery.AvailableProducts
    ) {
      writer.name("edges")
      Edge1.obj().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Edge1 : Adapter<GetAllProductsByIdsAndChannelQuery.Edge1> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllProductsByIdsAndChannelQuery.Edge1 {
      var _node: GetAllProductsByIdsAndChannelQuery.Node1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered for the same reason as in Edge: Node1.fromJson rewinds the reader.
          0 -> _node = Node1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAllProductsByIdsAndChannelQuery.Edge1(
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAllProductsByIdsAndChannelQuery.Edge1
    ) {
      writer.name("node")
      Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node1 : Adapter<GetAllProductsByIdsAndChannelQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAllProductsByIdsAndChannelQuery.Node1 {
      var __typename: String? = null
      var id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the product fragment reads this node from its first field, as in Node.
      reader.rewind()
      val product = ProductImpl_ResponseAdapter.Product.fromJson(reader, customScalarAdapters)
      return GetAllProductsByIdsAndChannelQuery.Node1(
        __typename = __typename!!,
        id = id!!,
        product
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAllProductsByIdsAndChannelQuery.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      ProductImpl_ResponseAdapter.Product.toJson(writer, customScalarAdapters, value.product)
    }
  }
}
