package com.selroza.home.ui.home

/**
 * Exposes homeFragment.subscribesUI as a plain () -> Unit callback.
 */
internal class SubscribesUiChannel(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() = homeFragment.subscribesUI()
}
