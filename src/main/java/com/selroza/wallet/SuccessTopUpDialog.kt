/*
 * Bottom sheet shown after a successful top-up; it has no view setup, and both the close and
 * confirm buttons just dismiss it, allowing state loss.
 */
package com.selroza.wallet

import com.selroza.common.ui.dialogs.BaseBottomSheetDialog
import com.selroza.common.utils.extensions.click
import com.selroza.wallet.databinding.DialogSuccessTopupBinding

class SuccessTopUpDialog :
    BaseBottomSheetDialog<DialogSuccessTopupBinding>() {
    override fun setupView() {
    }

    override fun setupListeners() {
        click(binding.btnClose) {
            dismissAllowingStateLoss()
        }
        click(binding.dialogBtnConfirm) {
            dismissAllowingStateLoss()
        }
    }
}
