/*
 * Integer range input in which each bound defaults to Absent, so an unset bound is left out.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.Optional

data class IntRangeInput(
  val gte: Optional<Int?> = Optional.Absent,
  val lte: Optional<Int?> = Optional.Absent,
)
