/*
 * A bottom sheet that reports the user's choice to a WarehouseChangeListener. The clear button
 * calls confirmClearShoppingCart, then the optional onClearAction, then dismisses the sheet. The
 * close button and a system cancel both go through cancel, which calls cancelWarehouseChange
 * before dismissing.
 */
package com.selroza.common.utils.bottomsheets

import android.content.DialogInterface
import com.selroza.common.databinding.DialogClearCartBinding
import com.selroza.common.ui.dialogs.BaseBottomSheetDialog
import com.selroza.common.utils.extensions.click

class ClearCartDialog(
    private val listener: WarehouseChangeListener,
    private val onClearAction: () -> Unit = {}
) : BaseBottomSheetDialog<DialogClearCartBinding>() {
    override fun setupView() {

    }

    override fun setupListeners() {
        setupCloseButton()
        setupClearCartButton()
    }

    // A back press or an outside tap cancels the dialog, and routing it here makes sure the
    // listener still hears cancelWarehouseChange.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancel()
    }

    private fun setupCloseButton() {
        click(binding.btnClose) {
            cancel()
        }
    }

    private fun cancel() {
        listener.cancelWarehouseChange()
        dismissAllowingStateLoss()
    }

    private fun setupClearCartButton() {
        click(binding.btnClearShoppingCart) {
            listener.confirmClearShoppingCart()
            onClearAction()
            dismissAllowingStateLoss()
        }
    }

}
