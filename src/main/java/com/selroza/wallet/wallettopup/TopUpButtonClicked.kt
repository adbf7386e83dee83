/*
 * Payload-free top-up event with one shared instance.
 */
package com.selroza.wallet.wallettopup

object TopUpButtonClicked : WalletTopUpEvent
