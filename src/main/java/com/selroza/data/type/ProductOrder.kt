/*
 * Holds a product sort order: direction is required, while channel, attributeId and field default
 * to Absent.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.Optional

data class ProductOrder(
  val direction: OrderDirection,
  val channel: Optional<String?> = Optional.Absent,
  val attributeId: Optional<String?> = Optional.Absent,
  val field: Optional<ProductOrderField?> = Optional.Absent
)
