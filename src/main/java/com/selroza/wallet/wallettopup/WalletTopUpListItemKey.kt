/*
 * Maps a grid index to its item key by applying key to items[index].
 */
package com.selroza.wallet.wallettopup

class WalletTopUpListItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? { val key = key.invoke(items[index]); return key }
}
