/*
 * Mirrors the GraphQL AddressTypeEnum in Kotlin and falls back to UNKNOWN__ for any raw value not
 * listed here.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.EnumType

enum class AddressTypeEnum(val rawValue: String) {
  BILLING("BILLING"),
  SHIPPING("SHIPPING"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "AddressTypeEnum",
      listOf(
        "BILLING",
        "SHIPPING"
      )
    )

    /**
     * Scans values() linearly and case-sensitively, so "SHIPPING" gives SHIPPING, while "shipping"
     * or any unlisted string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AddressTypeEnum {
      for (value in AddressTypeEnum.values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Leaves out UNKNOWN__, matching the names listed in type.
     */
    fun knownValues(): Array<AddressTypeEnum> = arrayOf(BILLING, SHIPPING)
  }
}
