/*
 * Callback side of the checkout flow. Results and errors about warehouses, shipping methods,
 * addresses, checkouts, orders, favorites, wallets, channels and chat reach an implementer through
 * these methods. IFlowManager.registerHandler takes this type, which pairs it with the request
 * side.
 */
package com.selroza.common.handlers

import android.content.Intent
import com.selroza.domain.error.LemuneError
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.category.ShippingMethod
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.general.FavoriteOrder
import com.selroza.domain.models.general.Order
import com.selroza.domain.models.wallet.Wallet
import com.selroza.domain.models.warehouse.Channel

interface IFlowHandler {
    fun handleWarehouseError(error: LemuneError)
    fun handleShippingMethods(shippingMethod: List<ShippingMethod>)
    fun showNoShippingMethodsError()

    //CheckoutHandlers
    fun handleClosestAddress(address: Address?)
    fun handleCheckout(checkout: Checkout)
    fun handleOrder(order: Order)
    fun handleFavoritesOrders(favs: List<FavoriteOrder>)
    fun handleFavoritesIds(favs: List<String>)
    fun handleWalletDetails(wallet: Wallet)
    fun handleNewIntent(intent: Intent)

    fun fireChatScreen()
    fun handleWalletMetadata(walletId: String, walletCode: String)
    fun handleChannelActiveStatus(isActive: Boolean)
    fun handleChannelResponse(channel: Channel, shouldSetupLocation: Boolean)

    fun handleOrderError(exception: LemuneError)
    fun proceedWithCheckout()
    fun hideChatWindow(): Boolean
    fun handleNewChatMessages(showBadge: Boolean)
    fun handleUpdatedCheckout(checkout: Checkout)
    /**
     * Valid checkouts, invalid ones and checkout errors arrive through three separate callbacks,
     * so each outcome is handled in its own method.
     */
    fun handleValidCheckout(checkout: Checkout)
    fun onInvalidCheckout()
    fun onErrorCheckout(exception: LemuneError)
    fun handleHomeClick()
    fun onCheckoutEnd()
    fun processCheckoutPayment()
    /**
     * Unavailable items are reported either with no data or together with the Checkout that holds
     * them.
     */
    fun handleUnAvailableItemsWithoutCheckout()
    fun handleUnavailableItems(checkout: Checkout)
    fun updateOrders()

}
