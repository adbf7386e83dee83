/*
 * Cart screen data from DataRepository: rebuy suggestion ids, the products for those ids, and the
 * shipping methods for a channel. Each result goes into its StateFlowObj through flowWrapper.
 * Rebuy loading takes two steps: getRebuyItemsIds fills rebuyProductIds, and the caller then
 * passes those ids and the current cart to getRebuyItems.
 */
package com.selroza.checkout.cart

import com.selroza.common.models.StateFlowObj
import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.models.category.ShippingMethod
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.product.Product
import com.selroza.domain.repos.DataRepository

class CartViewModel constructor(
    private val dataRepository: DataRepository
) : BaseViewModel(dataRepository) {
    val rebuyProductIds = StateFlowObj<List<String>>()
    val rebuyProducts = StateFlowObj<List<Product>>()
    val shippingMethods = StateFlowObj<List<ShippingMethod>>()

    fun getActiveAddress(): Address? {
        return dataRepository.getActiveAddress()
    }

    fun getRebuyItemsIds() {
        flowWrapper(dataRepository.getRebuyProductsIds(), rebuyProductIds)
    }

    fun getRebuyItems(
        rebuyIds: List<String>,
        cartItems: List<Product>,
        slug: String,
        warehouse: String
    ) {
        // Drops ids already in the cart and keeps the remaining order. For example, ids [a, b, c]
        // with cart ids {b} request [a, c]. Cart products with a null id are ignored.
        val diff = rebuyIds.toMutableList() - cartItems.mapNotNull {
            it.id
        }.toSet()
        flowWrapper(
            dataRepository.getAvailableProductsByIds(
                diff,
                slug,
                warehouse
            ), rebuyProducts
        )
    }

    fun fetchAllShippingMethods(channel: String) {
        flowWrapper(dataRepository.fetchAllShippingMethods(channel), shippingMethods)
    }
}
