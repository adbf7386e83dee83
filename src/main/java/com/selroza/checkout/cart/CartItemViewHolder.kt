/*
 * Cart row built on the shared list product row. After the base binding it sets the favorite icon
 * from the CartItemListener's answer, sends favorite taps and remove taps back to that listener,
 * and keeps the quantity counter from going below one.
 */
package com.selroza.checkout.cart

import android.widget.ImageView
import com.selroza.checkout.R
import com.selroza.common.databinding.ListProductItemBinding
import com.selroza.common.listeners.ProductQuantityListener
import com.selroza.common.ui.adapters.CartItemListener
import com.selroza.common.ui.adapters.ListProductViewHolder
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.models.product.Product

class CartItemViewHolder(
    private val binding: ListProductItemBinding,
    quantityListener: ProductQuantityListener?,
    private val cartListener: CartItemListener,
    private val uiHelper: UIHelper
) : ListProductViewHolder(binding, quantityListener, uiHelper) {

    override fun bind(product: Product, position: Int?) {
        super.bind(product, position)
        val imgFavFlag = binding.imgFavFlag
        setupFavoriteButton(product, imgFavFlag, position)

        binding.btnRemoveItem.setOnClickListener {
            // Removal is keyed by the variant id, so a tap does nothing when the product has no
            // variant or no variant id.
            product.variant?.id?.let { variantId -> cartListener.removeItem(variantId) }
        }

        binding.viewCounter.setMinimumCount(1)
    }


    private fun setupFavoriteButton(product: Product, favButton: ImageView, position: Int?) {
        favButton.setImageResource(
            if (cartListener.isProductFavorite(product.id)) {
                R.drawable.ic_fav_flag
            } else {
                R.drawable.ic_fav_flag_disabled
            }
        )

        favButton.setOnClickListener {
            // This handler only reports the tap and the row position. It does not change the icon,
            // which is redrawn only when the row is bound again.
            cartListener.setProductFavorite(product.id, position)
        }
    }
}
