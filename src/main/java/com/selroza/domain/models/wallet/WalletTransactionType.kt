/*
 * Enumerates the kinds of wallet event. Each constant's displayName is identical to its constant
 * name, and only ISSUED, DEACTIVATED, BALANCE_RESET and USED_IN_ORDER set the include flag to
 * true.
 */
package com.selroza.domain.models.wallet

enum class WalletTransactionType(val displayName: String, val include: Boolean = false) {
    ISSUED("ISSUED", include = true),
    BOUGHT("BOUGHT"),
    UPDATED("UPDATED"),
    ACTIVATED("ACTIVATED"),
    DEACTIVATED("DEACTIVATED", include = true),
    BALANCE_RESET("BALANCE_RESET", include = true),
    EXPIRY_DATE_UPDATED("EXPIRY_DATE_UPDATED"),
    TAGS_UPDATED("TAGS_UPDATED"),
    SENT_TO_CUSTOMER("SENT_TO_CUSTOMER"),
    RESENT("RESENT"),
    NOTE_ADDED("NOTE_ADDED"),
    USED_IN_ORDER("USED_IN_ORDER", include = true)
    ;

    companion object {
        /**
         * Scans the constants for an exact, case-sensitive displayName match. Any unknown name,
         * such as lowercase "bought", yields ISSUED instead of throwing as valueOf would.
         */
        fun safeValueOf(eventName: String): WalletTransactionType {
            return WalletTransactionType.values().firstOrNull {
                it.displayName == eventName
            } ?: ISSUED
        }
    }
}
