package com.selroza.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Represents a set of filters to be applied on the categories list.
 *
 * @param [search] search categories
 * @param [metadata] Filter by metadata
 * @param [ids] Filter by ids.
 */
data class CategoryFilterInput(
  val search: Optional<String?> = Optional.Absent,
  val metadata: Optional<List<MetadataFilter?>?> = Optional.Absent,
  val ids: Optional<List<String?>?> = Optional.Absent,
)
