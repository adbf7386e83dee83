/*
 * Callbacks for clicks on an order's product items and its missing-items entry.
 */
package com.selroza.common.ui.adapters

import com.selroza.domain.models.product.Product

interface OrderDetailsCallbacks {
    fun onItemClicked(product: Product)
    fun onMissingItemsClicked()
}
