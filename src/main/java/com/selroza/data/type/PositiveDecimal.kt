/*
 * Declares the PositiveDecimal custom scalar, mapped to kotlin.Any, so values stay untyped.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.CustomScalarType

class PositiveDecimal {
  companion object {
    val type: CustomScalarType = CustomScalarType("PositiveDecimal", "kotlin.Any")
  }
}
