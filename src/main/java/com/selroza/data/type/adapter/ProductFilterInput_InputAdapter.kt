/*
 * Serializes the fields of a ProductFilterInput into request JSON, writing one key for each filter
 * field the caller set. Every field is an Optional: Absent fields are skipped, and Present ones go
 * through an adapter chain built from that field's shape. Nested input objects are handed to their
 * own InputAdapter objects, such as ProductStockFilterInput_InputAdapter for stocks. Reading is
 * not supported, because this type only travels from client to server.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selroza.data.type.ProductFilterInput

public object ProductFilterInput_InputAdapter : Adapter<ProductFilterInput> {
  /**
   * Any attempt to parse this type fails at once, since an input object appears only in request
   * variables and never in a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFilterInput = throw
      IllegalStateException("Input type used in output position")

  /**
   * Keys are written in a fixed order, and only the fields wrapped in Optional.Present appear, so
   * a value with every field Absent writes no keys at all.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductFilterInput,
  ) {
    // The Present check separates "not sent" from "sent as null". Optional.Absent leaves the key
    // out entirely, while Optional.Present(null) reaches the adapter and writes a JSON null.
    // present() unwraps the Optional so the inner adapter sees a plain Boolean?.
    if (value.isPublished is Optional.Present) {
      writer.name("isPublished")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isPublished)
    }
    if (value.collections is Optional.Present) {
      writer.name("collections")
      // The adapters wrap from the inside out: each element may be null, the list itself may be
      // null, and present() unwraps the Optional. For example, Present(listOf("a", null)) writes
      // ["a",null].
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.collections)
    }
    if (value.categories is Optional.Present) {
      writer.name("categories")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.categories)
    }
    if (value.hasCategory is Optional.Present) {
      writer.name("hasCategory")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasCategory)
    }
    if (value.attributes is Optional.Present) {
      writer.name("attributes")
      // obj() writes each AttributeInput as a nested JSON object through its own adapter, so the
      // value sent is a possibly null list of possibly null objects.
      AttributeInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.attributes)
    }
    if (value.stockAvailability is Optional.Present) {
      writer.name("stockAvailability")
      StockAvailability_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.stockAvailability)
    }
    if (value.stocks is Optional.Present) {
      writer.name("stocks")
      ProductStockFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.stocks)
    }
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      MetadataFilter_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.metadata)
    }
    if (value.price is Optional.Present) {
      writer.name("price")
      // price and minimalPrice share PriceRangeInput_InputAdapter but are checked separately, so
      // one can be sent while the other is left out.
      PriceRangeInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.price)
    }
    if (value.minimalPrice is Optional.Present) {
      writer.name("minimalPrice")
      PriceRangeInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.minimalPrice)
    }
    if (value.productTypes is Optional.Present) {
      writer.name("productTypes")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.productTypes)
    }
    if (value.giftCard is Optional.Present) {
      writer.name("giftCard")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.giftCard)
    }
    if (value.ids is Optional.Present) {
      writer.name("ids")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.ids)
    }
    if (value.hasPreorderedVariants is Optional.Present) {
      writer.name("hasPreorderedVariants")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasPreorderedVariants)
    }
    if (value.channel is Optional.Present) {
      writer.name("channel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.channel)
    }
  }
}
