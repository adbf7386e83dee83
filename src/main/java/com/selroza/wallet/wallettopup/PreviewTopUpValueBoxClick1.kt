/*
 * Parameterless callback whose invoke has an empty body, so calls do nothing.
 */
package com.selroza.wallet.wallettopup

internal object PreviewTopUpValueBoxClick1 : () -> Unit {
    override fun invoke() {
    }
}
