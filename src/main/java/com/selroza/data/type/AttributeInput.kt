/*
 * Input keyed by a required slug, with optional values, range, date, date-time and boolean
 * criteria that stay Absent and unsent unless set.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.Optional

data class AttributeInput(
  val slug: String,
  val values: Optional<List<String?>?> = Optional.Absent,
  val valuesRange: Optional<IntRangeInput?> = Optional.Absent,
  val dateTime: Optional<DateTimeRangeInput?> = Optional.Absent,
  val date: Optional<DateRangeInput?> = Optional.Absent,
  val boolean: Optional<Boolean?> = Optional.Absent
)
