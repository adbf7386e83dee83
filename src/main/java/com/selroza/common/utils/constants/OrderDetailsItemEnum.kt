/*
 * Row kinds for order details, each with a distinct Int from 0 to 3.
 */
package com.selroza.common.utils.constants

enum class OrderDetailsItemEnum(val value: Int) {
    MISSING_ITEMS_VIEW(0),
    ITEMS_HEADER_VIEW(1),
    PRODUCT_ITEM_VIEW(2),
    PAYMENT_SUMMARY_VIEW(3)

}
