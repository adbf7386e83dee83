/*
 * Converts the JSON response of GetCheckoutDetailsByTokenQuery into its data classes and back.
 * Data holds two independent, nullable parts. The first is a checkout, which carries __typename
 * plus the Checkout fragment. The second is a products object with only a nullable totalCount. The
 * checkout adapter is wrapped with obj(true) so its JSON is buffered, which lets Checkout.fromJson
 * rewind and read the same object twice.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.GetCheckoutDetailsByTokenQuery
import com.selroza.data.fragment.CheckoutImpl_ResponseAdapter

object GetCheckoutDetailsByTokenQuery_ResponseAdapter {
  object Data: Adapter<GetCheckoutDetailsByTokenQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "checkout",
      "products"
    )

    /**
     * Either key may be missing or null; the matching property then stays null instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetCheckoutDetailsByTokenQuery.Data {
      var _checkout: GetCheckoutDetailsByTokenQuery.Checkout? = null
      var _products: GetCheckoutDetailsByTokenQuery.Products? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering is needed only here, because Checkout rewinds its reader. Products reads its
          // object once and uses a plain obj().
          0 -> _checkout = Checkout.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _products = Products.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCheckoutDetailsByTokenQuery.Data(checkout = _checkout, products = _products)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCheckoutDetailsByTokenQuery.Data) {
      writer.name("checkout")
      Checkout.obj(true).nullable().toJson(writer, customScalarAdapters, value.checkout)

      writer.name("products")
      Products.obj().nullable().toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Checkout: Adapter<GetCheckoutDetailsByTokenQuery.Checkout> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The first pass reads only __typename. After the rewind, the Checkout fragment adapter reads
     * its fields from the same object from the start. If __typename was missing, the !! in the
     * constructor call throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetCheckoutDetailsByTokenQuery.Checkout {
      var _typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val _checkout: com.selroza.data.fragment.Checkout

      // Read the same object again for the fragment's fields
      reader.rewind()
      _checkout = CheckoutImpl_ResponseAdapter.Checkout.fromJson(reader, customScalarAdapters)

      return GetCheckoutDetailsByTokenQuery.Checkout(
        __typename = _typename!!,
        checkout = _checkout
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCheckoutDetailsByTokenQuery.Checkout) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object right after __typename, matching the single
      // object that fromJson reads.
      CheckoutImpl_ResponseAdapter.Checkout.toJson(writer, customScalarAdapters, value.checkout)
    }
  }

  object Products: Adapter<GetCheckoutDetailsByTokenQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf(
      "totalCount"
    )

    /**
     * totalCount may be absent or null, and both cases give a null property.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetCheckoutDetailsByTokenQuery.Products {
      var _totalCount: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCheckoutDetailsByTokenQuery.Products(totalCount = _totalCount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCheckoutDetailsByTokenQuery.Products) {
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
