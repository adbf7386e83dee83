/*
 * Collects WalletTopUpEffect values from a flow and, on DismissScreen, passes that effect's
 * isSuccess flag to onDismiss.
 */
package com.selroza.wallet.wallettopup

import kotlinx.coroutines.flow.FlowCollector

internal class WalletTopUpScreenEffectCollector(
    private val onDismiss: (Boolean) -> Unit
) : FlowCollector<WalletTopUpEffect> {
    override suspend fun emit(value: WalletTopUpEffect) {
        when (value) {
            is DismissScreen -> onDismiss.invoke(value.isSuccess)
        }
    }
}
