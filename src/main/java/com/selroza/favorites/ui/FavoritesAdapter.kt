/*
 * Sets up BaseProductItemAdapter for favorites as a product grid, with an empty starting list, a
 * null second argument, and the given event listener and UI helper.
 */
package com.selroza.favorites.ui

import com.selroza.common.listeners.ProductEventListener
import com.selroza.common.ui.adapters.BaseProductItemAdapter
import com.selroza.common.ui.adapters.ProductAdapterType
import com.selroza.common.utils.managers.UIHelper

class FavoritesAdapter(eventListener: ProductEventListener,
                       uiHelper: UIHelper) :
        BaseProductItemAdapter(ArrayList(),
                null,
                eventListener,
                ProductAdapterType.PRODUCT_GRID,
                uiHelper)
