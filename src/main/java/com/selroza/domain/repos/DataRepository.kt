/*
 * Declares the data layer contract the app talks to: network-style operations return a Flow of
 * Response wrapping their result, while plain synchronous methods read and write state such as
 * tokens, the active address and location, the checkout token, OTP counters and configuration
 * values. A concrete subclass must supply every abstract member; the class itself holds only the
 * injected settings repository and a list of coroutine Jobs mirrored into LiveData. Several calls
 * bundle two results in a Pair, so one emission carries both. Default argument values are fixed
 * here on the abstract declarations and apply to every implementation.
 */
package com.selroza.domain.repos

import android.util.Range
import androidx.lifecycle.MutableLiveData
import com.selroza.domain.constants.OrderStatus
import com.selroza.domain.enums.LanguageCode
import com.selroza.domain.models.Response
import com.selroza.domain.models.category.CatSubCatIdPair
import com.selroza.domain.models.category.Category
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.category.HeadCategory
import com.selroza.domain.models.category.ShippingMethod
import com.selroza.domain.models.collection.Collection
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.general.AddressInput
import com.selroza.domain.models.general.FavoriteOrder
import com.selroza.domain.models.general.HomeScreenSection
import com.selroza.domain.models.general.Invoice
import com.selroza.domain.models.general.Metadata
import com.selroza.domain.models.general.Order
import com.selroza.domain.models.general.OrderDetails
import com.selroza.domain.models.general.OrderMeta
import com.selroza.domain.models.general.SearchProductsResult
import com.selroza.domain.models.general.SearchResult
import com.selroza.domain.models.otp.OtpGenerateResponse
import com.selroza.domain.models.otp.OtpValidateResponse
import com.selroza.domain.models.product.CategoryRestrictionsList
import com.selroza.domain.models.product.Product
import com.selroza.domain.models.product.ProductsListResponse
import com.selroza.domain.models.user.TokenRefreshResponse
import com.selroza.domain.models.user.User
import com.selroza.domain.models.user.UserData
import com.selroza.domain.models.user.UserTokens
import com.selroza.domain.models.wallet.TopUpTransactionResponse
import com.selroza.domain.models.wallet.TopUpValueModel
import com.selroza.domain.models.wallet.Wallet
import com.selroza.domain.models.warehouse.Channel
import com.selroza.domain.models.warehouse.LatLong
import com.selroza.domain.models.warehouse.Location
import com.selroza.domain.models.warehouse.TrackingInfoModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * The settings repository is a public val, so subclasses and any holder of a DataRepository can
 * reach the language settings through it.
 */
abstract class DataRepository(
    val settingsRepository: SettingsRepository
) {
    /**
     * A plain mutable list of coroutine Jobs; adding or removing a Job changes nothing observable
     * until a new value is pushed into loadingListLiveData.
     */
    val loadingStack: MutableList<Job> = mutableListOf()
    /**
     * Starts out holding the same list instance as loadingStack, because LiveData keeps the
     * reference it is given; later mutations of loadingStack show through value, but observers are
     * notified only after setValue or postValue.
     */
    val loadingListLiveData: MutableLiveData<List<Job>> = MutableLiveData(loadingStack)

    /**
     * Returns the tokens and the user together in one Pair; the UserTokens half is the same type
     * saveUserCredentials takes.
     */
    abstract fun createUserAccessToken(email: String, password: String): Flow<Response<Pair<UserTokens, User>>>

    abstract fun refreshAccessToken(refreshToken: String): Flow<Response<TokenRefreshResponse>>

    abstract fun generateOtp(phoneNumber: String): Flow<Response<OtpGenerateResponse>>

    abstract fun validateOtp(phoneNumber: String, code: String): Flow<Response<OtpValidateResponse>>

    /**
     * The second Pair element is a nullable User, so consumers must handle a result that has
     * categories but no user.
     */
    abstract fun getCategories(
        first: Int, allTabText: String
    ): Flow<Response<Pair<List<HeadCategory>, User?>>>

    abstract fun getSubcategoryIds(): Flow<Response<List<CatSubCatIdPair>>>

    abstract fun getProduct(
        productID: String, channel: String
    ): Flow<Response<Product>>

    abstract fun getAvailableProductById(
        id: String, channel: String, warehouseId: String
    ): Flow<Response<Product>>

    abstract fun saveAddress(
        address: AddressInput
    ): Flow<Response<Address>>

    abstract fun updateAddress(
        id: String, address: AddressInput
    ): Flow<Response<Address>>

    abstract fun deleteAddress(addressId: String): Flow<Response<List<Address>>>

    abstract fun getSavedAddresses(): Flow<Response<List<Address>>>

    /**
     * isUpdate = false is declared on the abstract member and Kotlin forbids overrides from
     * redeclaring it, so every call that omits it passes false whatever the subclass.
     */
    abstract fun setActiveAddress(
        address: Address, isUpdate: Boolean = false
    ): Flow<Response<Boolean>>

    abstract fun getOrderDetails(
        orderToken: String
    ): Flow<Response<OrderDetails>>

    abstract fun requestInvoice(
        orderId: String
    ): Flow<Response<Invoice>>

    /**
     * Omitting after passes null, and that default holds for every implementation.
     */
    abstract fun getUserOrders(after: String? = null): Flow<Response<List<Order>>>

    abstract fun accountUpdateName(
        firstName: String, lastName: String
    ): Flow<Response<User>>

    abstract fun updateUserLanguageMetadata(language: LanguageCode? = null): Flow<Response<List<Metadata>>>

    abstract fun setApolloLanguageCode(languageCode: LanguageCode)

    /**
     * after and count are both nullable, with count defaulting to null; neither is checked here
     * before reaching the implementation.
     */
    abstract fun getCollectionDetails(
        collectionId: String,
        warehouseId: String,
        channel: String,
        after: String?,
        count: Int? = null
    ): Flow<Response<Collection>>

    abstract fun getAllProductsByIds(
        ids: List<String>
    ): Flow<Response<List<Product>>>

    /**
     * cursor is nullable here, unlike the non-null cursor of getMoreProductsForSubcategory and
     * loadPromotedAndOtherProducts.
     */
    abstract fun getCollectionProducts(
        collectionId: String,
        subcategory: String,
        isALlTab: Boolean,
        warehouseId: String,
        activeChannel: Boolean,
        channel: String,
        cursor: String?
    ): Flow<Response<ProductsListResponse>>

    /**
     * Like getCategories, the User half of the Pair may be null.
     */
    abstract fun getHomeCategories(first: Int): Flow<Response<Pair<List<Category>, User?>>>

    abstract fun getAvailableProductsByIds(
        ids: List<String>, channel: String, warehouseId: String
    ): Flow<Response<List<Product>>>

    abstract fun getRebuyProductsIds(): Flow<Response<List<String>>>

    abstract fun getUserRefreshToken(): String?

    abstract fun getUserData(): UserData?

    abstract fun setUserData(userdata: UserData)

    abstract fun isLocationSet(): Boolean

    abstract fun getUserLocationName(): String?

    abstract fun getFarLocationDistance(): Float

    abstract fun isActiveAddress(address: Address): Boolean

    /**
     * These OTP readers pair with writers declared further down: wrong trials and resend status
     * with storeOtpUiStates, counter time with updateOtpLastCounterTime, and blocking time with
     * updateOtpLastBlockingTime.
     */
    abstract fun getOtpLastBlockingTime(): Long

    abstract fun getOtpLastCounterTime(): Long

    abstract fun getOtpResendBtnStatus(): Boolean

    abstract fun getOtpWrongTrials(): Int

    abstract fun isFirstOtpBlock(): Boolean

    /**
     * withPlus defaults to false for every implementation, since the default lives on this
     * abstract declaration.
     */
    abstract fun getDefaultPhoneNumber(withPlus: Boolean = false): String

    abstract fun getHomeUiSections(): Flow<Response<List<HomeScreenSection>>>

    abstract fun getRelatedProducts(
        ids: List<String>,
        channel: String,
        warehouseId: String
    ): Flow<Response<List<Product>>>

    abstract fun getFavoritesIds(): Flow<Response<List<String>>>

    abstract fun getFavoritesOrders(): Flow<Response<List<FavoriteOrder>>>

    abstract fun updateFavorites(newFavs: List<String>): Flow<Response<List<String>>>

    abstract fun searchProductsAndCategories(
        searchText: String,
        channel: String,
        warehouseId: String
    ): Flow<Response<SearchResult>>

    /**
     * cursor is a non-null String here, so a caller without a cursor cannot use this call and must
     * go through getCollectionProducts instead.
     */
    abstract fun getMoreProductsForSubcategory(
        subcategory: String,
        isALlTab: Boolean,
        warehouseId: String,
        channel: String,
        activeChannel: Boolean,
        cursor: String
    ): Flow<Response<ProductsListResponse>>

    abstract fun loadPromotedAndOtherProducts(
        subcategory: String,
        isALlTab: Boolean,
        warehouseId: String,
        channel: String,
        activeChannel: Boolean,
        cursor: String
    ): Flow<Response<ProductsListResponse>>

    abstract fun updateFavoritesOrders(newFavs: List<FavoriteOrder>): Flow<Response<List<FavoriteOrder>>>

    /**
     * Both arguments default to null, so a bare call passes neither a token nor a user id.
     */
    abstract fun attachNotificationTokenToUser(
        notificationToken: String? = null, userId: String? = null
    ): Flow<Response<List<Metadata>>>

    /**
     * Both Pair elements are List<Product>, so swapping first and second still compiles; keep them
     * in the order the implementation fills them.
     */
    abstract fun getAllProductsByIdsWithAvailable(
        ids: List<String>, channel: String
    ): Flow<Response<Pair<List<Product>, List<Product>>>>

    abstract fun searchProducts(
        searchText: String,
        after: String?,
        channel: String,
        warehouseId: String
    ): Flow<Response<SearchProductsResult>>

    /**
     * Recent searches are read synchronously as a plain List rather than a Flow; saveSearches
     * takes the whole list at once.
     */
    abstract fun getRecentSearches(): List<String>

    abstract fun saveSearches(searches: List<String>)

    /**
     * prodCounts defaults to null for every implementation.
     */
    abstract fun getPromotionalBanners(
        channel: String,
        warehouseId: String,
        prodCounts: Int? = null
    ): Flow<Response<List<Collection>>>

    abstract fun getContactUrl(): String

    abstract fun getMaxCartSizeAllowed(): Int

    abstract fun getLemuneUrl(): String?

    abstract fun getSearchUrl(): String?

    abstract fun getMinimumOrderCost(): Int

    abstract fun getMinimumEta(): Int

    abstract fun getEtaRefreshRateMillisecond(): Long

    abstract fun getWalletMetadata(): Flow<Response<Pair<String, String>>>

    abstract fun getWalletDetails(
        id: String
    ): Flow<Response<Wallet>>

    abstract fun getOrderMeta(orderToken: String): Flow<Response<OrderMeta>>

    /**
     * orderId has a default but comes before required parameters, so a caller who omits it must
     * name feedbackScore and feedbackMessage.
     */
    abstract fun submitFeedback(
        orderId: String? = null, feedbackScore: Int, feedbackMessage: String
    ): Flow<Response<Boolean>>

    abstract fun updateOrderMetadata(
        orderID: String, metadata: List<Metadata>
    ): Flow<Response<List<Metadata>>>

    abstract fun isRegistrationComplete(): Boolean

    abstract fun setRegistrationComplete()

    abstract fun getActiveAddress(): Address?

    abstract fun getActiveLocation(): Location?

    abstract fun saveUserCredentials(tokens: UserTokens)

    /**
     * userLocation is nullable, so setActiveLocation(null) compiles; shouldClearAddress defaults
     * to false.
     */
    abstract fun setActiveLocation(userLocation: Location?, shouldClearAddress: Boolean = false)

    abstract fun clearActiveAddress()

    abstract fun setUserAccessToken(token: String)

    abstract fun getDefaultChannel(): Channel

    abstract fun getDefaultWarehouseId(): String

    abstract fun isLiveChatEnabled(): Boolean

    abstract fun isFirstAppLaunch(): Boolean

    abstract fun setEnvironmentUrls(lemuneUrl: String, saleorUrl: String)

    abstract fun storeOtpUiStates(wrongTrials: Int, resentEnabled: Boolean)

    abstract fun clearOtpUiStates()

    abstract fun updateOtpLastCounterTime(time: Long)

    abstract fun updateOtpLastBlockingTime(time: Long)

    abstract fun setDefaultPhoneNumber(number: String)

    abstract fun getNotificationToken(): String?

    abstract fun setNotificationToken(token: String)

    abstract fun clearUserData()

    abstract fun userLogin()

    abstract fun hasCart(): Boolean

    /**
     * Overloaded by arity: hasCart() reads the flag and hasCart(Boolean) writes it;
     * hasChatNewMessages below follows the same pattern.
     */
    abstract fun hasCart(hasCart: Boolean)

    abstract fun hasChatNewMessages(): Boolean

    abstract fun hasChatNewMessages(hasMessages: Boolean)

    abstract fun updateOtpBlockingTimes()

    abstract fun isUserLoggedIn(): Boolean

    /**
     * The checkout token is nullable; setCheckoutToken, isCheckoutCreated and removeCheckout work
     * on the same state.
     */
    abstract fun getCheckoutToken(): String?

    abstract fun setCheckoutToken(checkoutToken: String)

    abstract fun isCheckoutCreated(): Boolean

    abstract fun removeCheckout()

    abstract fun getMinRequiredVersion(): Int

    abstract fun retrieveCheckout(channelSlug: String): Flow<Response<Checkout>>

    abstract fun retrieveShippingMethods(token: String): Flow<Response<List<ShippingMethod>>>

    /**
     * Takes variantId before quantity, the reverse of the Pair order that bulkUpdateCheckout
     * expects.
     */
    abstract fun updateCheckoutProduct(
        variantId: String, quantity: Int, channel: String
    ): Flow<Response<Checkout>>

    abstract fun getActiveOrderCount(): Flow<Response<Int>>

    abstract fun userHasWallet(): Boolean

    abstract fun setUserHasWallet(hasWallet: Boolean)

    /**
     * Combines the Int shape of getActiveOrderCount with the Pair<String, String> shape of
     * getWalletMetadata into one result.
     */
    abstract fun getActiveOrdersAndWalletMetadata(): Flow<Response<Pair<Int, Pair<String, String>>>>

    /**
     * address is nullable, so the checkout address can be updated with null.
     */
    abstract fun updateCheckoutAddress(address: Address?): Flow<Response<Checkout>>

    /**
     * Each Pair carries the Int quantity first and the String id second, e.g. Pair(2, variantId)
     * for two units.
     */
    abstract fun bulkUpdateCheckout(
        quantityIdPairs: List<Pair<Int, String>>, channel: String
    ): Flow<Response<Checkout>>

    abstract fun addShippingMethodToCheckout(
        token: String, shippingMethodId: String
    ): Flow<Response<Checkout>>

    /**
     * token and checkoutID are adjacent Strings, so passing them in the wrong order still
     * compiles.
     */
    abstract fun createCheckoutPayment(
        token: String, checkoutID: String, gateway: String
    ): Flow<Response<Checkout>>

    abstract fun completeCheckout(checkoutID: String): Flow<Response<Order>>

    abstract fun fetchAllShippingMethods(
        channel: String
    ): Flow<Response<List<ShippingMethod>>>

    abstract fun checkChannelActiveState(channel: String): Flow<Response<Boolean>>

    abstract fun getChannel(latLongs: LatLong): Flow<Response<Channel>>

    abstract fun getChannelAndEstimate(latLongs: LatLong): Flow<Response<Channel>>

    abstract fun getPreferredWarehouseIds(
        latLongs: List<LatLong>
    ): Flow<Response<List<String>>>

    /**
     * android.util.Range is closed at both ends and its constructor rejects a lower bound above
     * the upper, so any returned range has lower ≤ upper, and Range(10, 20) contains both 10 and
     * 20.
     */
    abstract fun getEstimateEta(
        latLong: LatLong
    ): Flow<Response<Range<Int>>>

    abstract fun getTrackingInfo(
        orderId: String, busyDriverText: String
    ): Flow<Response<TrackingInfoModel>>

    abstract fun getCashbackMinOrderAmount(): Int

    abstract fun cartRestrictions(): CategoryRestrictionsList

    abstract fun getCashbackPercentage(): Int

    abstract fun checkNewRelicEnabled(): Boolean

    abstract fun getTopUpValues(): List<TopUpValueModel>

    abstract fun getOrderStatus(orderToken: String): Flow<Response<OrderStatus>>

    abstract fun getTopUpTransactionId(
        amount: String
    ): Flow<Response<TopUpTransactionResponse>>

    abstract fun addPromoCode(
        promoCode: String, checkoutId: String
    ): Flow<Response<Checkout>>

    abstract fun removePromoCode(
        promoCode: String, checkoutId: String
    ): Flow<Response<Checkout>>
}
