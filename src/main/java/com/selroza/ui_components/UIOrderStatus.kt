/*
 * Pairs an order status with its translated display text.
 */
package com.selroza.ui_components

import com.selroza.domain.constants.OrderStatus

data class UIOrderStatus(val status: OrderStatus, val translatedStatus: String)
