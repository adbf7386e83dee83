/*
 * Mirrors the GraphQL OrderStatus enum's eight states; UNKNOWN__ absorbs any status the server
 * sends outside them, so safeValueOf never fails on unlisted values.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.EnumType

enum class OrderStatus(val rawValue: String) {
    DRAFT("DRAFT"),
    UNCONFIRMED("UNCONFIRMED"),
    UNFULFILLED("UNFULFILLED"),
    PARTIALLY_FULFILLED("PARTIALLY_FULFILLED"),
    PARTIALLY_RETURNED("PARTIALLY_RETURNED"),
    RETURNED("RETURNED"),
    FULFILLED("FULFILLED"),
    CANCELED("CANCELED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists only the eight schema values; UNKNOWN__ is kept out here and in knownValues, so
         * the two lists must change together.
         */
        val type: EnumType = EnumType("OrderStatus", listOf("DRAFT", "UNCONFIRMED", "UNFULFILLED", "PARTIALLY_FULFILLED",
                "PARTIALLY_RETURNED", "RETURNED", "FULFILLED", "CANCELED"))

        fun safeValueOf(rawValue: String): OrderStatus = OrderStatus.values().firstOrNull { it.rawValue == rawValue } ?: OrderStatus.UNKNOWN__

        fun knownValues(): Array<OrderStatus> = arrayOf(DRAFT, UNCONFIRMED, UNFULFILLED, PARTIALLY_FULFILLED, PARTIALLY_RETURNED,
                RETURNED, FULFILLED, CANCELED)
    }
}
