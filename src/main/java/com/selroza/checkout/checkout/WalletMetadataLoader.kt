/*
 * Suspends while the fragment's flow manager fetches wallet metadata.
 */
package com.selroza.checkout.checkout

internal suspend fun loadWalletMetadata(fragment: CheckoutFragment) {
    fragment.flowManager().fetchWalletMetadata()
}
