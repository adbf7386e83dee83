/*
 * Horizontal product list adapter for rebuy suggestions. It starts with an empty list, has no
 * quantity listener, and hands the optional ProductEventListener to the base adapter.
 */
package com.selroza.checkout.cart

import com.selroza.common.listeners.ProductEventListener
import com.selroza.common.ui.adapters.BaseProductItemAdapter
import com.selroza.common.ui.adapters.ProductAdapterType
import com.selroza.common.utils.managers.UIHelper

class RebuyItemsAdapter(
    eventListener: ProductEventListener? = null,
    uiHelper: UIHelper
) : BaseProductItemAdapter(
    arrayListOf(),
    null,
    eventListener,
    ProductAdapterType.PRODUCT_HORIZONTAL_LIST,
    uiHelper
)
