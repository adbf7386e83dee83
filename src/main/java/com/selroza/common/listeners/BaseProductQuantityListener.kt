/*
 * Turns add and remove taps on product rows into checkout updates through IFlowManager. Adding
 * runs gates in a fixed order; the first that fails calls lastOperation and then its own handler.
 * Only when all gates pass is the update sent. The adapter's safeAdd result decides whether the
 * operation is recorded and a loading item shown on the holder.
 */
package com.selroza.common.listeners

import com.selroza.common.handlers.CheckoutProductUpdatingType
import com.selroza.common.handlers.IEventManager
import com.selroza.common.handlers.IFlowManager
import com.selroza.common.ui.adapters.BaseProductItemAdapter
import com.selroza.common.ui.adapters.BaseProductViewHolder
import com.selroza.domain.models.category.ItemOverloadedType
import com.selroza.domain.models.product.Product

class BaseProductQuantityListener(
    private val adapter: BaseProductItemAdapter,
    private val flowManager: IFlowManager,
    private val productQuantityManager: ProductQuantityManager,
    private val handleGuest: () -> Unit,
    private val handleFullCart: () -> Unit,
    private val handleChannelClosed: () -> Unit,
    private val handleMissingLocation: () -> Unit,
    private val handleOverloadedItem: (itemOverLoadedType: ItemOverloadedType, error: String) -> Unit,
    private val onChangingQuantity: () -> Unit = {},
    private val eventManager: IEventManager
) : ProductQuantityListener {
    override fun onProductAdd(
        product: Product,
        quantity: Int,
        holder: BaseProductViewHolder,
        lastOperation: () -> Unit
    ) {
        // Only the first matching branch runs, so a guest with a full cart triggers handleGuest
        // alone.
        when {
            flowManager.isGuestUser() -> {
                // Each rejected path runs lastOperation before its handler; the accepted path
                // instead passes it to the adapter.
                lastOperation.invoke()
                handleGuest.invoke()
            }

            flowManager.isFullCart() -> {
                lastOperation.invoke()
                handleFullCart.invoke()
            }

            !flowManager.isLocationSet() -> {
                lastOperation.invoke()
                handleMissingLocation.invoke()
            }

            // isItemOverLoaded is called twice, once to test and once to read the type and
            // message. Any type other than NONE blocks the add.
            productQuantityManager.isItemOverLoaded(product).first != ItemOverloadedType.NONE -> {
                val pair = productQuantityManager.isItemOverLoaded(product)
                lastOperation.invoke()
                handleOverloadedItem.invoke(pair.first, pair.second)
            }

            !flowManager.channelStateActive() -> {
                lastOperation.invoke()
                handleChannelClosed.invoke()
            }

            else -> {
                onChangingQuantity.invoke()
                // A null from safeAdd skips everything inside let, so no update is sent for this
                // tap.
                adapter.safeAdd(lastOperation)?.let {
                    adapter.setLastOperation(lastOperation)
                    adapter.addLoadingItem(holder)
                    // A product without a variant sends an empty id. The trailing lambda, passed
                    // as loggingCallback, calls eventManager.selectProducts.
                    flowManager.updateCheckoutProduct(
                        product.variant?.id.orEmpty(),
                        quantity,
                        CheckoutProductUpdatingType.ADD,
                    ){
                        eventManager.selectProducts()
                    }
                }
            }
        }
    }


    override fun onProductRemove(
        product: Product,
        quantity: Int,
        holder: BaseProductViewHolder,
        lastOperation: () -> Unit
    ) {
        // Removal runs none of the add gates.
        onChangingQuantity.invoke()
        adapter.safeAdd(lastOperation)?.let {
            adapter.setLastOperation(lastOperation)
            adapter.addLoadingItem(holder)
        }
        // Unlike onProductAdd, this update is sent even when safeAdd returns null; only the
        // loading state depends on it.
        flowManager.updateCheckoutProduct(
            product.variant?.id.orEmpty(),
            quantity,
            CheckoutProductUpdatingType.REMOVE
        )
    }

    override fun getProductCount(id: String): Int {
        // Returns the quantity of the first checkout line with this variant id. No checkout, no
        // lines or no match give 0; with lines A×2 and B×1, id B gives 1.
        return flowManager.getCheckout()?.checkoutLines?.find { it.variant?.id == id }?.quantity
            ?: 0
    }

    // Supplies the overload check used in onProductAdd. The String half is passed to
    // handleOverloadedItem as the error.
    interface ProductQuantityManager {
        fun checkLocationPermission(): Boolean
        fun isItemOverLoaded(product: Product): Pair<ItemOverloadedType, String>
    }
}
