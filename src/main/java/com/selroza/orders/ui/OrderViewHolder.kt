/*
 * Binds one order into a list row, showing either a progress tracker for ongoing orders or a
 * finished layout with status, item count and reorder actions. Taps go out through OrderListener,
 * with the whole order for active rows and the order token otherwise. An info line is then set
 * from the progress status, whichever layout is shown.
 */
package com.selroza.orders.ui

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.constants.OrderStatus
import com.selroza.domain.models.general.Order
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toInvisible
import com.selroza.domain.utils.toVisible
import com.selroza.orders.R
import com.selroza.orders.databinding.OrderItemBinding
import com.selroza.ui_components.UIOrderStatus

class OrderViewHolder(
    private val binding: OrderItemBinding,
    private val listener: OrderListener,
    private val uiHelper: UIHelper
) : RecyclerView.ViewHolder(binding.root) {
     fun bind(order: Order) {
        binding.apply {
            orderDateVal.text = order.orderDate
            if (order.isOngoing()) {
                finishViewsGroup.toGone()
                driverProgressView.toVisible()
                // Click listeners are set or cleared in both branches because rows are recycled; a
                // finished order bound into a row that last showed an active one would otherwise
                // keep the old root listener.
                root.setOnClickListener {
                    listener.onActiveOrderClicked(order)
                }
                driverProgressView.run {
                    // Pickup orders get their own set of progress steps, each paired with its
                    // translated label before the current status is selected.
                    setStates(OrderStatus.getProgressStatuses(order.isPickup()).map {
                        UIOrderStatus(it, uiHelper.getOrderTranslatedStatus(it))
                    })
                    selectState(order.progressStatus)
                }
            } else {
                driverProgressView.toGone()
                finishViewsGroup.toVisible()
                root.setOnClickListener(null)
                orderViewItems.setOnClickListener {
                    listener.onViewItemsClicked(order.token)
                }
                btnReorder.setOnClickListener {
                    listener.onReOrderCLicked(order.token)
                }
                setStateColor(order)
                orderStatus.text = uiHelper.getOrderTranslatedStatus(order.progressStatus)
                orderViewItems.text = root.context.getString(
                    R.string.scr_7_1_profile_lnk_view_items,
                    order.totalItems
                )
            }
            // Made visible first, so a recycled row that an earlier bind hid shows again when a
            // status matches.
            orderInfoText.toVisible()
            if (order.progressStatus.preparing() || order.progressStatus.ready())
                orderInfoText.text =
                    root.context.getString(R.string.scr_7_1_b_ongoing_order_preparing)
            else if (order.progressStatus.readyForPickup())
                orderInfoText.text =
                    root.context.getString(R.string.scr_3_0_b_shopping_order_txt_6)
            else if (order.progressStatus.onTheWay())
                orderInfoText.text =
                    root.context.getString(R.string.scr_7_1_b_ongoing_order_otw)
            else orderInfoText.toInvisible()
        }
    }

    /**
     * Red for returned or cancelled orders, green for every other finished order.
     */
    private fun setStateColor(order: Order) {
        binding.orderStatus.setTextColor(ContextCompat.getColor(binding.root.context,
            if (order.isReturnedOrCancelled()) R.color.lem_red else R.color.lem_green
        ))
    }
}
