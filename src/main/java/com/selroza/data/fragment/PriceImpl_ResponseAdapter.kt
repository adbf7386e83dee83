/*
 * Converts a price between JSON and Price, which wraps one required net object. Price.fromJson
 * passes the value under net to the Net adapter, which reads currency and amount. toJson follows
 * the same path in reverse, writing net and then its two keys.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PriceImpl_ResponseAdapter {
  object Price : Adapter<com.selroza.data.fragment.Price> {
    val RESPONSE_NAMES: List<String> = listOf(
      "net"
    )

    /**
     * A response without net fails at net!! with a NullPointerException, since net has no nullable
     * wrapper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Price {
      var net: com.selroza.data.fragment.Price.Net? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets the Net adapter read the nested object; no buffering is requested because
          // Net never rewinds.
          0 -> net = Net.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.selroza.data.fragment.Price(
        net = net!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Price
    ) {
      writer.name("net")
      Net.obj().toJson(writer, customScalarAdapters, value.net)
    }
  }

  object Net : Adapter<com.selroza.data.fragment.Price.Net> {
    val RESPONSE_NAMES: List<String> = listOf(
      "currency",
      "amount"
    )

    /**
     * Keys may come in either order, and a missing currency or amount throws at its !!. A JSON
     * amount of 12 is read through DoubleAdapter as 12.0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selroza.data.fragment.Price.Net {
      var currency: String? = null
      var amount: Double? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.selroza.data.fragment.Price.Net(
        currency = currency!!,
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selroza.data.fragment.Price.Net
    ) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
