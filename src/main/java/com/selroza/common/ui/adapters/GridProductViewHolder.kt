/*
 * Shows one product in a grid cell: image, formatted price, discount badge and a quantity counter.
 * Tapping the image reports the product, current count and position to the event listener. Counter
 * changes go to the quantity listener along with a callback that rolls the counter back by one.
 * Each increment also emits an add_to_cart analytics event.
 */
package com.selroza.common.ui.adapters

import android.annotation.SuppressLint
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.selroza.common.databinding.GridProductItemBinding
import com.selroza.common.listeners.ProductEventListener
import com.selroza.common.listeners.ProductQuantityListener
import com.selroza.common.utils.analytics.AppEvent
import com.selroza.common.utils.analytics.EventBus
import com.selroza.common.utils.extensions.strikeThrough
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.models.general.Variant
import com.selroza.domain.models.product.Product
import com.selroza.domain.utils.isNull
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toInvisible
import com.selroza.domain.utils.toVisible
import com.selroza.ui_components.ItemCounterView
import kotlinx.coroutines.launch

class GridProductViewHolder(
    private val binding: GridProductItemBinding,
    private val quantityListener: ProductQuantityListener?,
    private val eventListener: ProductEventListener?,
    private val uiHelper: UIHelper,
) : BaseProductViewHolder(binding) {

    @SuppressLint("SetTextI18n")
    override fun bind(product: Product, position: Int?) {
        // Assigned first so the adapter's showLoading can reach this counter once the holder has
        // been bound.
        itemCounter = binding.productItemAddBtn
        showProductDetails(product)

        setOnSaleProduct(product.variant)
        setupItemCounterView(product)

    }

    /**
     * Tied to the process lifecycle rather than the row, so analytics emissions are not cancelled
     * when the view is recycled.
     */
    private val scope = ProcessLifecycleOwner.get().lifecycleScope

    @SuppressLint("SetTextI18n")
    private fun showProductDetails(product: Product) {
        binding.productModel = product
        binding.productItemImg.setOnClickListener {
            // adapterPosition is -1 when the holder is no longer attached to the adapter.
            eventListener?.productClicked(
                product,
                binding.productItemAddBtn.getCount(),
                adapterPosition,
                binding.productItemImg
            )
        }
        binding.productItemPrice.text = "${product.variant?.netAmount}  ${product.variant?.currency}"
    }

    private fun setOnSaleProduct(variant: Variant?) {
        if (variant?.isOnSale == true) {
            binding.productItemDiscountGroup.toVisible()
        } else {
            // Using invisible rather than gone keeps the group's space in the cell.
            binding.productItemDiscountGroup.toInvisible()
        }
        // Replaces the amount-and-currency text set in showProductDetails, because bind calls this
        // afterwards.
        binding.productItemPrice.text = uiHelper.formatPrice(variant?.netAmount)
        if (variant?.isOnSale == true) {
            binding.productItemPriceUndiscounted.strikeThrough(uiHelper.formatPrice(variant.priceUndiscountedNetAmount))
            binding.productItemDiscountTv.text = variant.discountPercentString()
        }
    }

    private fun setupItemCounterView(product: Product) {
        // Without a quantity listener the counter is hidden and gets no handler.
        if (quantityListener.isNull()) {
            binding.productItemAddBtn.toGone()
            return
        }
        val counter = binding.productItemAddBtn
        counter.setEventHandler(object : ItemCounterView.OnItemCountChangeListener {
            override fun itemCountInc(count: Int) {
                // The lambda puts the counter back one step, e.g. from 3 to 2, for the listener to
                // run.
                quantityListener?.onProductAdd(
                    product, count, this@GridProductViewHolder
                ) { counter.setCount(count - 1, false) }
                // Sent on every increment, whatever the add's outcome; amount is the undiscounted
                // price.
                val params = mapOf(
                    "sku" to product.variant?.sku,
                    "amount" to product.variant?.priceUndiscountedNetAmount
                )
                scope.launch {
                    EventBus.emitEvent(AppEvent.LogUserEvents("add_to_cart", params))
                }
            }


            override fun itemCountDec(count: Int) {
                quantityListener?.onProductRemove(
                    product, count, this@GridProductViewHolder
                ) { counter.setCount(count + 1, false) }
            }
        })
        // Starts from the listener's count for this variant, or 0 when the variant or its id is
        // null.
        counter.setCount(product.variant?.id?.let { quantityListener?.getProductCount(it) } ?: 0, false)
    }

}
