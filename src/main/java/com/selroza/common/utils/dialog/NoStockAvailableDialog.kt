/*
 * Static bottom sheet whose close and confirm buttons both just dismiss it, with state loss
 * allowed so the dismissal still works after the host's state is saved.
 */
package com.selroza.common.utils.dialog

import com.selroza.common.databinding.NoStockAvailableDialogBinding
import com.selroza.common.ui.dialogs.BaseBottomSheetDialog
import com.selroza.common.utils.extensions.click

class NoStockAvailableDialog : BaseBottomSheetDialog<NoStockAvailableDialogBinding>() {

    override fun setupView() {}

    override fun setupListeners() {
        click(binding.btnClose) {
            dismissAllowingStateLoss()
        }
        click(binding.dialogBtnConfirm) {
            dismissAllowingStateLoss()
        }
    }
}
