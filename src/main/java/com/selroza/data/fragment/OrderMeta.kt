/*
 * Holds order identity fields, nullable-element lines with quantities only, and attached metadata.
 */
package com.selroza.data.fragment

import com.apollographql.apollo3.api.Fragment

data class OrderMeta(
  val __typename: String,
  val id: String,
  val number: String?,
  val token: String,
  val lines: List<Line?>,
  val metadata: Metadata,
) : Fragment.Data {
  data class Line(
    val quantity: Int,
  )
}
