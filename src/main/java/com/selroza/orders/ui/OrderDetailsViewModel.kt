/*
 * Loads an order's details, its invoice and its products' availability through the repository, and
 * hands each result to flowWrapper with its own StateFlowObj. The invoice depends on the details:
 * requestInvoice reads the id from orderDetails, so getOrderDetails must have delivered data
 * first, or no invoice request is made.
 */
package com.selroza.orders.ui

import com.selroza.common.models.StateFlowObj
import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.models.general.Invoice
import com.selroza.domain.models.general.OrderDetails
import com.selroza.domain.models.general.OrderLine
import com.selroza.domain.models.product.Product
import com.selroza.domain.repos.DataRepository
import com.selroza.domain.utils.ifTrue

class OrderDetailsViewModel(private val dataRepository: DataRepository) :
    BaseViewModel(dataRepository) {
    var orderDetails: StateFlowObj<OrderDetails> = StateFlowObj()
    var orderInvoice: StateFlowObj<Invoice> = StateFlowObj()
    var products: StateFlowObj<Pair<List<Product>, List<Product>>> = StateFlowObj()
    fun getOrderDetails(orderToken: String) {
        flowWrapper(
            dataRepository.getOrderDetails(orderToken),
            orderDetails
        )
    }

    fun downloadInvoiceIfNeeded() {
        // The request is skipped whenever orderInvoice already reports data.
        orderInvoice.noData().ifTrue {
            requestInvoice()
        }
    }

    private fun requestInvoice() {
        orderDetails.data()?.id?.let {
            flowWrapper(
                dataRepository.requestInvoice(it),
                orderInvoice
            )
        }
    }

    /**
     * Counts as not canceled while the details or their status are not loaded.
     */
    fun isOrderCanceled() =
        orderDetails.data()?.lemuneStatus?.canceled() ?: false

    fun checkProductsAvailability(orderLines: List<OrderLine>, channel: String) {
        flowWrapper(
            dataRepository.getAllProductsByIdsWithAvailable(
                orderLines.mapNotNull {
                    it.product?.id
                },
                channel
            ),
            products
        )
    }

}
