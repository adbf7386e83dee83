/*
 * Declares two no-argument callbacks, for network connectivity becoming available and for it being
 * lost.
 */
package com.selroza.common.ui

interface NetworkStatusListener {
     fun onNetworkAvailable()
     fun onNetworkLost()
}
