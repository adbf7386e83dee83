/*
 * Bounds a date range for input; either bound left Optional.Absent is not sent.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.Optional

data class DateRangeInput(
  val gte: Optional<Any?> = Optional.Absent,
  val lte: Optional<Any?> = Optional.Absent
)
