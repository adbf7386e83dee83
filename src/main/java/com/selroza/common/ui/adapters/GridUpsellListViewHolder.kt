/*
 * Binds one Product to the upselling grid item and sends user actions to optional listeners. bind
 * stores the add button as the inherited itemCounter, then fills product fields, applies sale
 * styling and wires the counter, in that order. Image clicks go to ProductEventListener. Counter
 * steps go to ProductQuantityListener, which also supplies the starting count. Because a holder is
 * reused for different products, every sale view is set either visible or gone on each bind.
 */
package com.selroza.common.ui.adapters

import com.selroza.common.databinding.GridProductUpsellingItemBinding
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

class GridUpsellListViewHolder(
    private val binding: GridProductUpsellingItemBinding,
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
        // The count and adapterPosition are read when the click happens, so they reflect the
        // counter and the position at that moment, not at bind time.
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
        // Only an explicit true counts as on sale; a null variant or a null flag gives false.
        val onSale = variant?.isOnSale == true
        if (onSale) {
            binding.productItemDiscountTv.toVisible()
        } else {
            binding.productItemDiscountTv.toGone()
        }
        binding.productItemPrice.text = uiHelper.formatPrice(variant?.netAmount)
        // Hidden first so that a reused holder that showed a struck-through price does not keep it
        // for a product that is not on sale.
        binding.productItemPriceUndiscounted.toGone()
        if (onSale) {
            binding.productItemPriceUndiscounted.apply {
                toVisible()
                strikeThrough(uiHelper.formatPrice(variant?.priceUndiscountedNetAmount))
            }
            binding.productItemDiscountTv.text = variant?.discountPercentString()
        }
    }

    private fun setupItemCounterView(product: Product) {
        // Without a quantity listener the counter is hidden and returns early, so no handlers or
        // starting count are set.
        if (quantityListener.isNull()) {
            binding.productItemAddBtn.toGone()
            return
        }

        binding.productItemAddBtn.apply {
            setEventHandler(object : ItemCounterView.OnItemCountChangeListener {
                override fun itemCountInc(count: Int) {
                    // The lambda passed along sets the counter back one step: an increase to 3
                    // carries a callback that sets 2.
                    quantityListener?.onProductAdd(
                        product,
                        count, this@GridUpsellListViewHolder
                    ) { setCount(count - 1, false) }

                }

                override fun itemCountDec(count: Int) {
                    quantityListener?.onProductRemove(
                        product,
                        count, this@GridUpsellListViewHolder
                    ) { setCount(count + 1, false) }
                }
            })

            // The starting count comes from the listener by variant id; a missing variant, a
            // missing id or a null stored count gives 0.
            setCount(product.variant?.id?.let { quantityListener?.getProductCount(it) } ?: 0, false)
        }
    }
}
