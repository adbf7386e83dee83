/*
 * Serializes a ProductStockFilterInput, the filter nested under the stocks key of
 * ProductFilterInput. warehouseIds and quantity are each written only when they are
 * Optional.Present, and parsing is rejected as for the other input adapters.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selroza.data.type.ProductStockFilterInput

public object ProductStockFilterInput_InputAdapter : Adapter<ProductStockFilterInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductStockFilterInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductStockFilterInput,
  ) {
    if (value.warehouseIds is Optional.Present) {
      writer.name("warehouseIds")
      // The elements use StringAdapter rather than NullableStringAdapter, so the list itself may
      // be null but each ID inside it must be a non-null String.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.warehouseIds)
    }
    if (value.quantity is Optional.Present) {
      writer.name("quantity")
      // quantity is a nested range object, written by IntRangeInput_InputAdapter.
      IntRangeInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.quantity)
    }
  }
}
