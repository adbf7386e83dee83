/*
 * Base for checkout screens that gives each product adapter a quantity listener. The listener is
 * wired to this fragment's dialogs, flow manager, overload check and event manager. Assigning
 * productAdapter builds and attaches that listener, and when checkout ends the adapter's loading
 * state is stopped.
 */
package com.selroza.common.ui

import androidx.viewbinding.ViewBinding

import com.selroza.common.R
import com.selroza.common.listeners.BaseProductQuantityListener
import com.selroza.common.ui.adapters.BaseProductItemAdapter
import com.selroza.common.utils.dialog.SingleButtonDoubleMessageBottomDialogFragment
import com.selroza.domain.models.category.ItemOverloadedType
import com.selroza.domain.models.product.Product

abstract class BaseCheckoutFragment<VB : ViewBinding?>  : BaseFragment<VB>() {

    /**
     * Setting a non-null adapter attaches a new quantity listener to it right away. Setting null
     * only clears the field, because the safe call skips the rest.
     */
    var productAdapter: BaseProductItemAdapter? = null
        set(value) {
            field = value
            productAdapter?.setProductQuantityListener(
                getQuantityListenerForAdapter(productAdapter ?: return)
            )
        }

    private fun showChannelClosedDialog() {
        SingleButtonDoubleMessageBottomDialogFragment(
            requireContext().getString(R.string.msg_title_add_item_store_closed),
            requireContext().getString(R.string.msg_subtitle_add_item_store_closed),
            requireContext().getString(R.string.msg_btn_add_item_store_closed),
        ).show(childFragmentManager)
    }

    /**
     * Callers can use this to build listeners for other adapters as well. quantityChangeCallback
     * defaults to a no-op and is passed through unchanged. Each blocked case (guest, full cart,
     * closed channel, missing location, overloaded item) has its own dialog lambda.
     */
    fun getQuantityListenerForAdapter(
        adapter: BaseProductItemAdapter,
        quantityChangeCallback: (() -> Unit) = {},
    ): BaseProductQuantityListener {
        return BaseProductQuantityListener(
            adapter,
            flowManager(),
            getProductQuantityManager(),
            { showGuestDialog() },
            { showFullCartDialog() },
            { showChannelClosedDialog() },
            { showLocationNotSetDialog() },
            { first, second ->
                showOverloadedItemDialog(
                    first,
                    second,
                )
            },
            quantityChangeCallback,
            eventManager
        )
    }

    /**
     * When there is no checkout, the item is treated as not overloaded, and the result is NONE
     * paired with an empty message.
     */
    private fun isItemOverLoaded(product: Product): Pair<ItemOverloadedType, String> {
        return flowManager().getCheckout()
            ?.isItemOverloaded(
                product,
                flowManager().cartRestrictions()
            )
            ?: Pair(ItemOverloadedType.NONE, "")
    }

    /**
     * Each call returns a new anonymous manager that reads permission and overload state from this
     * fragment when its methods run.
     */
    private fun getProductQuantityManager(): BaseProductQuantityListener.ProductQuantityManager {
        return object : BaseProductQuantityListener.ProductQuantityManager {
            override fun checkLocationPermission(): Boolean {
                return isLocationPermissionGranted()
            }

            override fun isItemOverLoaded(product: Product): Pair<ItemOverloadedType, String> {
                return this@BaseCheckoutFragment.isItemOverLoaded(product)
            }

        }
    }

    override fun onCheckoutEnd() {
        super.onCheckoutEnd()
        productAdapter?.stopLoading()
    }
}
