/*
 * Converts the JSON response of ShippingMethodsFetchAllQuery to and from its Kotlin model: Data
 * requires a shop, Shop holds an optional list of shipping methods, and each entry is read through
 * a fragment adapter. Each fromJson loops over selectName results, keeps matched values in locals
 * and builds the model after the loop; toJson writes the same keys in the same order.
 * AvailableShippingMethod reads __typename, rewinds the reader and hands the same object to the
 * ShippingMethod fragment adapter. That is why Shop wraps it with obj(true), which buffers each
 * entry.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.ShippingMethodsFetchAllQuery
import com.selroza.data.fragment.ShippingMethodImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ShippingMethodsFetchAllQuery_ResponseAdapter {

  object Data : Adapter<ShippingMethodsFetchAllQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShippingMethodsFetchAllQuery.Data {
      var shop: ShippingMethodsFetchAllQuery.Shop? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // shop has no nullable() wrapper, and if the key never appears, shop!! below throws
          // NullPointerException.
          0 -> shop = Shop.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ShippingMethodsFetchAllQuery.Data(
          shop = shop!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShippingMethodsFetchAllQuery.Data,
    ) {
      writer.name("shop")
      Shop.obj().toJson(writer, customScalarAdapters, value.shop)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "shop"
    )
  }

  object Shop : Adapter<ShippingMethodsFetchAllQuery.Shop> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShippingMethodsFetchAllQuery.Shop {
      var availableShippingMethods:
          List<ShippingMethodsFetchAllQuery.AvailableShippingMethod?>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters apply from the inside out: obj(true) buffers one entry, nullable() lets
          // that entry be null, list() reads the array and the outer nullable() lets the whole
          // list be null. For example, [null, {...}] gives a two-element list whose first item is
          // null, while JSON null gives a null list.
          0 -> availableShippingMethods =
              AvailableShippingMethod.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike Data.shop there is no !!, so a missing key leaves availableShippingMethods null.
      return ShippingMethodsFetchAllQuery.Shop(
          availableShippingMethods = availableShippingMethods
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShippingMethodsFetchAllQuery.Shop,
    ) {
      writer.name("availableShippingMethods")
      // Uses the same chain as fromJson, so null entries and a null list are written back as JSON
      // null.
      AvailableShippingMethod.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.availableShippingMethods)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "availableShippingMethods"
    )
  }

  object AvailableShippingMethod : Adapter<ShippingMethodsFetchAllQuery.AvailableShippingMethod> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShippingMethodsFetchAllQuery.AvailableShippingMethod {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter rereads the rewound object from its first field; the rewind relies on
      // the buffering added by obj(true) in Shop.
      val shippingMethod =
          ShippingMethodImpl_ResponseAdapter.ShippingMethod.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the entry lacked __typename.
      return ShippingMethodsFetchAllQuery.AvailableShippingMethod(
          __typename!!,
          shippingMethod
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShippingMethodsFetchAllQuery.AvailableShippingMethod,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields go into the same object after __typename, with no key of their own,
      // matching the single object that fromJson read twice.
      ShippingMethodImpl_ResponseAdapter.ShippingMethod.toJson(writer, customScalarAdapters, value.shippingMethod)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
