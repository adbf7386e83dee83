/*
 * Binds a Product to the list row layout, showing a formatted price, an optional sale block and a
 * quantity counter. It has no click listener and, unlike the grid and horizontal holders, never
 * hides the counter. With a null quantity listener the counter handlers do nothing and the count
 * starts at 0. The class is open so that it can be subclassed.
 */
package com.selroza.common.ui.adapters

import com.selroza.common.databinding.ListProductItemBinding
import com.selroza.common.listeners.ProductQuantityListener
import com.selroza.common.utils.extensions.strikeThrough
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.models.general.Variant
import com.selroza.domain.models.product.Product
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.ui_components.ItemCounterView

open class ListProductViewHolder(
    private val binding: ListProductItemBinding,
    private val quantityListener: ProductQuantityListener?,
    private val uiHelper: UIHelper
) : BaseProductViewHolder(binding) {

    override fun bind(product: Product, position: Int?) {
        itemCounter = binding.viewCounter
        showProductDetails(product)
        setOnSaleProduct(product.variant)
        setupItemCounterView(product)
    }

    private fun showProductDetails(product: Product) {
        binding.productModel = product
        binding.lblPrice.text = uiHelper.formatPrice(product.variant?.netAmount)
    }

    private fun setOnSaleProduct(variant: Variant?) {
        // Sale labels are filled only for products on sale; otherwise the group is hidden, which
        // keeps stale text from a reused row out of sight.
        val onSale = variant?.isOnSale == true
        if (onSale) {
            binding.productItemDiscountGroup.toVisible()
            binding.lblPrice.text = uiHelper.formatPrice(variant?.netAmount)
            binding.lblUndiscountedPrice.apply {
                strikeThrough(uiHelper.formatPrice(variant?.priceUndiscountedNetAmount))
            }
            binding.lblDiscountPercent.text = variant?.discountPercentString()
        } else {
            binding.productItemDiscountGroup.toGone()
        }
    }

    private fun setupItemCounterView(product: Product) {
        binding.viewCounter.apply {
            setEventHandler(object : ItemCounterView.OnItemCountChangeListener {
                // The callback handed to the listener sets the counter back to count - 1; for
                // example, an increase to 4 carries a callback that sets 3.
                override fun itemCountInc(count: Int) {
                    quantityListener?.onProductAdd(
                        product,
                        count, this@ListProductViewHolder
                    ) { setCount(count - 1, false) }

                }

                override fun itemCountDec(count: Int) {
                    quantityListener?.onProductRemove(
                        product,
                        count, this@ListProductViewHolder
                    ) { setCount(count + 1, false) }
                }
            })

            // This gives 0 when the variant, its id, the listener or the stored count is null.
            setCount(product.variant?.id?.let { quantityListener?.getProductCount(it) } ?: 0, false)
        }
    }

}
