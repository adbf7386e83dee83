/*
 * Binds one order line to a product card with its title, thumbnail, price, sale badge, fulfilled
 * count and favourite flag. Taps on the card go to the order-details callback. Taps on the flag go
 * to the cart listener, which also picks the flag's icon. When the line has no product, bind sets
 * nothing, so the views keep whatever an earlier binding left.
 */
package com.selroza.common.ui.viewholders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selroza.common.R
import com.selroza.common.databinding.ProductItemBinding
import com.selroza.common.ui.adapters.CartItemListener
import com.selroza.common.ui.adapters.OrderDetailsCallbacks
import com.selroza.common.utils.extensions.strikeThrough
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.models.general.OrderLine
import com.selroza.domain.models.general.Variant
import com.selroza.domain.models.product.Product
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible

class ProductPreviewViewHolder constructor(
        private val binding: ProductItemBinding,
        private val cartListener: CartItemListener?,
        private val listener: OrderDetailsCallbacks?,
        private val uiHelper: UIHelper
) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(orderLine: OrderLine, position: Int?) {
        binding.apply {
            val product = orderLine.product
            product?.let {
                rootView.setOnClickListener {
                    listener?.onItemClicked(product)
                }
                val missingOrFulfilled = orderLine.missingOrFulfilled
                quantityFulfilled.text = root.context.getString(R.string.xd, missingOrFulfilled)
                // Lines that are not fulfilled are dimmed to 70% opacity and lose the favourite
                // flag, while fulfilled lines are fully opaque with the flag visible.
                rootView.alpha = if (orderLine.isFulfilled) 1f else 0.7f
                val favFlag: View = imgFavFlag
                if (orderLine.isFulfilled) {
                    favFlag.toVisible()
                } else {
                    favFlag.toGone()
                }

                setImageUrl(product.thumbnail?.imgUrl)
                productTitle.text = product.name
                productPrice.text = uiHelper.formatPrice(product.variant?.netAmount)
                orderLine.product?.let {
                    setupFavoriteButton(it, imgFavFlag, position)
                }
                setOnSaleProduct(product.variant)
            }
        }
    }

    /**
     * Shows the discount group, with the undiscounted price struck through and the percentage,
     * only when the variant is on sale. A null variant counts as not on sale.
     */
    private fun ProductItemBinding.setOnSaleProduct(priceData: Variant?) {
        if (priceData?.isOnSale == true) {
            productItemDiscountGroup.toVisible()
            productItemPriceUndiscounted.strikeThrough(uiHelper.formatPrice(priceData.priceUndiscountedNetAmount))
            productItemDiscountTv.text = priceData.discountPercentString()
        } else {
            productItemDiscountGroup.toGone()
        }
    }

    private fun setupFavoriteButton(
            product: Product,
            favButton: ImageView,
            position: Int?
    ) {
        // Without a cart listener the flag keeps its layout icon and any earlier click handler.
        // The position, possibly null, is passed on unchanged to the listener.
        if (cartListener == null) return
        val favorite = cartListener.isProductFavorite(product.id)
        favButton.setImageResource(if (favorite) R.drawable.ic_fav_flag else R.drawable.ic_fav_flag_disabled)
        favButton.setOnClickListener {
            cartListener.setProductFavorite(product.id, position)
        }
    }
}
