package com.selroza.common.utils.dialog

import com.selroza.common.databinding.DialogErrorBinding
import com.selroza.common.ui.BaseDialogFragment

/**
 * The error dialog: the message of the error, one button that closes it and then runs the action.
 * The button reads btnText when one is given.
 */
class ErrorDialog(
    private val message: String,
    private val btnText: String? = null,
    private val action: (() -> Unit)? = null,
) : BaseDialogFragment<DialogErrorBinding>() {

    override fun setupView() {
        binding.lblDescription.text = message
        btnText?.let { binding.btnOkay.text = it }
    }

    override fun setupListeners() {
        binding.btnOkay.setOnClickListener {
            dismissAllowingStateLoss()
            action?.invoke()
        }
    }
}
