/*
 * Shows, hides and fills the cart bar view a screen registers. Each time the bar is shown or
 * hidden, it also records in the data repository whether a cart exists.
 */
package com.selroza.lemune.di.impl

import android.view.View

import com.selroza.common.handlers.ICartBarHandler
import com.selroza.common.ui.CartBarView
import com.selroza.domain.repos.DataRepository
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible

class CartBarHandler(private val dataRepository: DataRepository) : ICartBarHandler {

    private var cartBarView: CartBarView? = null

    override fun setCartBarView(cartBarView: CartBarView) {
        this.cartBarView = cartBarView
    }

    override fun showCartBar() {
        // The repository flag is updated even when no view is registered yet, so it can differ
        // from what is on screen.
        dataRepository.hasCart(true)
        cartBarView?.toVisible()
    }

    override fun hideCartBar() {
        dataRepository.hasCart(false)
        cartBarView?.toGone()
    }

    override fun setInfo(itemCount: Int, totalPrice: String) {
        cartBarView?.setCartInfo(itemCount, totalPrice)
    }

    override fun isCartBarVisible(): Boolean {
        // False when no view is registered.
        return cartBarView?.visibility == View.VISIBLE
    }


}
