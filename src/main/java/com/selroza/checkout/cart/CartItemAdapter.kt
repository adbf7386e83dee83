/*
 * Cart list adapter built on BaseProductItemAdapter, using the PRODUCT_LIST type and no event
 * listener. It creates a CartItemViewHolder for each row, so every row also gets the
 * CartItemListener for removing items and toggling favorites.
 */
package com.selroza.checkout.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selroza.common.databinding.ListProductItemBinding
import com.selroza.common.listeners.ProductQuantityListener
import com.selroza.common.ui.adapters.BaseProductItemAdapter
import com.selroza.common.ui.adapters.BaseProductViewHolder
import com.selroza.common.ui.adapters.CartItemListener
import com.selroza.common.ui.adapters.ProductAdapterType
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.models.product.Product

class CartItemAdapter(
    products: List<Product>,
    private val listener: CartItemListener,
    quantityListener: ProductQuantityListener? = null,
    private val uiHelper: UIHelper
) : BaseProductItemAdapter(
    products,
    quantityListener,
    null,
    ProductAdapterType.PRODUCT_LIST,
    uiHelper
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CartItemViewHolder {
        return CartItemViewHolder(
            binding = ListProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), quantityListener, listener, uiHelper
        )
    }

    override fun onBindViewHolder(holder: BaseProductViewHolder, position: Int) {
        // Rows bind from filteredItems, not the constructor list, so positions index the currently
        // filtered contents. toList builds a new list on every bind.
        holder.bind(filteredItems.toList()[position], position)
    }
}
