/*
 * Top-up event carrying the chosen TopUpValue, compared by value.
 */
package com.selroza.wallet.wallettopup

data class TopUpValueClicked(val topUpValue: TopUpValue) : WalletTopUpEvent
