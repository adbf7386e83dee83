/*
 * Converts a Weight fragment between JSON and its Kotlin class, mapping "unit" through the enum
 * adapter and "value" through DoubleAdapter. Neither method opens or closes the JSON object, so
 * the caller must already be inside it when reading and must wrap the two written names when
 * writing.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selroza.data.type.WeightUnitsEnum
import com.selroza.data.type.adapter.WeightUnitsEnum_ResponseAdapter

object WeightImpl_ResponseAdapter {
  object Weight : Adapter<com.selroza.data.fragment.Weight> {
    val RESPONSE_NAMES: List<String> = listOf("unit", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selroza.data.fragment.Weight {
      var _unit: WeightUnitsEnum? = null
      var _value: Double? = null
      // Reads known fields until selectName reports no further match
      while (true) {
        // Keys are matched by their index in RESPONSE_NAMES, so order does not matter: for
        // {"value": 2.5, "unit": …} the first key gives index 1 and stores 2.5 in _value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unit = WeightUnitsEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either key never arrived, the !! throws NullPointerException instead of building a
      // partial Weight.
      return com.selroza.data.fragment.Weight(
        unit = _unit!!,
        value = _value!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selroza.data.fragment.Weight) {
      writer.name("unit")
      WeightUnitsEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.unit)
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
