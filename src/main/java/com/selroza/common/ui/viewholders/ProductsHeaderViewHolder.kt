/*
 * Holds a static header row for a product list and binds no data.
 */
package com.selroza.common.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.selroza.common.databinding.ProductsHeaderItemBinding

class ProductsHeaderViewHolder constructor(binding: ProductsHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {

}
