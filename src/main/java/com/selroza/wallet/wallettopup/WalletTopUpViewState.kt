package com.selroza.wallet.wallettopup

/**
 * What the top-up screen shows; WalletTopUpViewModel updates it by copy. A transaction id shows
 * the payment page, an error the failed dialog.
 */
data class WalletTopUpViewState(
    val isLoading: Boolean = false,
    val topUpValues: List<TopUpValue> = emptyList(),
    val selectedCard: TopUpValue? = null,
    val availableBalance: String? = null,
    val expiryDate: String? = null,
    val transactionId: String? = null,
    val error: Exception? = null,
)
