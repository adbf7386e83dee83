/*
 * Bottom sheet with two messages and one confirm button, all set from constructor arguments in
 * setupView. Confirm runs the action callback and then dismisses, while close only dismisses. The
 * cancel and dismiss callbacks run after the superclass handling in the framework hooks, so a
 * confirm tap leads to the action callback followed by the dismiss callback.
 */
package com.selroza.common.utils.dialog

import android.content.DialogInterface
import com.selroza.common.databinding.DialogSingleButtonDoubleMessageBinding
import com.selroza.common.ui.dialogs.BaseBottomSheetDialog
import com.selroza.common.utils.extensions.click

class SingleButtonDoubleMessageBottomDialogFragment(
    private val primaryMessage: CharSequence,
    private val secondaryMessage: CharSequence,
    private val dialogBtnText: String,
    private val actionButtonCallback: () -> Unit = {},
    private val onCancelCallBack: () -> Unit = {},
    private val onDismissedCallback: () -> Unit = {}
): BaseBottomSheetDialog<DialogSingleButtonDoubleMessageBinding>() {

    // Null until setupView copies actionButtonCallback into it, so a confirm tap before that runs
    // no action.
    private var buttonCallback: (() -> Unit)? = null

    override fun setupView() {
        binding.dialogMsgPrimary.text = primaryMessage
        binding.dialogMsgSecondary.text = secondaryMessage
        binding.dialogBtnConfirm.text = dialogBtnText
        buttonCallback = actionButtonCallback

    }

    override fun setupListeners() {
        click(binding.btnClose) {
            dismissAllowingStateLoss()
        }
        click(binding.dialogBtnConfirm) {
            buttonCallback?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelCallBack.invoke()

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissedCallback.invoke()

    }
}
