/*
 * Callback for the location button in AddressMissingDialog.
 */
package com.selroza.common.utils.bottomsheets

interface NoAddressDialogNandler {
    fun onOpenLocationClicked()
}
