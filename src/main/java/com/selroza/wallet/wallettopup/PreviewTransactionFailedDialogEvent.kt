/*
 * Event handler that accepts any WalletTopUpEvent and discards it without acting.
 */
package com.selroza.wallet.wallettopup

internal object PreviewTransactionFailedDialogEvent : (WalletTopUpEvent) -> Unit {
    override fun invoke(event: WalletTopUpEvent) {
    }
}
