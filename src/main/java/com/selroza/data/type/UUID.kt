/*
 * Declares the GraphQL custom scalar UUID, typed as kotlin.Any on the Kotlin side.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.CustomScalarType

class UUID {
  companion object {
    val type: CustomScalarType = CustomScalarType("UUID", "kotlin.Any")
  }
}
