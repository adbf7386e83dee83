/*
 * Base holder for product rows: subclasses bind a product and supply the item counter whose
 * loading spinner showLoading toggles.
 */
package com.selroza.common.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selroza.domain.models.product.Product
import com.selroza.ui_components.ItemCounterView

abstract class BaseProductViewHolder(
    binding: ViewBinding,
) : RecyclerView.ViewHolder(
    binding.root,
) {

    abstract fun bind(product: Product, position: Int? = null)

    /**
     * Must be assigned, as in bind, before showLoading is called, or the lateinit access throws.
     */
    lateinit var itemCounter: ItemCounterView

    fun showLoading(show: Boolean) {
        itemCounter.showLoading(show)
    }

}
