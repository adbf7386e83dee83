/*
 * Top-up event carrying a result link string, compared by value.
 */
package com.selroza.wallet.wallettopup

data class DismissWebView(val resultLink: String) : WalletTopUpEvent
