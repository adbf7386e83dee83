/*
 * Bottom sheet shown when drivers are busy, with continue and cancel buttons. Continue runs the
 * constructor callback and then the optional continueBtn listener. Cancel runs only cancelBtn.
 * Both then dismiss the sheet. An ETA range passed through setEta is formatted into the subtitle
 * when the view is created.
 */
package com.selroza.checkout.checkout

import android.content.Context
import android.os.Bundle
import android.util.Range
import android.view.View

import com.selroza.checkout.R
import com.selroza.checkout.databinding.FragmentBusyDriversDialogBinding
import com.selroza.common.ui.dialogs.BaseBottomSheetDialog
import com.selroza.common.utils.extensions.click

class BusyDriversDialogFragment(val onClick: () -> Unit) :
    BaseBottomSheetDialog<FragmentBusyDriversDialogBinding>() {

    var continueBtn: View.OnClickListener? = null
    var cancelBtn: View.OnClickListener? = null
    /**
     * Set by setEta and read only in onViewCreated, so setEta must be called before the view is
     * created for the range to appear.
     */
    private var etaRange: Range<Int>? = null

    override fun setupView() {
    }

    override fun setupListeners() {
        click(binding.btnContinue) { onContinueClicked(it) }
        click(binding.btnCancel) { onCancelClicked(it) }
    }

    private fun onContinueClicked(view: View) {
        onClick.invoke()
        continueBtn?.onClick(view)
        // Dismisses even after the fragment's state has been saved, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss()
    }

    private fun onCancelClicked(view: View) {
        cancelBtn?.onClick(view)
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no ETA was set, null is passed as the format argument.
        binding.busySubtitle.text = context?.getString(
            R.string.scr_5_2_a_tracking_subtitle_drivers_busy,
            etaRange?.let { formatEta(it) }
        )
    }

    fun setEta(eta: Range<Int>, context: Context): BusyDriversDialogFragment {
        etaRange = eta

        val text = context.getString(R.string.scr_5_2_a_tracking_subtitle_drivers_busy, formatEta(eta))
        return this
    }

    // Shows a single value when both ends of the range format the same, otherwise "lower-upper".
    private fun formatEta(eta: Range<Int>): String {
        // Each end is split into its quotient by 60 and its remainder; a zero part becomes "00"
        // and a nonzero remainder is padded to two digits. For example, lower 125 and upper 300
        // give "2:05-5:00".
        val lDurationMinute = eta.lower / 60
        val lDurationHour = if (lDurationMinute == 0) "00" else (eta.lower / 60).toString()

        val lDurationSecond = if (eta.lower % 60 == 0) "00" else "%02d".format(eta.lower % 60)

        val uDurationMinute = if (eta.upper / 60 == 0) "00" else (eta.upper / 60).toString()
        val uDurationHour = if (eta.upper % 60 == 0) "00" else "%02d".format(eta.upper % 60)


        return if ("$lDurationHour:$lDurationSecond" == "$uDurationMinute:$uDurationHour") {
            "$lDurationHour:$lDurationSecond"
        } else {
            "$lDurationHour:$lDurationSecond-$uDurationMinute:$uDurationHour"
        }
    }

}
