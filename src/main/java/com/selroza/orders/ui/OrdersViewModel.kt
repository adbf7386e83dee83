/*
 * Holds the user's orders and loads them page by page through the repository using a cursor. A
 * fetch is made only when nothing is loaded or the last page reported another one.
 */
package com.selroza.orders.ui

import com.selroza.common.models.StateFlowObj
import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.models.general.Order
import com.selroza.domain.repos.DataRepository

class OrdersViewModel(private val dataRepository: DataRepository) :
    BaseViewModel(dataRepository = dataRepository) {

    val orders = StateFlowObj<List<Order>>()

    fun getUserOrders(stopRefresh: () -> Unit) {
        // Load the first page, or the next one while the server reports more pages
        if ((orders.data() == null || (orders.meta()?.pageInfo?.hasNextPage == true))) {
            flowWrapper(
                input = dataRepository.getUserOrders(after = orders.meta()?.pageInfo?.endCursor),
                mutableStateFlow = orders
            )
        } else
            stopRefresh.invoke()
    }
}
