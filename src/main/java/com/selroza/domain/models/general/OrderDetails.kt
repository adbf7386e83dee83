/*
 * Holds one order's amounts, status and line lists, and uses the status to choose which lines or
 * amount to show. While preparing, every product counts as fulfilled and none as missing. Later
 * states split the lines into fulfilled and unfulfilled, and a null list becomes an empty one.
 */
package com.selroza.domain.models.general

import com.selroza.domain.constants.OrderStatus

data class OrderDetails(val id: String,
                        val token: String,
                        val orderNumber: String,
                        val lemuneStatus: OrderStatus,
                        val currency: String?,
                        val totalNetAmount: Float,
                        val totalCapturedAmount: Float,
                        val deliveryNetAmount: Float,
                        val subtotalNetAmount: Float,
                        val discountAmount: Float,
                        val hasGiftCard: Boolean,
                        val invoices: List<Invoice>?,
                        private val fulfilledLines: List<OrderLine>?,
                        private val unfulfilledLines: List<OrderLine>?,
                        val products: List<OrderLine>?) {

    fun cancelledOrPreparing(): Boolean {
        return lemuneStatus.canceled() || lemuneStatus.preparing()
    }

    /**
     * Sums quantity over products, so lines of 2 and 3 give 5; null products give 0.
     */
    fun getItemsCount(): Int {
        var count = 0
        products?.forEach {
            count += it.quantity
        }
        return count
    }

    fun delivered(): Boolean {
        return lemuneStatus.delivered()
    }

    /**
     * Preparing gives an empty list; ready, on-the-way, delivered, ready-for-pickup and picked-up
     * give the unfulfilled lines; any other status gives all products, and a null result becomes
     * an empty list.
     */
    fun getMissingItems(): List<OrderLine> {
        return (if (lemuneStatus.preparing()) ArrayList()
        else if (lemuneStatus.ready()) unfulfilledLines
        else if (lemuneStatus.onTheWay()) unfulfilledLines
        else if (lemuneStatus.delivered()) unfulfilledLines
        else if (lemuneStatus.readyForPickup() || lemuneStatus.pickedUp()) unfulfilledLines
        else products)
                ?: ArrayList()
    }


    /**
     * Mirrors getMissingItems: preparing and unlisted statuses give all products, the later states
     * give the fulfilled lines.
     */
    fun getFulfilledItems(): List<OrderLine> {
        return (if (lemuneStatus.preparing()) products
        else if (lemuneStatus.ready()) fulfilledLines
        else if (lemuneStatus.onTheWay()) fulfilledLines
        else if (lemuneStatus.delivered()) fulfilledLines
        else if (lemuneStatus.readyForPickup()) fulfilledLines
        else if (lemuneStatus.pickedUp()) fulfilledLines
        else products)
                ?: ArrayList()
    }

    fun getAllItems(): List<OrderLine> {
        return products ?: ArrayList()
    }

    /**
     * Preparing or canceled orders report the net total; any other status reports the captured
     * amount.
     */
    fun getTotal(): Float {
        return if (lemuneStatus.preparing() || lemuneStatus.canceled()) totalNetAmount
        else totalCapturedAmount
    }

    /**
     * Truncates subtotal, delivery and total but not the discount: subtotal 50.7, delivery 5.9,
     * discount 3.0 and total 40.2 give 50 + 5 - 3.0 - 40 = 12.0.
     */
    fun getWalletAmountApplied(): Float {
        return ((subtotalNetAmount.toInt() +
                deliveryNetAmount.toInt() -
                discountAmount) -
                totalNetAmount.toInt())
    }
}
