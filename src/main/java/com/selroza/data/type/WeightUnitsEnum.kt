/*
 * Maps the WeightUnitsEnum GraphQL enum to Kotlin constants, and UNKNOWN__ catches any raw value
 * not listed here.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.EnumType

enum class WeightUnitsEnum(val rawValue: String) {
  G("G"),
  LB("LB"),
  OZ("OZ"),
  KG("KG"),
  TONNE("TONNE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the five schema units; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType("WeightUnitsEnum", listOf("G", "LB", "OZ", "KG", "TONNE"))

    /**
     * Matches rawValue exactly, so "KG" returns KG but "kg" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): WeightUnitsEnum {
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
    fun knownValues(): Array<WeightUnitsEnum> = arrayOf(
        G,
        LB,
        OZ,
        KG,
        TONNE
    )
  }
}
