/*
 * Holds the wallet transactions that share one event date, keyed by that date string.
 */
package com.selroza.domain.models.wallet

data class GroupedWalletTransactions(val eventDate:String,val transactions: List<WalletTransaction>)
