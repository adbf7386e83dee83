/*
 * Click callback bound to one TopUpValue; each invocation sends TopUpValueClicked carrying that
 * value to eventProcessor.
 */
package com.selroza.wallet.wallettopup

internal class WalletTopUpListValueClick(
    private val eventProcessor: (WalletTopUpEvent) -> Unit,
    private val value: TopUpValue
) : () -> Unit {
    override fun invoke() {
        eventProcessor.invoke(TopUpValueClicked(value))
    }
}
