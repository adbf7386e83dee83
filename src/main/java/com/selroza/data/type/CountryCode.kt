/*
 * Enum with a single known code; any other raw text maps to UNKNOWN__.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.EnumType

enum class CountryCode(
  val rawValue: String,
) {
  IQ("IQ"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CountryCode", listOf("IQ"))

    fun knownValues(): Array<CountryCode> = arrayOf(IQ)

    /**
     * The match on rawValue is exact: "IQ" gives IQ, and "iq" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CountryCode = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
