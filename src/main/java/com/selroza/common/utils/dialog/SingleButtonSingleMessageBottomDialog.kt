/*
 * Bottom sheet with one message and one button, both texts taken from the constructor. Confirm
 * runs the callback and then dismisses, while close dismisses without calling it. The default
 * callback does nothing.
 */
package com.selroza.common.utils.dialog

import com.selroza.common.databinding.DialogSingleButtonSingleMessageBinding
import com.selroza.common.ui.dialogs.BaseBottomSheetDialog
import com.selroza.common.utils.extensions.click

class SingleButtonSingleMessageBottomDialog(
    private val message: String,
    private val btnTitle: String,
    private val callback: () -> Unit = {},
) : BaseBottomSheetDialog<DialogSingleButtonSingleMessageBinding>() {

    override fun setupView() {
        binding.dialogMsg.text = message
        binding.dialogBtnConfirm.text = btnTitle
    }

    override fun setupListeners() {
        click(binding.btnClose) {
            dismissAllowingStateLoss()
        }
        click(binding.dialogBtnConfirm) {
            callback.invoke()
            dismissAllowingStateLoss()
        }
    }
}
