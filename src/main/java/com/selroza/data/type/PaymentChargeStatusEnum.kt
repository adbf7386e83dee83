/*
 * Mirrors the GraphQL payment charge-status enum, covering states from NOT_CHARGED through
 * refunds, refusal and cancellation, plus UNKNOWN__ for values the schema list lacks.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentChargeStatusEnum(val rawValue: String) {
    NOT_CHARGED("NOT_CHARGED"),
    PENDING("PENDING"),
    PARTIALLY_CHARGED("PARTIALLY_CHARGED"),
    FULLY_CHARGED("FULLY_CHARGED"),
    PARTIALLY_REFUNDED("PARTIALLY_REFUNDED"),
    FULLY_REFUNDED("FULLY_REFUNDED"),
    REFUSED("REFUSED"),
    CANCELLED("CANCELLED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PaymentChargeStatusEnum", listOf("NOT_CHARGED", "PENDING", "PARTIALLY_CHARGED",
                "FULLY_CHARGED", "PARTIALLY_REFUNDED", "FULLY_REFUNDED", "REFUSED", "CANCELLED"))

        /**
         * Scans all nine entries, including UNKNOWN__ itself, so the raw string "UNKNOWN__" also
         * maps to UNKNOWN__; "CANCELED" with one L does not match CANCELLED.
         */
        fun safeValueOf(rawValue: String): PaymentChargeStatusEnum = PaymentChargeStatusEnum.values().firstOrNull { it.rawValue == rawValue } ?: PaymentChargeStatusEnum.UNKNOWN__

        fun knownValues(): Array<PaymentChargeStatusEnum> = arrayOf(NOT_CHARGED, PENDING, PARTIALLY_CHARGED, FULLY_CHARGED, PARTIALLY_REFUNDED, FULLY_REFUNDED, REFUSED, CANCELLED)
    }
}
