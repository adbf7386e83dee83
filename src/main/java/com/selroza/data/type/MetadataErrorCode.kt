/*
 * Converts metadata error codes from raw strings to enum constants, and unlisted codes become
 * UNKNOWN__.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.EnumType

enum class MetadataErrorCode(val rawValue: String) {
  GRAPHQL_ERROR("GRAPHQL_ERROR"),
  INVALID("INVALID"),
  NOT_FOUND("NOT_FOUND"),
  REQUIRED("REQUIRED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("MetadataErrorCode", listOf("GRAPHQL_ERROR", "INVALID", "NOT_FOUND",
        "REQUIRED"))

    /**
     * Matches rawValue exactly and case-sensitively. For example, "INVALID" returns INVALID, and
     * "invalid" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MetadataErrorCode {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Returns the four named codes and leaves out UNKNOWN__.
     */
    fun knownValues(): Array<MetadataErrorCode> = arrayOf(
          GRAPHQL_ERROR,
          INVALID,
          NOT_FOUND,
          REQUIRED,
        )
  }
}
