/*
 * Wraps the fragment's fireNetworkCalls as a plain no-argument function value.
 */
package com.selroza.home.ui.home

internal class FireNetworkCallsChannel(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() = homeFragment.fireNetworkCalls()
}
