/*
 * Models a wallet with its Int balances, active flag and transactions grouped by event date.
 * ExpiryDate is the only nullable field.
 */
package com.selroza.domain.models.wallet

data class Wallet(val id:String, val last4Chars:String, val expiryDate:String?, val initialBalance: Int , val currentBalance: Int, val isActive: Boolean, val transactions: List<GroupedWalletTransactions>)
