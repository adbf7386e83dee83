/*
 * Shows a non-cancelable dialog with one retry button. A tap shows the button's progress
 * indicator, waits 500 ms through delayedTask, calls the listener given to the constructor, and
 * then hides the indicator on the main thread. The bindingReady flag, set in setupView, lets show
 * and safeDismiss reset the indicator without touching a binding that may not exist yet.
 */
package com.selroza.common.utils.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import com.selroza.common.R
import com.selroza.common.databinding.DialogNoConnectionBinding
import com.selroza.common.ui.BaseDialogFragment
import com.selroza.domain.utils.delayedTask
import com.selroza.domain.utils.runOnMainThread

class NoConnectionDialog(
    private val retryButton: View.OnClickListener? = null
) : BaseDialogFragment<DialogNoConnectionBinding>() {
    private var bindingReady = false

    override fun setupView() {
        isCancelable = false
        bindingReady = true
        binding.btnRetry.binding.button.text = getString(R.string.scr_No_connection_btn)
        binding.btnRetry.setButtonText(getString(R.string.scr_No_connection_btn))
    }

    override fun setupListeners() {
        val btnRetry = binding.btnRetry
        btnRetry.setOnClickListener {
            btnRetry.showProgress(true)
            delayedTask(500) {
                onRetryClicked(btnRetry)
                runOnMainThread {
                    btnRetry.showProgress(false)
                }
            }
        }
    }

    internal fun onRetryClicked(view: View) {
        retryButton?.onClick(view)
    }

    override fun show(manager: FragmentManager) {
        showProgress(false)
        super.show(manager)
    }

    fun safeDismiss() {
        showProgress(false)
        // Skips the dismiss when the dialog is not visible.
        if (!isVisible) return
        dismissAllowingStateLoss()
    }

    private fun showProgress(show: Boolean) {
        if (!bindingReady) return
        binding.btnRetry.showProgress(show)
    }
}
