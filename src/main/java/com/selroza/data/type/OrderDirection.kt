/*
 * Mirrors the GraphQL OrderDirection enum of ASC and DESC, with UNKNOWN__ for any other raw
 * string.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.EnumType

enum class OrderDirection(val rawValue: String) {
    ASC("ASC"),
    DESC("DESC"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("OrderDirection", listOf("ASC", "DESC"))

        /**
         * Never throws: "asc" matches nothing and returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): OrderDirection = OrderDirection.values().firstOrNull { it.rawValue == rawValue } ?: OrderDirection.UNKNOWN__

        fun knownValues(): Array<OrderDirection> = arrayOf(ASC, DESC)
    }
}
