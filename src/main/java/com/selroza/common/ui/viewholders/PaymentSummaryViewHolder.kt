/*
 * Fills the payment summary row with the subtotal, delivery, discount and total amounts from an
 * OrderDetails, and formats every price through UIHelper.
 */
package com.selroza.common.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.selroza.common.databinding.PaymentSummaryItemBinding
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.models.general.OrderDetails
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible

class PaymentSummaryViewHolder(private val binding: PaymentSummaryItemBinding , val uiHelper: UIHelper) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(orderDetails: OrderDetails) {
        binding.apply {
            bottomDivider.toVisible()
            lblSubtotalAmount.text = uiHelper.formatPrice(orderDetails.subtotalNetAmount)
            lblDeliveryAmount.text = uiHelper.formatPrice(orderDetails.deliveryNetAmount)
            lblDiscountAmount.text = uiHelper.formatPrice(orderDetails.discountAmount)
            lblTotalAmountSummary.text = uiHelper.formatPrice(orderDetails.getTotal())
            // The wallet row is shown only when the order has a gift card. Otherwise its text is
            // reset to a formatted zero and the row is hidden, so a recycled holder never keeps an
            // earlier order's wallet amount.
            if (orderDetails.hasGiftCard){
                lblWalletAmount.text = uiHelper.formatPrice(orderDetails.getWalletAmountApplied())
                walletViews.toVisible()
            } else {
                lblWalletAmount.text =  uiHelper.formatPrice(0)
                walletViews.toGone()
            }
        }
    }
}
