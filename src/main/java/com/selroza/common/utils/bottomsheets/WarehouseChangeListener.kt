/*
 * Callbacks ClearCartDialog uses for clearing the cart or cancelling the change.
 */
package com.selroza.common.utils.bottomsheets

interface WarehouseChangeListener {
    fun confirmClearShoppingCart()
    fun cancelWarehouseChange()
}
