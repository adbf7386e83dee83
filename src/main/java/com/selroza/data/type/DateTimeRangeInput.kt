/*
 * Bounds a date-time range for input; either bound left Optional.Absent is not sent.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.Optional

data class DateTimeRangeInput(
  val gte: Optional<Any?> = Optional.Absent,
  val lte: Optional<Any?> = Optional.Absent
)
