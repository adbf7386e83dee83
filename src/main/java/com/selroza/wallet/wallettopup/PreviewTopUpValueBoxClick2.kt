/*
 * A second parameterless callback that ignores every call and returns immediately.
 */
package com.selroza.wallet.wallettopup

internal object PreviewTopUpValueBoxClick2 : () -> Unit {
    override fun invoke() {
    }
}
