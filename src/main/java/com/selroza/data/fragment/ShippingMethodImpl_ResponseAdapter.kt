/*
 * Converts the ShippingMethod fragment between JSON and its Kotlin classes. The ShippingMethod
 * adapter reads and writes id and name itself. It hands each of the three money fields to a
 * sibling adapter wrapped with obj() and nullable(), so either a nested JSON object or a JSON null
 * is accepted. No adapter here calls beginObject or endObject for its own object, so the caller
 * must already be positioned inside it.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ShippingMethodImpl_ResponseAdapter {
  object Price : Adapter<com.selroza.data.fragment.ShippingMethod.Price> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.ShippingMethod.Price {
      // Both start null so that a key missing from the JSON is caught by the !! below, which
      // throws a NullPointerException instead of building a partial Price.
      var amount: Double? = null
      var currency: String? = null

      // selectName gives the index of the next key in RESPONSE_NAMES, and any result other than 0
      // or 1 ends the loop. For {"currency":"USD","amount":4.5} it yields 1 and then 0, so key
      // order does not matter. A repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            amount = DoubleAdapter.fromJson(reader, customScalarAdapters)

          1 ->
            currency = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.selroza.data.fragment.ShippingMethod.Price(
        amount = amount!!,
        currency = currency!!
      )
    }

    /**
     * Writes amount and then currency without opening or closing an object, so the caller, here
     * obj(), must supply the enclosing braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.ShippingMethod.Price
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }

    /**
     * The when branches in fromJson match on these positions, so reordering the list alone would
     * read each value with the wrong scalar adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "currency")
  }

  /**
   * Same logic as Price, but it builds the MaximumOrderPrice class. The three money adapters share
   * no code, so an edit to one is not carried over to the others.
   */
  object MaximumOrderPrice : Adapter<com.selroza.data.fragment.ShippingMethod.MaximumOrderPrice>
      {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.ShippingMethod.MaximumOrderPrice {
      var amount: Double? = null
      var currency: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            amount = DoubleAdapter.fromJson(reader, customScalarAdapters)

          1 ->
            currency = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.selroza.data.fragment.ShippingMethod.MaximumOrderPrice(
        amount = amount!!,
        currency = currency!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.ShippingMethod.MaximumOrderPrice
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }

    val RESPONSE_NAMES: List<String> = listOf("amount", "currency")
  }

  object MinimumOrderPrice : Adapter<com.selroza.data.fragment.ShippingMethod.MinimumOrderPrice>
      {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.ShippingMethod.MinimumOrderPrice {
      var amount: Double? = null
      var currency: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            amount = DoubleAdapter.fromJson(reader, customScalarAdapters)

          1 ->
            currency = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.selroza.data.fragment.ShippingMethod.MinimumOrderPrice(
        amount = amount!!,
        currency = currency!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.ShippingMethod.MinimumOrderPrice
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }

    val RESPONSE_NAMES: List<String> = listOf("amount", "currency")
  }

  object ShippingMethod : Adapter<com.selroza.data.fragment.ShippingMethod> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.ShippingMethod {
      // id and name are required and checked with !! after the loop. The money fields stay null
      // when their key is missing or holds JSON null, and they are passed on as null.
      var id: String? = null
      var name: String? = null
      var price: com.selroza.data.fragment.ShippingMethod.Price? = null
      var minimumOrderPrice: com.selroza.data.fragment.ShippingMethod.MinimumOrderPrice? = null
      var maximumOrderPrice: com.selroza.data.fragment.ShippingMethod.MaximumOrderPrice? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 ->
            name = StringAdapter.fromJson(reader, customScalarAdapters)

          // Price here is the sibling adapter object, not the data class. obj() wraps it in
          // beginObject and endObject, and nullable() returns null for a JSON null without calling
          // it.
          2 ->
            price = Price.obj().nullable().fromJson(reader, customScalarAdapters)

          3 -> minimumOrderPrice =
              MinimumOrderPrice.obj().nullable().fromJson(reader, customScalarAdapters)

          4 -> maximumOrderPrice =
              MaximumOrderPrice.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.selroza.data.fragment.ShippingMethod(
        id = id!!,
        name = name!!,
        price = price,
        minimumOrderPrice = minimumOrderPrice,
        maximumOrderPrice = maximumOrderPrice
      )
    }

    /**
     * Emits every key, writing a money field as JSON null when it is absent. A value written
     * through obj() therefore reads back through fromJson with the same fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.selroza.data.fragment.ShippingMethod
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("price")
      Price.obj().nullable().toJson(writer, customScalarAdapters, value.price)

      writer.name("minimumOrderPrice")
      MinimumOrderPrice.obj().nullable().toJson(writer, customScalarAdapters,
          value.minimumOrderPrice)

      writer.name("maximumOrderPrice")
      MaximumOrderPrice.obj().nullable().toJson(writer, customScalarAdapters,
          value.maximumOrderPrice)
    }

    /**
     * The order must match the when indices 0 to 4 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "price", "minimumOrderPrice",
        "maximumOrderPrice")
  }
}
