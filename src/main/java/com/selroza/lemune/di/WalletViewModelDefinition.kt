/*
 * Koin definition: builds a WalletViewModel, with its one argument supplied by Koin's get().
 */
package com.selroza.lemune.di

import com.selroza.wallet.WalletViewModel
import org.koin.core.definition.Definition

internal val WalletViewModelDefinition: Definition<WalletViewModel> = {
    WalletViewModel(get())
}
