/*
 * Renders one CheckoutLine row: its image, name and net price, the quantity ordered next to the
 * quantity available, and a struck-through undiscounted price when the variant is on sale.
 */
package com.selroza.common.utils.dialog

import androidx.recyclerview.widget.RecyclerView
import com.selroza.common.databinding.UnavailableProductsViewBinding
import com.selroza.common.utils.extensions.strikeThrough
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.models.category.CheckoutLine
import com.selroza.domain.models.general.Variant
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible

class UnavailableProductsViewHold(
    val binding: UnavailableProductsViewBinding,
    private val uiHelper: UIHelper
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(checkoutLine: CheckoutLine) {
        // The chain is null-safe, so a missing product or thumbnail leaves the image URL and title
        // null instead of failing.
        binding.imageUrl = checkoutLine.variant.product?.thumbnail?.imgUrl
        binding.productTitle.text = checkoutLine.variant.product?.name
        binding.productPrice.text = uiHelper.formatPrice(checkoutLine.variant.netAmount)
        setOnSaleProduct(checkoutLine.variant)
        // Both quantities are shown as plain integers. For example, ordered 5 and available 2
        // render as "5" and "2".
        binding.quantityOrdered.text = checkoutLine.quantity.toString()
        binding.quantityAvailable.text = checkoutLine.quantityAvailable.toString()
    }

    /**
     * Rows are recycled, so both branches set the visibility. Otherwise a row reused from a sale
     * item would keep the old price. A null variant or a null isOnSale counts as not on sale.
     */
    private fun setOnSaleProduct(variant: Variant?) {
        val salePriceUI = binding.productItemPriceUndiscounted
        if (variant?.isOnSale == true) {
            salePriceUI.toVisible()
            salePriceUI.strikeThrough(
                uiHelper.formatPrice(variant.priceUndiscountedNetAmount)
            )
        } else {
            salePriceUI.toGone()
        }
    }
}
