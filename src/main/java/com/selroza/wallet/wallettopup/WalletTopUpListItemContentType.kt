/*
 * Maps a grid index to the content type of items[index] via contentType.
 */
package com.selroza.wallet.wallettopup

class WalletTopUpListItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType.invoke(items[index])
}
