/*
 * Writes a ProductOrder sort specification into request JSON, and rejects parsing because the type
 * is input-only. direction is always written, while channel, attributeId and field appear only
 * when they are Optional.Present.
 */
package com.selroza.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.selroza.data.type.ProductOrder

public object ProductOrder_InputAdapter : Adapter<ProductOrder> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductOrder = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductOrder,
  ) {
    // direction has no Optional check and no nullable wrapper, so it is passed straight to its
    // adapter and must hold a value before toJson runs.
    writer.name("direction")
    OrderDirection_ResponseAdapter.toJson(writer, customScalarAdapters, value.direction)
    if (value.channel is Optional.Present) {
      writer.name("channel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.channel)
    }
    if (value.attributeId is Optional.Present) {
      writer.name("attributeId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.attributeId)
    }
    if (value.field is Optional.Present) {
      writer.name("field")
      // Unlike direction, field may be sent as an explicit JSON null when it is Present(null).
      ProductOrderField_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.field)
    }
  }
}
