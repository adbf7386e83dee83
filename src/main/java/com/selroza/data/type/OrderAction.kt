/*
 * Mirrors the GraphQL OrderAction enum, adding UNKNOWN__ as a fallback that type and knownValues
 * both leave out.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.EnumType

enum class OrderAction(val rawValue: String) {
    CAPTURE("CAPTURE"),
    MARK_AS_PAID("MARK_AS_PAID"),
    REFUND("REFUND"),
    VOID("VOID"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("OrderAction", listOf("CAPTURE", "MARK_AS_PAID", "REFUND", "VOID"))

        /**
         * Case-sensitive match on rawValue; "refund" or any new server value yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): OrderAction = OrderAction.values().firstOrNull { it.rawValue == rawValue } ?: OrderAction.UNKNOWN__

        fun knownValues(): Array<OrderAction> = arrayOf(CAPTURE, MARK_AS_PAID, REFUND, VOID)
    }
}
