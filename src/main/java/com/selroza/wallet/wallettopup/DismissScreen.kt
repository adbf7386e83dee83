/*
 * Top-up effect carrying one success flag, compared by value.
 */
package com.selroza.wallet.wallettopup

data class DismissScreen(val isSuccess: Boolean) : WalletTopUpEffect
