/*
 * Converts invoice error codes from raw strings to enum constants. Any code the enum does not list
 * falls back to UNKNOWN__.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.EnumType

enum class InvoiceErrorCode(val rawValue: String) {
  REQUIRED("REQUIRED"),
  NOT_READY("NOT_READY"),
  URL_NOT_SET("URL_NOT_SET"),
  EMAIL_NOT_SET("EMAIL_NOT_SET"),
  NUMBER_NOT_SET("NUMBER_NOT_SET"),
  NOT_FOUND("NOT_FOUND"),
  INVALID_STATUS("INVALID_STATUS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the seven named codes and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("InvoiceErrorCode", listOf("REQUIRED", "NOT_READY",
        "URL_NOT_SET", "EMAIL_NOT_SET", "NUMBER_NOT_SET", "NOT_FOUND", "INVALID_STATUS"))

    /**
     * Matches rawValue by a linear, case-sensitive scan. For example, "NOT_READY" returns
     * NOT_READY, and "EXPIRED" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InvoiceErrorCode {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Leaves out UNKNOWN__, so callers go through only the codes named in type.
     */
    fun knownValues(): Array<InvoiceErrorCode> = arrayOf(
          REQUIRED,
          NOT_READY,
          URL_NOT_SET,
          EMAIL_NOT_SET,
          NUMBER_NOT_SET,
          NOT_FOUND,
          INVALID_STATUS,
        )
  }
}
