/*
 * Request side of the checkout flow. Callers ask it to load or change the checkout, channel,
 * location, shipping method, favorites, wallet and orders. They also read state such as guest
 * status, a full cart or an active channel directly. The callback type is an IFlowHandler passed
 * to registerHandler; removeHandler takes no argument.
 */
package com.selroza.common.handlers

import android.os.Bundle
import com.selroza.domain.enums.LanguageCode
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.general.OrderLine
import com.selroza.domain.models.product.CategoryRestrictionsList
import com.selroza.domain.models.user.User
import com.selroza.domain.models.user.UserData
import com.selroza.domain.models.warehouse.Channel
import com.selroza.domain.models.warehouse.LatLong
import com.selroza.domain.models.warehouse.Location

interface IFlowManager {
    fun startCheckoutFlow(data: Bundle?)
    fun retrieveShippingMethods()
    fun retrieveCheckout()

    //General
    fun getChannelAndEstimate(latLong: LatLong)
    fun addAddressToCheckout(address: Address? = null)
    fun getUsername(): UserData?

    //CheckoutHandlers
    fun getCurrentChannel(useDefaultChannel: Boolean = false, pendingAction: () -> Unit): Channel?
    fun registerHandler(handler: IFlowHandler)
    fun removeHandler()
    fun startAddressAutoSelectionFlow(): Unit?
    fun updateCheckoutProduct(id: String, quantity: Int, operationType: CheckoutProductUpdatingType, loggingCallback: (() -> Unit)? = null)
    fun getChannel(userLocation: Location? = null)
    fun addShippingMethodToCheckout(shippingMethodId: String?)
    fun getCurrentLocation(): Location?

    fun isLocationSet(): Boolean
    /**
     * BaseProductQuantityListener checks this first, before the cart, location and channel gates,
     * when a product is added.
     */
    fun isGuestUser(): Boolean
    fun isFullCart(): Boolean
    fun getMaxCartSizeAllowed(): Int

    /**
     * The nullable result leaves room for an answer other than true or false; isOrderFavorite
     * follows the same pattern.
     */
    fun isProductFavorite(id: String?): Boolean?
    fun setProductFavorite(id: String)
    fun isLiveChatEnabled(): Boolean
    fun setUserData(user: User?)
    fun isOrderFavorite(orderToken: String?): Boolean?
    fun setOrderFavorite(orderToken: String, listName: String = "", itemsCount: Int)
    fun channelStateActive(): Boolean
    fun setChannelActiveState(state: Boolean)
    fun checkChannelActiveState()
    fun fetchWalletDetails(id: String)
    /**
     * A null checkout makes BaseProductQuantityListener.getProductCount report 0 for every
     * product.
     */
    fun getCheckout(): Checkout?
    fun placeOrder()

    //update language
    fun updateLanguageMetadata(language: LanguageCode? = null)
    /**
     * Synchronous read that may be null, separate from the fetchWalletMetadata call.
     */
    fun getWalletMetadata(): Pair<String, String>?
    fun fetchWalletMetadata()
    fun getFavoritesOrders()
    fun getFavoritesIds()
    fun hasChatNewMessages(newMessage: Boolean)
    fun getContactUsUrl(): String
    /**
     * Takes each line as an Int and String pair, whereas createOrderFromLines takes OrderLine
     * models.
     */
    fun createOrderFromList(lines: List<Pair<Int, String>>)
    fun createPayment()
    fun createOrderFromLines(lines: List<OrderLine>)
    fun checkOrderLevelStocks()
    fun checkProductLevelStocks()
    fun removeUnavailableProducts(mCheckout: Checkout)
    fun cartRestrictions(): CategoryRestrictionsList

}
