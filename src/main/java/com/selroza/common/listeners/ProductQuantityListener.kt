/*
 * Contract for quantity changes on product rows. Add and remove each pass the product, a quantity,
 * its view holder and a lastOperation callback. getProductCount returns the current count for a
 * variant id.
 */
package com.selroza.common.listeners

import com.selroza.common.ui.adapters.BaseProductViewHolder
import com.selroza.domain.models.product.Product

interface ProductQuantityListener {
    fun onProductAdd(
        product: Product,
        quantity: Int,
        holder: BaseProductViewHolder,
        lastOperation: () -> Unit
    )

    fun onProductRemove(
        product: Product,
        quantity: Int,
        holder: BaseProductViewHolder,
        lastOperation: () -> Unit
    )

    fun getProductCount(id: String): Int
}
