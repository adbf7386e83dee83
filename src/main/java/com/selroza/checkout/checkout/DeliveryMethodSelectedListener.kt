/*
 * Reacts to a delivery method index. Index 0 shows the secondary number group and the delivery
 * amount rows and turns cash on delivery on; any other index hides them and turns it off.
 */
package com.selroza.checkout.checkout

import com.selroza.checkout.databinding.FragmentCheckoutBinding
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible

internal class DeliveryMethodSelectedListener(
    private val binding: FragmentCheckoutBinding,
    private val fragment: CheckoutFragment
) : (Int) -> Unit {
    override fun invoke(selected: Int) {
        if (selected == 0) {
            binding.groupSecondaryNumber.toVisible()
        } else {
            binding.groupSecondaryNumber.toGone()
        }

        fragment.activateCashOnDelivery(selected == 0)
        // The selection is stored in the view model before updateShippingMethod runs.
        fragment.viewModel.setSelectedDeliveryMethod(selected)
        fragment.updateShippingMethod()
        if (selected == 0) {
            binding.paymentSummary.lblDeliveryAmount.toVisible()
            binding.paymentSummary.textView.toVisible()
        } else {
            binding.paymentSummary.lblDeliveryAmount.toGone()
            binding.paymentSummary.textView.toGone()
        }
    }
}
