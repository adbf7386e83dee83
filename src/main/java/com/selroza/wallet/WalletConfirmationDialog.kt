package com.selroza.wallet

import android.graphics.Color
import android.os.Bundle
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.showAlignTop
import com.selroza.common.ui.BaseDialogFragment
import com.selroza.common.utils.extensions.click
import com.selroza.wallet.databinding.FragmentWalletConfirmationDialogBinding

class WalletConfirmationDialog(
    private val remaining: String = "",
    private val hidePlaceOrder: Boolean = false,
    val confirmCallback: (confirm: Boolean) -> Unit = {}
) :
    BaseDialogFragment<FragmentWalletConfirmationDialogBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system through the constructor without arguments, it no longer has the
        // amount or the callback that takes the choice, so it goes; placing the order asks again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun setupView() {
        // Back and outside taps can't close it, so, unless the system rebuilds it (onCreate), it
        // only closes through a button that reports a choice.
        isCancelable = false
        binding.remainingTotalToPay.text = remaining
    }

    override fun setupListeners() {
        with(binding) {
            click(confirmPlaceOrder) {
                // While place order is hidden, tapping it shows a tooltip and keeps the dialog
                // open, with no callback.
                if (hidePlaceOrder) {
                    val balloon = Balloon.Builder(requireContext())
                        .setWidth(BalloonSizeSpec.WRAP)
                        .setHeight(65)
                        .setTextSize(15f)
                        .setCornerRadius(5f)
                        .setPaddingHorizontal(15)
                        .setTextResource(R.string.scr_checkout_tooltip_COD_unavailable)
                        .setTextColor(Color.parseColor("#212121"))
                        .setBackgroundColor(Color.parseColor("#FFEC99"))
                        .setBalloonAnimation(BalloonAnimation.FADE)
                        .build()
                    binding.confirmPlaceOrder.showAlignTop(balloon)
                } else {
                    // The callback runs before dismissal: true for place order, false for back to
                    // checkout.
                    confirmCallback(true)

                    dismissAllowingStateLoss()
                }
            }
            click(backToCheckoutBtn) {

                confirmCallback(false)
                dismissAllowingStateLoss()
            }
        }
    }
}
