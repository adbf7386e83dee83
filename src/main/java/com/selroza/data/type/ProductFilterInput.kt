/*
 * Holds the criteria for filtering products, such as price ranges, stock, attributes, metadata and
 * ids, with every criterion optional so a caller sets only the ones it needs.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the request, while
 * Optional.Present(null) sends an explicit null, so the two are not interchangeable.
 */
data class ProductFilterInput(
  val isPublished: Optional<Boolean?> = Optional.Absent,
  val collections: Optional<List<String?>?> = Optional.Absent,
  val categories: Optional<List<String?>?> = Optional.Absent,
  val hasCategory: Optional<Boolean?> = Optional.Absent,
  val attributes: Optional<List<AttributeInput?>?> = Optional.Absent,
  val stockAvailability: Optional<StockAvailability?> = Optional.Absent,
  val stocks: Optional<ProductStockFilterInput?> = Optional.Absent,
  val search: Optional<String?> = Optional.Absent,
  val metadata: Optional<List<MetadataFilter?>?> = Optional.Absent,
  val price: Optional<PriceRangeInput?> = Optional.Absent,
  val minimalPrice: Optional<PriceRangeInput?> = Optional.Absent,
  val productTypes: Optional<List<String?>?> = Optional.Absent,
  val giftCard: Optional<Boolean?> = Optional.Absent,
  val ids: Optional<List<String?>?> = Optional.Absent,
  val hasPreorderedVariants: Optional<Boolean?> = Optional.Absent,
  val channel: Optional<String?> = Optional.Absent
)
