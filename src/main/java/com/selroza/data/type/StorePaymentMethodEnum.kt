/*
 * Maps the StorePaymentMethodEnum GraphQL enum to Kotlin constants, and UNKNOWN__ stands in for
 * any raw value the server sends that is not listed here.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.EnumType

enum class StorePaymentMethodEnum(val rawValue: String) {
  ON_SESSION("ON_SESSION"),
  OFF_SESSION("OFF_SESSION"),
  NONE("NONE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the three schema values; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType("StorePaymentMethodEnum",
        listOf("ON_SESSION", "OFF_SESSION", "NONE")
    )

    /**
     * Checks every constant in declaration order; "NONE" returns NONE, while "none" or any other
     * unmatched string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): StorePaymentMethodEnum {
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
    fun knownValues(): Array<StorePaymentMethodEnum> = arrayOf(
        ON_SESSION,
        OFF_SESSION,
        NONE
    )
  }
}
