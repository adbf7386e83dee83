package com.selroza.data.type

import com.apollographql.apollo3.api.Optional

/**
 * The price range to filter on.
 */
data class PriceRangeInput(
  /**
   * Price greater than or equal to.
   */
  val gte: Optional<Double?> = Optional.Absent,
  val lte: Optional<Double?> = Optional.Absent
)
