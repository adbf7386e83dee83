/*
 * Serves as a DataRepository in tests. Every member overridden here throws
 * UnsupportedOperationException except getSearchUrl, which returns null. The base class gets a
 * settings repository fixed to English. The class is open, so a test subclasses it and overrides
 * only the calls its code path needs; any other call fails at once, and the stack trace shows
 * where. Members not overridden here keep DataRepository's own behaviour, such as the loading
 * stack the view-model tests read.
 */
package com.selroza.common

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
import com.selroza.domain.repos.DataRepository
import com.selroza.domain.repos.SettingsRepository

/** A DataRepository for tests; every call fails unless a test overrides it. */
open class FakeDataRepository : DataRepository(object : SettingsRepository {
    /**
     * The language is always English, so code that reads it through settings sees English.
     */
    override fun getLanguageCode() = LanguageCode.English
    /**
     * setLanguageCode does nothing, so a language change never reaches settings and later reads
     * still give English.
     */
    override suspend fun setLanguageCode(languageCode: LanguageCode) {}
}) {
    // Returns Nothing, so one helper can be the body of a member of any return type, including
    // Unit and primitives. It throws when the member is called.
    private fun unsupported(): Nothing = throw UnsupportedOperationException()

    // For members that return a Flow, the exception is thrown by the call itself, before any Flow
    // exists. It therefore surfaces where the member is called, not where a flow would be
    // collected.
    override fun createUserAccessToken(email: String, password: String): Flow<Response<Pair<UserTokens, User>>> = unsupported()
    override fun refreshAccessToken(refreshToken: String): Flow<Response<TokenRefreshResponse>> = unsupported()
    override fun generateOtp(phoneNumber: String): Flow<Response<OtpGenerateResponse>> = unsupported()
    override fun validateOtp(phoneNumber: String, code: String): Flow<Response<OtpValidateResponse>> = unsupported()
    // Catalogue calls such as getCategories and getProduct must be overridden to return a Flow of
    // Response before a screen that loads products can run.
    override fun getCategories(first: Int, allTabText: String): Flow<Response<Pair<List<HeadCategory>, User?>>> = unsupported()
    override fun getSubcategoryIds(): Flow<Response<List<CatSubCatIdPair>>> = unsupported()
    override fun getProduct(productID: String, channel: String): Flow<Response<Product>> = unsupported()
    override fun getAvailableProductById(id: String, channel: String, warehouseId: String): Flow<Response<Product>> = unsupported()
    override fun saveAddress(address: AddressInput): Flow<Response<Address>> = unsupported()
    override fun updateAddress(id: String, address: AddressInput): Flow<Response<Address>> = unsupported()
    override fun deleteAddress(addressId: String): Flow<Response<List<Address>>> = unsupported()
    override fun getSavedAddresses(): Flow<Response<List<Address>>> = unsupported()
    // The address calls, setActiveAddress with its update flag among them, all throw; an override
    // decides the Response an address screen receives.
    override fun setActiveAddress(address: Address, isUpdate: Boolean): Flow<Response<Boolean>> = unsupported()
    override fun getOrderDetails(orderToken: String): Flow<Response<OrderDetails>> = unsupported()
    override fun requestInvoice(orderId: String): Flow<Response<Invoice>> = unsupported()
    override fun getUserOrders(after: String?): Flow<Response<List<Order>>> = unsupported()
    override fun accountUpdateName(firstName: String, lastName: String): Flow<Response<User>> = unsupported()
    override fun updateUserLanguageMetadata(language: LanguageCode?): Flow<Response<List<Metadata>>> = unsupported()
    // Members that return Unit or a plain value throw too, so a setter such as
    // setApolloLanguageCode cannot be called quietly unless it is overridden.
    override fun setApolloLanguageCode(languageCode: LanguageCode): Unit = unsupported()
    override fun getCollectionDetails(collectionId: String, warehouseId: String, channel: String, after: String?, count: Int?): Flow<Response<Collection>> = unsupported()
    override fun getAllProductsByIds(ids: List<String>): Flow<Response<List<Product>>> = unsupported()
    override fun getCollectionProducts(collectionId: String, subcategory: String, isALlTab: Boolean, warehouseId: String, activeChannel: Boolean, channel: String, cursor: String?): Flow<Response<ProductsListResponse>> = unsupported()
    override fun getHomeCategories(first: Int): Flow<Response<Pair<List<Category>, User?>>> = unsupported()
    override fun getAvailableProductsByIds(ids: List<String>, channel: String, warehouseId: String): Flow<Response<List<Product>>> = unsupported()
    override fun getRebuyProductsIds(): Flow<Response<List<String>>> = unsupported()
    // Nullable getters throw rather than answer null. A test that wants no refresh token or no
    // user data must override them to return null.
    override fun getUserRefreshToken(): String? = unsupported()
    override fun getUserData(): UserData? = unsupported()
    override fun setUserData(userdata: UserData): Unit = unsupported()
    // Boolean checks such as isLocationSet also throw instead of answering false, so code that
    // branches on them needs an override to choose a branch.
    override fun isLocationSet(): Boolean = unsupported()
    override fun getUserLocationName(): String? = unsupported()
    override fun getFarLocationDistance(): Float = unsupported()
    override fun isActiveAddress(address: Address): Boolean = unsupported()
    // The OTP timing and trial getters all throw, so an OTP screen test must override each one it
    // reads with fixed times and counts.
    override fun getOtpLastBlockingTime(): Long = unsupported()
    override fun getOtpLastCounterTime(): Long = unsupported()
    override fun getOtpResendBtnStatus(): Boolean = unsupported()
    override fun getOtpWrongTrials(): Int = unsupported()
    override fun isFirstOtpBlock(): Boolean = unsupported()
    override fun getDefaultPhoneNumber(withPlus: Boolean): String = unsupported()
    override fun getHomeUiSections(): Flow<Response<List<HomeScreenSection>>> = unsupported()
    override fun getRelatedProducts(ids: List<String>, channel: String, warehouseId: String): Flow<Response<List<Product>>> = unsupported()
    override fun getFavoritesIds(): Flow<Response<List<String>>> = unsupported()
    override fun getFavoritesOrders(): Flow<Response<List<FavoriteOrder>>> = unsupported()
    override fun updateFavorites(newFavs: List<String>): Flow<Response<List<String>>> = unsupported()
    override fun searchProductsAndCategories(searchText: String, channel: String, warehouseId: String): Flow<Response<SearchResult>> = unsupported()
    override fun getMoreProductsForSubcategory(subcategory: String, isALlTab: Boolean, warehouseId: String, channel: String, activeChannel: Boolean, cursor: String): Flow<Response<ProductsListResponse>> = unsupported()
    override fun loadPromotedAndOtherProducts(subcategory: String, isALlTab: Boolean, warehouseId: String, channel: String, activeChannel: Boolean, cursor: String): Flow<Response<ProductsListResponse>> = unsupported()
    override fun updateFavoritesOrders(newFavs: List<FavoriteOrder>): Flow<Response<List<FavoriteOrder>>> = unsupported()
    override fun attachNotificationTokenToUser(notificationToken: String?, userId: String?): Flow<Response<List<Metadata>>> = unsupported()
    override fun getAllProductsByIdsWithAvailable(ids: List<String>, channel: String): Flow<Response<Pair<List<Product>, List<Product>>>> = unsupported()
    override fun searchProducts(searchText: String, after: String?, channel: String, warehouseId: String): Flow<Response<SearchProductsResult>> = unsupported()
    // getRecentSearches and saveSearches are plain calls, not flows, so a search test can override
    // both around one list kept in its subclass.
    override fun getRecentSearches(): List<String> = unsupported()
    override fun saveSearches(searches: List<String>): Unit = unsupported()
    override fun getPromotionalBanners(channel: String, warehouseId: String, prodCounts: Int?): Flow<Response<List<Collection>>> = unsupported()
    override fun getContactUrl(): String = unsupported()
    override fun getMaxCartSizeAllowed(): Int = unsupported()
    override fun getLemuneUrl(): String? = unsupported()
    // The only member that returns a value, null, so code that asks only for the search URL runs
    // without an override.
    override fun getSearchUrl(): String? = null
    // Limits such as minimum order cost and minimum ETA throw as well, so a test that shows them
    // picks the numbers by overriding.
    override fun getMinimumOrderCost(): Int = unsupported()
    override fun getMinimumEta(): Int = unsupported()
    override fun getEtaRefreshRateMillisecond(): Long = unsupported()
    override fun getWalletMetadata(): Flow<Response<Pair<String, String>>> = unsupported()
    override fun getWalletDetails(id: String): Flow<Response<Wallet>> = unsupported()
    override fun getOrderMeta(orderToken: String): Flow<Response<OrderMeta>> = unsupported()
    override fun submitFeedback(orderId: String?, feedbackScore: Int, feedbackMessage: String): Flow<Response<Boolean>> = unsupported()
    override fun updateOrderMetadata(orderID: String, metadata: List<Metadata>): Flow<Response<List<Metadata>>> = unsupported()
    override fun isRegistrationComplete(): Boolean = unsupported()
    override fun setRegistrationComplete(): Unit = unsupported()
    override fun getActiveAddress(): Address? = unsupported()
    override fun getActiveLocation(): Location? = unsupported()
    // Session writes such as saveUserCredentials and setUserAccessToken throw, so a login path
    // under test stops at its first write unless they are overridden.
    override fun saveUserCredentials(tokens: UserTokens): Unit = unsupported()
    override fun setActiveLocation(userLocation: Location?, shouldClearAddress: Boolean): Unit = unsupported()
    override fun clearActiveAddress(): Unit = unsupported()
    override fun setUserAccessToken(token: String): Unit = unsupported()
    override fun getDefaultChannel(): Channel = unsupported()
    override fun getDefaultWarehouseId(): String = unsupported()
    override fun isLiveChatEnabled(): Boolean = unsupported()
    override fun isFirstAppLaunch(): Boolean = unsupported()
    // setEnvironmentUrls throws as well, so code that stores environment URLs needs an override or
    // the real repository that StandInRepository builds.
    override fun setEnvironmentUrls(lemuneUrl: String, saleorUrl: String): Unit = unsupported()
    override fun storeOtpUiStates(wrongTrials: Int, resentEnabled: Boolean): Unit = unsupported()
    override fun clearOtpUiStates(): Unit = unsupported()
    override fun updateOtpLastCounterTime(time: Long): Unit = unsupported()
    override fun updateOtpLastBlockingTime(time: Long): Unit = unsupported()
    override fun setDefaultPhoneNumber(number: String): Unit = unsupported()
    override fun getNotificationToken(): String? = unsupported()
    override fun setNotificationToken(token: String): Unit = unsupported()
    override fun clearUserData(): Unit = unsupported()
    override fun userLogin(): Unit = unsupported()
    // hasCart has a getter and a setter that differ only in the parameter. An override must repeat
    // the exact signature of the one it replaces, and both throw here.
    override fun hasCart(): Boolean = unsupported()
    override fun hasCart(hasCart: Boolean): Unit = unsupported()
    override fun hasChatNewMessages(): Boolean = unsupported()
    override fun hasChatNewMessages(hasMessages: Boolean): Unit = unsupported()
    override fun updateOtpBlockingTimes(): Unit = unsupported()
    override fun isUserLoggedIn(): Boolean = unsupported()
    // getCheckoutToken and isCheckoutCreated throw rather than report that there is no checkout,
    // so cart code that checks for a checkout first needs them overridden.
    override fun getCheckoutToken(): String? = unsupported()
    override fun setCheckoutToken(checkoutToken: String): Unit = unsupported()
    override fun isCheckoutCreated(): Boolean = unsupported()
    override fun removeCheckout(): Unit = unsupported()
    override fun getMinRequiredVersion(): Int = unsupported()
    // Checkout calls return Flow<Response<Checkout>> and throw on call, so a checkout test
    // overrides just the steps its screen calls.
    override fun retrieveCheckout(channelSlug: String): Flow<Response<Checkout>> = unsupported()
    override fun retrieveShippingMethods(token: String): Flow<Response<List<ShippingMethod>>> = unsupported()
    override fun updateCheckoutProduct(variantId: String, quantity: Int, channel: String): Flow<Response<Checkout>> = unsupported()
    override fun getActiveOrderCount(): Flow<Response<Int>> = unsupported()
    override fun userHasWallet(): Boolean = unsupported()
    override fun setUserHasWallet(hasWallet: Boolean): Unit = unsupported()
    // The result pairs an Int with a pair of strings, so an override emits both in one Response.
    override fun getActiveOrdersAndWalletMetadata(): Flow<Response<Pair<Int, Pair<String, String>>>> = unsupported()
    override fun updateCheckoutAddress(address: Address?): Flow<Response<Checkout>> = unsupported()
    override fun bulkUpdateCheckout(quantityIdPairs: List<Pair<Int, String>>, channel: String): Flow<Response<Checkout>> = unsupported()
    override fun addShippingMethodToCheckout(token: String, shippingMethodId: String): Flow<Response<Checkout>> = unsupported()
    override fun createCheckoutPayment(token: String, checkoutID: String, gateway: String): Flow<Response<Checkout>> = unsupported()
    override fun completeCheckout(checkoutID: String): Flow<Response<Order>> = unsupported()
    override fun fetchAllShippingMethods(channel: String): Flow<Response<List<ShippingMethod>>> = unsupported()
    override fun checkChannelActiveState(channel: String): Flow<Response<Boolean>> = unsupported()
    override fun getChannel(latLongs: LatLong): Flow<Response<Channel>> = unsupported()
    override fun getChannelAndEstimate(latLongs: LatLong): Flow<Response<Channel>> = unsupported()
    override fun getPreferredWarehouseIds(latLongs: List<LatLong>): Flow<Response<List<String>>> = unsupported()
    override fun getEstimateEta(latLong: LatLong): Flow<Response<Range<Int>>> = unsupported()
    override fun getTrackingInfo(orderId: String, busyDriverText: String): Flow<Response<TrackingInfoModel>> = unsupported()
    override fun getCashbackMinOrderAmount(): Int = unsupported()
    // cartRestrictions returns a CategoryRestrictionsList directly, with no null allowed, so cart
    // code that reads it needs an override that returns one.
    override fun cartRestrictions(): CategoryRestrictionsList = unsupported()
    override fun getCashbackPercentage(): Int = unsupported()
    override fun checkNewRelicEnabled(): Boolean = unsupported()
    // getTopUpValues returns its list directly rather than through a Flow, unlike
    // getTopUpTransactionId below.
    override fun getTopUpValues(): List<TopUpValueModel> = unsupported()
    override fun getOrderStatus(orderToken: String): Flow<Response<OrderStatus>> = unsupported()
    override fun getTopUpTransactionId(amount: String): Flow<Response<TopUpTransactionResponse>> = unsupported()
    override fun addPromoCode(promoCode: String, checkoutId: String): Flow<Response<Checkout>> = unsupported()
    // Both promo-code calls take the code and the checkout id and throw like the rest.
    override fun removePromoCode(promoCode: String, checkoutId: String): Flow<Response<Checkout>> = unsupported()
}
