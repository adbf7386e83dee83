/*
 * Adds nothing to BaseViewModel, which receives the injected data repository.
 */
package com.selroza.wallet

import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.repos.DataRepository

class WalletViewModel(val dataRepository: DataRepository) : BaseViewModel(dataRepository) {
}
