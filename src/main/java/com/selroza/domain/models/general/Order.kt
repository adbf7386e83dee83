/*
 * Holds one order and derives views of it: a date string from longDate, status checks passed on to
 * OrderStatus, and flags read by key from the metadata list. getOrderMeta bundles a few fields
 * with the pickup flag and parsed delivery location. Orders sort by their numeric order number.
 */
package com.selroza.domain.models.general

import com.google.gson.Gson
import com.selroza.domain.constants.OrderStatus
import com.selroza.domain.models.warehouse.LatLong
import com.selroza.domain.utils.getValue
import com.selroza.domain.utils.stringDate

data class Order(
    val id: String,
    val orderNumber: String,
    val longDate: String,
    val status: String?,
    val isPaid: Boolean?,
    val progressStatus: OrderStatus,
    val trackingClientId: String?,
    val shippingMethodName: String?,
    val collectionPointName: String?,
    val billingAddress: Address?,
    val shippingAddress: Address?,
    val errors: List<Error>,
    val totalItems: Int,
    val totalUniqueItems: Int,
    val token: String,
    val metadata: List<Metadata>?,
    val channel: String
) : Comparable<Order> {
    /**
     * Computed once, when the order is built, using stringDate's default format.
     */
    val orderDate: String =
        longDate.stringDate()

    fun isOngoing(): Boolean {
        return progressStatus.isOngoing()
    }

    fun isReturnedOrCancelled(): Boolean {
        return progressStatus.canceled()
    }

    fun getOrderMeta(): OrderMeta {
        return OrderMeta(
            id,
            progressStatus,
            totalItems,
            token,
            isPickup(),
            customerLocation()
        )
    }

    fun isPickup(): Boolean {
        // A missing metadata list or key gives false, and so does any value other than "true" in
        // any letter case.
        return metadata.getValue("isPickup")?.toBoolean() ?: false
    }

    fun customerLocation(): LatLong? {
        var location: LatLong? = null
        if (metadata != null) {
            val loc = metadata.getValue("DeliveryLocation")
            if (loc != null)
                // A DeliveryLocation value that fails to parse as LatLong JSON gives null instead
                // of an exception.
                try {
                    location = Gson().fromJson(loc, LatLong::class.java)
                } catch (e: Exception) {
                    location = null
                }
        }
        return location
    }

    fun needsFeedback(): Boolean {
        val feedbackNeeded = metadata.getValue("FeedbackNeeded")
        var needsFeedback = false
        feedbackNeeded?.let {
            val needFeedback = it.toBoolean()
            // True only when FeedbackNeeded reads "true" and the order is delivered or picked up.
            needsFeedback =
                (progressStatus.delivered() || progressStatus.pickedUp()) && needFeedback
        }
        return needsFeedback
    }

    // Higher order numbers sort first; non-numeric numbers count as 0.
    override fun compareTo(other: Order): Int {
        val otherOrderNumber = other.orderNumber.toIntOrNull() ?: 0
        val orderNum = orderNumber.toIntOrNull() ?: 0
        // For this "7" and other "12", the result is 12 - 7 = 5, so order 12 sorts before 7.
        return otherOrderNumber - orderNum
    }

    fun getDateAndTime(ignoreLanguage: Boolean): String {
        // Uses an explicit pattern rather than the default that orderDate uses.
        return longDate.stringDate("yyyy-MM-dd HH:mm:ss", ignoreLanguage)
    }
}
