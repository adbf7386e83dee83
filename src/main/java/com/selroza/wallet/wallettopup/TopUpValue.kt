/*
 * Wraps one integer top-up amount; any Int value is accepted.
 */
package com.selroza.wallet.wallettopup

data class TopUpValue(val amount: Int)
