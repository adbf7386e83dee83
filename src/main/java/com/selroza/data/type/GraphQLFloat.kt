package com.selroza.data.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Float` scalar type represents signed fractional values.
 */
class GraphQLFloat {
  companion object {
    /**
     * Reads and writes the schema's Float scalar as kotlin.Float, single precision.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
