/*
 * Creates product rows for a RecyclerView, choosing one of four layouts and holder classes from
 * the ProductAdapterType fixed at construction, and binds each row to the product at that position
 * of the filtered set. Listeners are passed into each holder when it is created. Holders waiting
 * on a quantity change are tracked until stopLoading clears them. One pending undo callback is
 * kept in lastOperation for undoLastOperation or safeAdd to act on.
 */
package com.selroza.common.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selroza.common.databinding.GridProductItemBinding
import com.selroza.common.databinding.GridProductUpsellingItemBinding
import com.selroza.common.databinding.HorizontalListProductItemBinding
import com.selroza.common.databinding.ListProductItemBinding
import com.selroza.common.listeners.ProductEventListener
import com.selroza.common.listeners.ProductQuantityListener
import com.selroza.common.ui.BaseAdapter
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.models.product.Product

open class BaseProductItemAdapter(
    products: List<Product>,
    quantityListener: ProductQuantityListener? = null,
    protected val eventListener: ProductEventListener?,
    private val type: ProductAdapterType,
    private val uiHelper: UIHelper,
) : BaseAdapter<Product, BaseProductViewHolder>(products) {

    /**
     * Mutable so it can be replaced later; holders already created keep the listener they were
     * built with.
     */
    protected var quantityListener: ProductQuantityListener? = quantityListener
    private val loadingItems = mutableListOf<BaseProductViewHolder>()

    fun setProductQuantityListener(listener: ProductQuantityListener) {
        quantityListener = listener
    }

    /**
     * Hides the spinner on every tracked holder and forgets them, so a later call does nothing
     * until new holders are added.
     */
    fun stopLoading() {
        loadingItems.forEach {
            it.showLoading(false)
        }
        loadingItems.clear()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseProductViewHolder {
        return when (type) {
            ProductAdapterType.PRODUCT_GRID -> {
                val binding = GridProductItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GridProductViewHolder(binding, quantityListener, eventListener, uiHelper)

            }
            ProductAdapterType.PRODUCT_HORIZONTAL_LIST -> {
                val binding = HorizontalListProductItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HorizontalListViewHolder(binding, quantityListener, eventListener, uiHelper)
            }
            ProductAdapterType.PRODUCT_UPSELLING -> {
                val binding = GridProductUpsellingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GridUpsellListViewHolder(binding, quantityListener, eventListener, uiHelper)

            }
            else -> {
                // Any other type falls back to the plain list layout, whose holder gets no event
                // listener.
                val binding = ListProductItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ListProductViewHolder(binding, quantityListener, uiHelper)
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseProductViewHolder,
        position: Int
    ) {
        // filteredItems is a Set, so it is copied to a list on every bind in order to index it;
        // rows follow the set's iteration order.
        val item = this.filteredItems.toList()[position]
        holder.bind(item)
    }

    fun setProducts(newFavorites: List<Product>) {
        addAll(newFavorites)
    }

    val products: Set<Product>
        get() = filteredItems

    fun appendProducts(newFavorites: List<Product>) {
        appendAll(newFavorites)
    }

    private var lastOperation: (() -> Unit)? = null

    /**
     * Runs the pending undo at most once: it is cleared afterwards, and with nothing pending the
     * call does nothing.
     */
    fun undoLastOperation() {
        lastOperation?.invoke()
        lastOperation = null
    }

    fun lastOperationNull() = lastOperation == null

    fun setLastOperation(opp: (() -> Unit)?) {
        lastOperation = opp
    }

    /**
     * The same holder may be added twice; stopLoading just hides it again.
     */
    fun addLoadingItem(item: BaseProductViewHolder) {
        item.showLoading(true)
        loadingItems.add(item)
    }

    fun resetLastOperation() {
        lastOperation = null
    }

    // Runs lastOpp only while an operation is pending; returns Unit when nothing was run.
    fun safeAdd(lastOpp: () -> Unit): Unit? =
        if (lastOperation != null) {
            lastOpp()
            null
        } else {
            Unit
        }

    fun hasLoadingItem() = loadingItems.isNotEmpty()

}
