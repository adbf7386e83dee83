package com.selroza.data.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `ID` scalar type represents a unique identifier, mapped to a String.
 */
class GraphQLID {
  companion object {
    /**
     * IDs are held as kotlin.String even when numeric; compare them as text.
     */
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
