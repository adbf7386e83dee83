/*
 * A bottom sheet with a single location button. A tap on it first calls onOpenLocationClicked on
 * the NoAddressDialogNandler given to the constructor, then closes the sheet with
 * dismissAllowingStateLoss, so it also closes after the host has saved its state. setupView adds
 * nothing to the inflated layout.
 */
package com.selroza.common.utils.bottomsheets

import androidx.fragment.app.FragmentManager
import com.selroza.common.databinding.DialogAddressMissingBinding
import com.selroza.common.ui.dialogs.BaseBottomSheetDialog
import com.selroza.common.utils.extensions.click

class AddressMissingDialog( private val handler: NoAddressDialogNandler): BaseBottomSheetDialog<DialogAddressMissingBinding>() {
    override fun setupView() {

    }

    override fun setupListeners() {
       setupCloseButton()
    }

    /**
     * A tap on the location button hands over to the handler and closes the sheet.
     */
    private fun setupCloseButton() {
        click(binding.btnRequestLocation) {
            handler.onOpenLocationClicked()
            dismissAllowingStateLoss()
        }
    }

    override fun show(manager: FragmentManager) {
        show(manager,ClearCartDialog::class.java.canonicalName)
    }

}
