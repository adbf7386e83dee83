/*
 * Immutable record of one wallet event: its date, time, type and message, its balances and expiry
 * date, and the old values of those balances and that expiry date.
 */
package com.selroza.domain.models.wallet

data class WalletTransaction(
    val id: String,
    val eventDate: String,
    val eventTime: String,
    val transactionType: WalletTransactionType,
    val message: String?,
    val expiryDate: String?,
    val oldExpiryDate: String?,
    val initialBalance: Int,
    val currentBalance: Int,
    val oldInitialBalance: Int,
    val oldCurrentBalance: Int
)
