/*
 * Splits the pair and passes both strings, in order, to the flow handler.
 */
package com.selroza.lemune.ui

class WalletMetadataCallback(private val model: MainViewModel) :
    Function1<Pair<String, String>, Unit> {
    override fun invoke(pair: Pair<String, String>) {
        model.flowHandler?.handleWalletMetadata(pair.first, pair.second)
    }
}
