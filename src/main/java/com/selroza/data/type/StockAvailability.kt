/*
 * Maps the StockAvailability GraphQL enum to Kotlin constants, and UNKNOWN__ catches any raw value
 * not listed here.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.EnumType

enum class StockAvailability(val rawValue: String) {
  IN_STOCK("IN_STOCK"),
  OUT_OF_STOCK("OUT_OF_STOCK"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the two schema values; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType("StockAvailability",
        listOf("IN_STOCK", "OUT_OF_STOCK")
    )

    /**
     * Compares rawValue exactly and case-sensitively, so "in_stock" returns UNKNOWN__ rather than
     * throwing.
     */
    fun safeValueOf(rawValue: String): StockAvailability {
      var values = values()
      for(value in values) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      return UNKNOWN__
    }

    /**
     * Unlike values(), this omits UNKNOWN__.
     */
    fun knownValues(): Array<StockAvailability> = arrayOf(
        IN_STOCK,
        OUT_OF_STOCK
    )
  }
}
