package com.selroza.data.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Allows use of a JSON String for input / output from the GraphQL schema.
 */
class JSONString {
  companion object {
    /**
     * Typed as kotlin.Any, so callers must check or cast the value before use.
     */
    val type: CustomScalarType = CustomScalarType("JSONString", "kotlin.Any")
  }
}
