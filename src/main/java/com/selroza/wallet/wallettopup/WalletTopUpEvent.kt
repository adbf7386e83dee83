/*
 * Sealed type, so a when over its events can be exhaustive.
 */
package com.selroza.wallet.wallettopup

sealed interface WalletTopUpEvent {
}
