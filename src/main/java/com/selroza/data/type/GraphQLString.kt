package com.selroza.data.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `String` scalar type represents textual data.
 */
class GraphQLString {
  companion object {
    /**
     * Reads and writes the schema's String scalar as kotlin.String, no conversion.
     */
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
