/*
 * Callbacks for the two buttons of UnsupportedLocationDialog.
 */
package com.selroza.common.utils.bottomsheets

interface UnsupportedLocationHandler {
    fun continueBrowsingClicked()
    fun chooseAnotherLocationClicked()
}
