/*
 * Adapts a fixed list of CheckoutLine items to a RecyclerView. Each row wraps its binding and the
 * shared UIHelper in an UnavailableProductsViewHold and binds the line at that position. The row
 * count is products.size.
 */
package com.selroza.common.utils.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selroza.common.databinding.UnavailableProductsViewBinding
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.models.category.CheckoutLine

class UnavailableProductsAdapter(
    private val products : List<CheckoutLine>,
    private val uiHelper: UIHelper
) : RecyclerView.Adapter<UnavailableProductsViewHold>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnavailableProductsViewHold {
        // The row is not attached to the parent here, because RecyclerView adds rows itself.
        val binding = UnavailableProductsViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UnavailableProductsViewHold(binding,uiHelper)
    }

    override fun onBindViewHolder(holder: UnavailableProductsViewHold, position: Int) {
        holder.bind(products[position])
    }

    override fun getItemCount() = products.size

}
