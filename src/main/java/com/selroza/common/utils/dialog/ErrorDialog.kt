package com.selroza.common.utils.dialog

import androidx.core.os.bundleOf
import com.selroza.common.databinding.DialogErrorBinding
import com.selroza.common.ui.BaseDialogFragment

/**
 * The error dialog: the message of the error, one button that closes it and then runs the action.
 * The button reads btnText when one is given.
 */
class ErrorDialog(
    message: String = "",
    btnText: String? = null,
    private val action: (() -> Unit)? = null,
) : BaseDialogFragment<DialogErrorBinding>() {

    init {
        // The texts go in the arguments, which the system hands back when it rebuilds the dialog
        // through the constructor without arguments; the action is not kept then.
        arguments = bundleOf(MESSAGE to message, BTN_TEXT to btnText)
    }

    override fun setupView() {
        binding.lblDescription.text = requireArguments().getString(MESSAGE)
        requireArguments().getString(BTN_TEXT)?.let { binding.btnOkay.text = it }
    }

    override fun setupListeners() {
        binding.btnOkay.setOnClickListener {
            dismissAllowingStateLoss()
            action?.invoke()
        }
    }

    private companion object {
        const val MESSAGE = "message"
        const val BTN_TEXT = "btn_text"
    }
}
