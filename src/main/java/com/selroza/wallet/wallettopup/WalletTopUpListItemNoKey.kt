/*
 * Key function that returns null for any item, so no key is supplied.
 */
package com.selroza.wallet.wallettopup

object WalletTopUpListItemNoKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
