/*
 * Registers the Date custom scalar with kotlin.Any as its class, so no typed class is bound.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.CustomScalarType

class Date {
  companion object {
    val type: CustomScalarType = CustomScalarType(
        name = "Date",
        className = "kotlin.Any"
    )
  }
}
