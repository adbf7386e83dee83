/*
 * Filter input in which key is required and value defaults to Absent, so it is left out when not
 * set.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.Optional

data class MetadataFilter(
  val key: String,
  val value: Optional<String?> = Optional.Absent,
)
