/*
 * Bottom-sheet dialog that shows the given title and asks the user to confirm deleting an address.
 * Each button tells the AddressDeleteHandler which choice was made and then dismisses the sheet.
 */
package com.selroza.checkout.address

import com.selroza.checkout.databinding.DialogDeleteAddressBinding
import com.selroza.common.ui.dialogs.BaseBottomSheetDialog
import com.selroza.common.utils.extensions.click

class DeleteAddressDialog(
    private val title: CharSequence,
    private val handler: AddressDeleteHandler
) : BaseBottomSheetDialog<DialogDeleteAddressBinding>() {

    override fun setupView() {
        binding.tvTitle.text = title
    }

    override fun setupListeners() {
        click(binding.btnDelete) {
            handler.onDeleteConfirmed()
            dismiss()
        }
        click(binding.btnCancel) {
            handler.onDeleteCancelled()
            dismiss()
        }
    }

    /**
     * Callers implement this to learn the user's choice. Each tap fires exactly one of these
     * callbacks before the dialog closes.
     */
    interface AddressDeleteHandler {
        fun onDeleteConfirmed()
        fun onDeleteCancelled()
    }
}
