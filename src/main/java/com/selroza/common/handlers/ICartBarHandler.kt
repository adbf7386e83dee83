/*
 * Contract for a cart bar: show, hide, check visibility, attach its CartBarView and set the item
 * count with a total price passed as text.
 */
package com.selroza.common.handlers

import com.selroza.common.ui.CartBarView

interface ICartBarHandler {
    fun showCartBar()
    fun hideCartBar()
    fun isCartBarVisible(): Boolean
    fun setCartBarView(cartBarView: CartBarView)
    fun setInfo(itemCount: Int, totalPrice: String)
}
