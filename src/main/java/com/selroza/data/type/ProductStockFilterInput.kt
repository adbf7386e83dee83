/*
 * Holds optional stock filters; Absent fields are left out of the serialized input.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.Optional

data class ProductStockFilterInput(
  val warehouseIds: Optional<List<String>?> = Optional.Absent,
  val quantity: Optional<IntRangeInput?> = Optional.Absent
)
