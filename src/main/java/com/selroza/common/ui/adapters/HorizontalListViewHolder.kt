/*
 * Binds one Product to the horizontal list item, with the same flow as the upselling grid holder
 * but a different layout. bind assigns the add button to the inherited itemCounter, then shows
 * details, applies sale styling and wires the counter. Image clicks report the current count and
 * position to ProductEventListener. Counter changes go to ProductQuantityListener together with a
 * callback that undoes the step.
 */
package com.selroza.common.ui.adapters

import com.selroza.common.databinding.HorizontalListProductItemBinding
import com.selroza.common.listeners.ProductEventListener
import com.selroza.common.listeners.ProductQuantityListener
import com.selroza.common.utils.extensions.strikeThrough
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.models.general.Variant
import com.selroza.domain.models.product.Product
import com.selroza.domain.utils.isNull
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.ui_components.ItemCounterView

class HorizontalListViewHolder(
    private val binding: HorizontalListProductItemBinding,
    private val quantityListener: ProductQuantityListener?,
    private val eventListener: ProductEventListener?,
    private val uiHelper: UIHelper
) : BaseProductViewHolder(binding) {
    override fun bind(product: Product, position: Int?) {
        itemCounter = binding.productItemAddBtn
        showProductDetails(product)
        setOnSaleProduct(product.variant)
        setupItemCounterView(product)
    }

    private fun showProductDetails(product: Product) {
        binding.productModel = product
        // The count and the position are taken at click time, not captured when bind runs.
        binding.productItemImg.setOnClickListener {
            eventListener?.productClicked(
                product,
                binding.productItemAddBtn.getCount(),
                adapterPosition,
                binding.productItemImg
            )
        }
        val price = "${product.variant?.netAmount}  ${product.variant?.currency}"
        binding.productItemPrice.text = price
    }

    private fun setOnSaleProduct(variant: Variant?) {
        // A null variant or a null isOnSale flag counts as not on sale.
        val onSale = variant?.isOnSale == true
        if (onSale) {
            // The whole discount group is toggled here, while the grid holder toggles only the
            // percent label.
            binding.productItemDiscountGroup.toVisible()
        } else {
            binding.productItemDiscountGroup.toGone()
        }
        binding.productItemPrice.text = uiHelper.formatPrice(variant?.netAmount)
        if (onSale) {
            binding.productItemPriceUndiscounted.apply {
                toVisible()
                strikeThrough(uiHelper.formatPrice(variant?.priceUndiscountedNetAmount))
            }
            binding.productItemDiscountTv.text = variant?.discountPercentString()
        }
    }

    private fun setupItemCounterView(product: Product) {
        // If there is no quantity listener, the counter is hidden and left without handlers.
        if (quantityListener.isNull()) {
            binding.productItemAddBtn.toGone()
            return
        }

        binding.productItemAddBtn.apply {
            setEventHandler(object : ItemCounterView.OnItemCountChangeListener {
                override fun itemCountInc(count: Int) {
                    quantityListener?.onProductAdd(
                        product,
                        count, this@HorizontalListViewHolder
                    ) { setCount(count - 1, false) }

                }

                override fun itemCountDec(count: Int) {
                    // The callback moves the counter back up one step: a decrease to 1 carries a
                    // callback that sets 2.
                    quantityListener?.onProductRemove(
                        product,
                        count, this@HorizontalListViewHolder
                    ) { setCount(count + 1, false) }
                }
            })

            // This falls back to 0 when the variant or its id is missing, or when the listener
            // returns null.
            setCount(product.variant?.id?.let { quantityListener?.getProductCount(it) } ?: 0, false)
        }
    }
}
