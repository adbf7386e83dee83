/*
 * Forwards wallet details to the flow handler; nothing happens while the handler is null.
 */
package com.selroza.lemune.ui

import com.selroza.domain.models.wallet.Wallet

class WalletDetailsCallback(private val model: MainViewModel) :
    Function1<Wallet, Unit> {
    override fun invoke(wallet: Wallet) {
        model.flowHandler?.handleWalletDetails(wallet)
    }
}
