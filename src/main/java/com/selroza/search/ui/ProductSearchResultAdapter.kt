/*
 * Feeds product search results into the shared product item adapter as a grid type, starting with
 * an empty product list and no quantity listener unless one is given.
 */
package com.selroza.search.ui

import com.selroza.common.listeners.ProductEventListener
import com.selroza.common.listeners.ProductQuantityListener
import com.selroza.common.ui.adapters.BaseProductItemAdapter
import com.selroza.common.ui.adapters.ProductAdapterType
import com.selroza.common.utils.managers.UIHelper

class ProductSearchResultAdapter(
    quantityListener: ProductQuantityListener? = null,
    eventListener: ProductEventListener,
    uiHelper: UIHelper
) : BaseProductItemAdapter(
    products = mutableListOf(),
    quantityListener = quantityListener,
    eventListener = eventListener,
    uiHelper = uiHelper,
    type = ProductAdapterType.PRODUCT_GRID
)
