/*
 * Callbacks for a product click, with quantity, adapter position and image view, plus an optional
 * empty sub-category report.
 */
package com.selroza.common.listeners

import android.view.View
import com.selroza.domain.models.product.Product

interface ProductEventListener {
    fun productClicked(product: Product, quantity: Int, adapterPosition: Int = 0, productImageView: View)
    fun onEmptySubCategory(empty: Boolean) {}
}
