/*
 * Turns each received URL string into a DismissWebView event and passes it to eventProcessor.
 */
package com.selroza.wallet.wallettopup

internal class WalletTopUpScreenWebViewDismiss(
    private val eventProcessor: (WalletTopUpEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(url: String) {
        eventProcessor.invoke(DismissWebView(url))
    }
}
