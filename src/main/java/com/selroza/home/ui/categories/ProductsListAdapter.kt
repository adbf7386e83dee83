/*
 * Product grid adapter whose behaviour all comes from BaseProductItemAdapter, fixed to the
 * PRODUCT_GRID type. Only the products, the optional quantity listener, the event listener and the
 * UI helper vary.
 */
package com.selroza.home.ui.categories

import com.selroza.common.listeners.ProductEventListener
import com.selroza.common.listeners.ProductQuantityListener
import com.selroza.common.ui.adapters.BaseProductItemAdapter
import com.selroza.common.ui.adapters.ProductAdapterType
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.models.product.Product

class ProductsListAdapter(
    products: List<Product>,
    quantityListener: ProductQuantityListener? = null,
    eventListener: ProductEventListener,
    uiHelper: UIHelper,
) :
    BaseProductItemAdapter(
        products,
        quantityListener,
        eventListener,
        ProductAdapterType.PRODUCT_GRID,
        uiHelper
    )
