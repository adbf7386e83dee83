/*
 * Maps gift card event names, which arrive as raw strings, to enum constants for Apollo. Any name
 * the enum does not list falls back to UNKNOWN__.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.EnumType

enum class GiftCardEventsEnum(val rawValue: String) {
  ISSUED("ISSUED"),
  BOUGHT("BOUGHT"),
  UPDATED("UPDATED"),
  ACTIVATED("ACTIVATED"),
  DEACTIVATED("DEACTIVATED"),
  BALANCE_RESET("BALANCE_RESET"),
  EXPIRY_DATE_UPDATED("EXPIRY_DATE_UPDATED"),
  TAG_UPDATED("TAG_UPDATED"),
  SENT_TO_CUSTOMER("SENT_TO_CUSTOMER"),
  RESENT("RESENT"),
  NOTE_ADDED("NOTE_ADDED"),
  USED_IN_ORDER("USED_IN_ORDER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The name list leaves out UNKNOWN__, so it holds only the twelve real event names.
     */
    val type: EnumType = EnumType("GiftCardEventsEnum", listOf("ISSUED", "BOUGHT", "UPDATED",
        "ACTIVATED", "DEACTIVATED", "BALANCE_RESET", "EXPIRY_DATE_UPDATED", "TAG_UPDATED",
        "SENT_TO_CUSTOMER", "RESENT", "NOTE_ADDED", "USED_IN_ORDER"))

    /**
     * Checks every constant in order and matches rawValue exactly and case-sensitively. For
     * example, "RESENT" returns RESENT, while "resent" or "REFUNDED" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GiftCardEventsEnum {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Leaves out UNKNOWN__, the same as the name list in type.
     */
    fun knownValues(): Array<GiftCardEventsEnum> = arrayOf(
          ISSUED,
          BOUGHT,
          UPDATED,
          ACTIVATED,
          DEACTIVATED,
          BALANCE_RESET,
          EXPIRY_DATE_UPDATED,
          TAG_UPDATED,
          SENT_TO_CUSTOMER,
          RESENT,
          NOTE_ADDED,
          USED_IN_ORDER,
        )
  }
}
