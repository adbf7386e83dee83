/*
 * Turns prices and order statuses into display strings. Each lookup builds a new LokaliseResources
 * from the held Context. Both status methods map PREPARING and READY to the same string.
 */
package com.selroza.common.utils.managers

import android.content.Context
import com.lokalise.sdk.LokaliseResources
import com.selroza.common.R
import com.selroza.domain.constants.OrderStatus
import com.selroza.domain.utils.formatThousand

class UIHelper(private val context: Context) {
    /**
     * The price goes through toInt, so any fraction is dropped (1500.9 becomes 1500). It is then
     * formatted by formatThousand and followed by a space and the dinar label.
     */
    fun formatPrice(price: Number?): String {
        return price?.toInt().formatThousand() + " " + LokaliseResources(context).getString(R.string.txt_iraqi_dinar)
    }

    /**
     * A when used as a value must cover every case, so a new OrderStatus value will not compile
     * until it gets a branch here and in getOrderTranslatedText.
     */
    fun getOrderTranslatedStatus(orderStatus: OrderStatus) = when (orderStatus) {
        OrderStatus.PREPARING, OrderStatus.READY -> LokaliseResources(context).getString(R.string.scr_3_0_c_shopping_order_status_1)
        OrderStatus.ON_THE_WAY -> LokaliseResources(context).getString(R.string.scr_3_0_c_shopping_order_status_3)
        OrderStatus.DELIVERED -> LokaliseResources(context).getString(R.string.scr_3_0_c_shopping_order_status_4)
        OrderStatus.CANCELLED -> LokaliseResources(context).getString(R.string.scr_7_1_b_profile_order_status_5)
        OrderStatus.READY_FOR_PICK_UP -> LokaliseResources(context).getString(R.string.scr_3_0_c_shopping_order_status_5)
        OrderStatus.PICKED_UP -> LokaliseResources(context).getString(R.string.scr_3_0_c_shopping_order_status_6)
    }
    fun getOrderTranslatedText(orderStatus: OrderStatus) = when (orderStatus) {
        OrderStatus.PREPARING, OrderStatus.READY -> LokaliseResources(context).getString(R.string.scr_3_0_b_shopping_order_txt_1)
        OrderStatus.ON_THE_WAY -> LokaliseResources(context).getString(R.string.scr_3_0_b_shopping_order_txt_3)
        OrderStatus.DELIVERED -> LokaliseResources(context).getString(R.string.scr_3_0_b_shopping_order_txt_4)
        // Unlike the other branches, this one returns a fixed English string rather than a
        // localized lookup.
        OrderStatus.CANCELLED -> "Your order has been Cancelled"
        OrderStatus.READY_FOR_PICK_UP -> LokaliseResources(context).getString(R.string.scr_3_0_b_shopping_order_txt_6)
        OrderStatus.PICKED_UP -> LokaliseResources(context).getString(R.string.scr_3_0_b_shopping_order_txt_7)
    }
}
