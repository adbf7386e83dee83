/*
 * Shows a bottom sheet that lists checkout lines through UnavailableProductsAdapter and asks the
 * user to continue or cancel. setupView fills the list and sets the button visibility and texts.
 * setupListeners wires both buttons, and each one closes the sheet before it runs its callback.
 */
package com.selroza.common.utils.dialog

import android.view.View
import com.selroza.common.databinding.UnavailableProductsDialogBinding
import com.selroza.common.ui.dialogs.BaseBottomSheetDialog
import com.selroza.common.utils.extensions.click
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.models.category.CheckoutLine
import com.selroza.domain.utils.toGone

class UnavailableProductsDialog(
    private val unavailableProducts: List<CheckoutLine>,
    private val uiHelper: UIHelper,
    private var continueBtn: () -> Unit,
    private var cancelBtn: () -> Unit = {},
    private val isOrderPlacing: Boolean = false,
    private val isAddAddress: Boolean = false,
    private val hideCancelButton: Boolean = false,
    private val continueBtnTextResource: Int? = null,
    private val titleTextResource: Int? = null,
) : BaseBottomSheetDialog<UnavailableProductsDialogBinding>() {
    override fun setupView() {
        binding.itemsList.adapter = UnavailableProductsAdapter(unavailableProducts, uiHelper)
        // Back press and outside taps won't close the sheet, so the user has to choose one of the
        // buttons.
        isCancelable = false

        if (hideCancelButton)
            binding.btnCancel.visibility = View.GONE
        // When this is null, the button keeps the text from its layout. The same holds for the
        // title below.
        continueBtnTextResource?.let {
            binding.btnContinue.text = resources.getText(it)
        }

        titleTextResource?.let {
            binding.title.text = resources.getText(it)
        }

        // Cancel is also hidden in the order-placing and add-address flows, so any one of the
        // three flags removes it.
        if (isOrderPlacing || isAddAddress) {
            binding.btnCancel.toGone()
        }
    }

    override fun setupListeners() {
        click(binding.btnContinue) { onContinueClicked() }
        click(binding.btnCancel) { onCancelClicked() }
    }


    private fun onContinueClicked() {
        // This allows state loss, so dismissing won't throw if the host has already saved its
        // state. The callback runs only after the dismiss has been requested.
        dismissAllowingStateLoss()
        continueBtn()
    }

    private fun onCancelClicked() {
        dismissAllowingStateLoss()
        cancelBtn()
    }
}
