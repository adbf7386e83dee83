/*
 * Maps the WarehouseClickAndCollectOptionEnum GraphQL enum to Kotlin constants, and UNKNOWN__
 * absorbs any raw value that is not listed here.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.EnumType

enum class WarehouseClickAndCollectOptionEnum(val rawValue: String) {
  DISABLED("DISABLED"),
  LOCAL("LOCAL"),
  ALL("ALL"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the three schema values DISABLED, LOCAL and ALL; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType("WarehouseClickAndCollectOptionEnum",
        listOf("DISABLED", "LOCAL", "ALL")
    )

    /**
     * Compares rawValue exactly; "LOCAL" returns LOCAL, while "Local" or an empty string returns
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): WarehouseClickAndCollectOptionEnum {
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
    fun knownValues(): Array<WarehouseClickAndCollectOptionEnum> = arrayOf(
        DISABLED,
        LOCAL,
        ALL
    )
  }
}
