/*
 * String names of analytics events and of their parameter keys, kept as compile-time constants in
 * a companion object.
 */
package com.selroza.common.utils.analytics

class EventsConstants {
    companion object {
        const val EVENT_VIEW_CART = "view_cart"
        const val EVENT_ADD_TO_CART = "add_to_cart"
        const val EVENT_CHECKOUT = "checkout"
        const val EVENT_PROMO_ADDED = "promo_added"
        const val EVENT_PROMO_REMOVED = "promo_removed"
        const val EVENT_ORDER_PLACED = "order_placed"
        const val EVENT_ADDRESS_CREATED = "address_created"
        const val EVENT_PROMO_INVALID = "promo_invalid"

        // Common parameter keys
        const val PARAM_SKU = "sku"
        const val PARAM_PROMO_CODE = "promo_code"
        const val PARAM_AMOUNT = "amount"
        const val PARAM_TOTAL_AMOUNT = "total_amount"
        /**
         * The longitude and latitude keys use the short values long and lat, not the full words.
         */
        const val PARAM_LONGITUDE = "long"
        const val PARAM_LATITUDE = "lat"
    }
}
