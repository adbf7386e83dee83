/*
 * Shows a bottom sheet that warns the user an address is too far away and reports their choice
 * through one of two callbacks. Closing the sheet, tapping keep, or cancelling it runs
 * keepLocationCallback, and only the change button runs changeLocationCallback. Each path then
 * dismisses with state loss allowed.
 */
package com.selroza.common.utils.dialog

import android.content.DialogInterface
import com.selroza.common.R
import com.selroza.common.databinding.DialogFarLocationBinding
import com.selroza.common.ui.dialogs.BaseBottomSheetDialog
import com.selroza.common.utils.extensions.click
import com.selroza.domain.utils.colorSubstring

class FarLocationDialog(
    private val keepLocationCallback: () -> Unit = {},
    private val changeLocationCallback: () -> Unit = {},
    private val addressName: String,
) : BaseBottomSheetDialog<DialogFarLocationBinding>() {

    override fun setupView() {
        binding.btnChangeLocation.apply {
            post {
                // Sets a negative padding equal to the icon's width, or 0 when there is no icon,
                // and posts it so the icon is read once the view is attached.
                iconPadding = -(icon?.intrinsicWidth ?: 0)
            }
        }

        binding.tvMessage.text = resources.getString(R.string.scr_3_0_d_shopping_too_far_msg, addressName).colorSubstring(addressName, "#9A28DD", true)
    }

    override fun setupListeners() {
        click(binding.btnClose) {
            keepLocation()
        }

        click(binding.btnKeepLocation) {
            keepLocation()
        }


        click(binding.btnChangeLocation) {
            changeLocationCallback.invoke()
            dismissAllowingStateLoss()
        }
    }

    // A back press or outside tap counts as keeping the current location.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        keepLocation()
    }

    private fun keepLocation() {
        keepLocationCallback.invoke()
        dismissAllowingStateLoss()
    }
}
