/*
 * Shows a confirmation dialog whose title, body and button labels are read from its arguments
 * bundle under the companion keys. A button whose label is missing or empty is hidden. Each
 * visible button runs its optional click listener and then dismisses the dialog.
 */
package com.selroza.common.utils.dialog

import android.view.View

import com.selroza.common.databinding.DialogConfirmationBinding
import com.selroza.common.ui.BaseDialogFragment
import com.selroza.common.utils.extensions.click
import com.selroza.common.utils.extensions.setVisible

class ConfirmationDialogFragment : BaseDialogFragment<DialogConfirmationBinding>() {
    companion object {
        const val TITLE_TEXT_VAL = "title.text"
        const val BODY_TEXT_VAL = "body.text"
        const val POSITIVE_BTN_TEXT_VAL = "positive.text"
        const val NEGATIVE_BTN_TEXT_VAL = "negative.btn"
    }

    /**
     * These are plain fields set from code after the fragment is created; they are not kept in the
     * arguments, so they are null again if the system recreates the fragment.
     */
    var positiveBtn: View.OnClickListener? = null
    var negativeBtn: View.OnClickListener? = null

    override fun setupView() {
        arguments?.let { args ->
            binding.lblTitle.text = args.getString(TITLE_TEXT_VAL)
            binding.lblText.text = args.getString(BODY_TEXT_VAL)

            // The empty default turns a missing key into an empty label; for example, a bundle
            // holding only the positive text shows just one button.
            val positiveText = args.getString(POSITIVE_BTN_TEXT_VAL, "")
            if (positiveText.isNullOrEmpty()) {
                binding.actionPositive setVisible false
            } else {
                binding.actionPositive.text = positiveText
            }

            val negativeText = args.getString(NEGATIVE_BTN_TEXT_VAL, "")
            if (negativeText.isNullOrEmpty()) {
                binding.actionNegative setVisible false
            } else {
                binding.actionNegative.text = negativeText
            }
        }
    }

    override fun setupListeners() {
        with(binding) {
            actionPositive click ::onPositiveClicked
            actionNegative click ::onNegativeClicked
        }
    }

    private fun onPositiveClicked(view: View) {
        // The listener runs before dismissal, and a null listener still closes the dialog.
        positiveBtn?.onClick(view)
        dismissAllowingStateLoss()
    }

    private fun onNegativeClicked(view: View) {
        negativeBtn?.onClick(view)
        dismissAllowingStateLoss()
    }

}
