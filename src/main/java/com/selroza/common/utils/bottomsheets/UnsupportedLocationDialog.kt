/*
 * A bottom sheet with two buttons. Each button reports its tap to the UnsupportedLocationHandler
 * given to the constructor and then dismisses the sheet.
 */
package com.selroza.common.utils.bottomsheets

import com.selroza.common.databinding.DialogUnserviceLocationDialogBinding
import com.selroza.common.ui.dialogs.BaseBottomSheetDialog
import com.selroza.common.utils.extensions.click

class UnsupportedLocationDialog(
    private val handler: UnsupportedLocationHandler
) : BaseBottomSheetDialog<DialogUnserviceLocationDialogBinding>() {
    override fun setupView() {

    }

    /**
     * Continue browsing calls continueBrowsingClicked and choose another location calls
     * chooseAnotherLocationClicked, each before the dismiss.
     */
    override fun setupListeners() {
        binding.apply {
            click(btnContinueBrowsing) {
                handler.continueBrowsingClicked()
                dismissAllowingStateLoss()
            }
            click(btnChooseAnotherLocation) {
                handler.chooseAnotherLocationClicked()
                dismissAllowingStateLoss()
            }
        }
    }
}
