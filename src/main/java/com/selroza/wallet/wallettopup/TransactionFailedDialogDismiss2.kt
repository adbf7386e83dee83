/*
 * Turns every call into a DismissErrorDialog event passed to the given eventProcessor.
 */
package com.selroza.wallet.wallettopup

internal class TransactionFailedDialogDismiss2(
    private val eventProcessor: (WalletTopUpEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        eventProcessor.invoke(DismissErrorDialog)
    }
}
