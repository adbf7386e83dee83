/*
 * Connects the app's domain layer to its data sources and forwards nearly every call to one of
 * four collaborators. eCommerce handles catalogue, checkout, order, address, wallet and metadata
 * queries. lemuneService handles OTP, channel and ETA lookups, tracking, home sections, top-ups
 * and feedback. memCache holds local state, and remoteConfig supplies tunable values. The shared
 * state is in memCache: the checkout token decides whether cart edits create or update a checkout,
 * and the cached active address and user id feed those and the metadata calls. Local precondition
 * failures come back as one-item error flows instead of exceptions.
 */
package com.selroza.data.repos

import android.util.Range

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selroza.data.datasources.MemCache
import com.selroza.data.network.graphql.ECommerceService
import com.selroza.data.network.lemune_backend.LemuneBackendService
import com.selroza.data.network.remote_config.RemoteConfigUtils
import com.selroza.data.type.CheckoutLineInput
import com.selroza.domain.constants.OrderStatus
import com.selroza.domain.enums.LanguageCode
import com.selroza.domain.error.LemuneAppError
import com.selroza.domain.error.LemuneError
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
import com.selroza.domain.models.warehouse.EnvName
import com.selroza.domain.models.warehouse.LatLong
import com.selroza.domain.models.warehouse.Location
import com.selroza.domain.models.warehouse.TrackingInfoModel
import com.selroza.domain.models.warehouse.Warehouse
import com.selroza.domain.repos.DataRepository
import com.selroza.domain.repos.SettingsRepository
import com.selroza.domain.utils.notNull
import com.selroza.domain.utils.sendToCrashlytics
import com.selroza.domain.utils.toSafeString

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * settingsRepository is not declared as a property here. It is handed to the DataRepository base
 * class, and the inherited settingsRepository member is what generateOtp,
 * attachNotificationTokenToUser, updateUserLanguageMetadata and getTopUpTransactionId read.
 */
class DataRepositoryImpl(
    settingsRepository: SettingsRepository, private val eCommerce: ECommerceService,
    private val memCache: MemCache,
    private val lemuneService: LemuneBackendService, private val remoteConfig: RemoteConfigUtils,
) : DataRepository(
    settingsRepository
) {
    /**
     * One Gson with default settings serves the whole class. It turns favorites lists into JSON
     * metadata values and is passed into eCommerce so that reads and writes of those values use
     * the same converter.
     */
    private val gsonConverter: Gson = GsonBuilder().create()

    /**
     * Only forwards the language to eCommerce. Nothing is cached here, so this repository cannot
     * report the language back.
     */
    override fun setApolloLanguageCode(code: LanguageCode) {
        eCommerce.setApolloLanguageCode(code)
    }

    override fun getCategories(
        first: Int,
        allTabText: String,
    ): Flow<Response<Pair<List<HeadCategory>, User?>>> =
        eCommerce.getCategories(first, allTabText)

    override fun getHomeCategories(first: Int): Flow<Response<Pair<List<Category>, User?>>> =
        eCommerce.getHomeCategories(first)

    override fun getPromotionalBanners(
        channel: String,
        warehouseId: String,
        prodCounts: Int?,
    ): Flow<Response<List<Collection>>> =
        eCommerce.getPromotionalBanners(channel, warehouseId, prodCounts)

    override fun getCollectionDetails(
        collectionId: String,
        warehouseId: String,
        channel: String,
        after: String?,
        count: Int?,
    ): Flow<Response<Collection>> =
        eCommerce.getCollection(collectionId, warehouseId, channel, after, count)

    override fun createUserAccessToken(
        email: String,
        password: String,
    ): Flow<Response<Pair<UserTokens, User>>> = eCommerce.createUserAccessToken(email, password)

    /**
     * Writes the token pair to memCache. getUserRefreshToken reads the refresh token back and may
     * return null.
     */
    override fun saveUserCredentials(tokens: UserTokens) = memCache.setTokens(tokens)

    override fun setUserAccessToken(token: String) = memCache.setAccessToken(token)

    override fun getUserRefreshToken(): String? = memCache.getRefreshToken()

    /**
     * The refreshed token is not written to memCache here. To keep it locally, the caller must
     * pass it to setUserAccessToken.
     */
    override fun refreshAccessToken(refreshToken: String): Flow<Response<TokenRefreshResponse>> =
        eCommerce.refreshUserToken(refreshToken)

    override fun getProduct(productID: String, channel: String): Flow<Response<Product>> =
        eCommerce.getProductById(productID, channel)

    override fun searchProducts(
        searchText: String,
        after: String?,
        channel: String,
        warehouseId: String,
    ): Flow<Response<SearchProductsResult>> =
        eCommerce.searchProducts(searchText, after, channel, warehouseId)

    override fun searchProductsAndCategories(
        searchText: String,
        channel: String,
        warehouseId: String,
    ): Flow<Response<SearchResult>> =
        eCommerce.searchProductsAndCategories(searchText, channel, warehouseId)

    /**
     * Takes the same arguments as loadPromotedAndOtherProducts but calls a different eCommerce
     * query. Both forward the arguments in declaration order.
     */
    override fun getMoreProductsForSubcategory(
        subcategory: String,
        isALlTab: Boolean,
        warehouseId: String,
        channel: String,
        activeChannel: Boolean,
        cursor: String,
    ): Flow<Response<ProductsListResponse>> =
        eCommerce.getMoreProductsForSubcategory(
            subcategory, isALlTab, warehouseId, channel, activeChannel, cursor
        )

    /**
     * The plain getAllProductsByIds query takes only ids. The Available variants below also take
     * channel and warehouseId.
     */
    override fun getAllProductsByIds(ids: List<String>): Flow<Response<List<Product>>> =
        eCommerce.getAllProductsByIds(ids)

    override fun getAvailableProductById(
        id: String,
        channel: String,
        warehouseId: String,
    ): Flow<Response<Product>> = eCommerce.getAvailableProductById(id, channel, warehouseId)

    override fun getRelatedProducts(
        ids: List<String>,
        channel: String,
        warehouseId: String,
    ): Flow<Response<List<Product>>> = eCommerce.getRelatedProducts(ids, channel, warehouseId)

    override fun getAvailableProductsByIds(
        ids: List<String>,
        channel: String,
        warehouseId: String,
    ): Flow<Response<List<Product>>> = eCommerce.getAvailableProductsByIds(ids, channel, warehouseId)

    override fun getRebuyProductsIds(): Flow<Response<List<String>>> =
        eCommerce.getRebuyProductsIds()

    override fun getSubcategoryIds(): Flow<Response<List<CatSubCatIdPair>>> =
        eCommerce.getSubcategoryIds()

    override fun loadPromotedAndOtherProducts(
        subcategory: String,
        isALlTab: Boolean,
        warehouseId: String,
        channel: String,
        activeChannel: Boolean,
        cursor: String,
    ): Flow<Response<ProductsListResponse>> = eCommerce.loadPromotedAndOtherProducts(
        subcategory,
        isALlTab,
        warehouseId,
        channel,
        activeChannel,
        cursor
    )

    /**
     * activeChannel is declared before channel here, but eCommerce receives channel first. When
     * editing either signature, keep that swap in line.
     */
    override fun getCollectionProducts(
        collectionId: String,
        subcategory: String,
        isALlTab: Boolean,
        warehouseId: String,
        activeChannel: Boolean,
        channel: String,
        cursor: String?,
    ): Flow<Response<ProductsListResponse>> =
        eCommerce.getCollectionProducts(
            collectionId, subcategory, isALlTab, warehouseId, channel, activeChannel, cursor
        )

    /**
     * The language sent with the OTP request is the first entry of the settings' keys list.
     * first() throws NoSuchElementException if that list is empty.
     */
    override fun generateOtp(phoneNumber: String): Flow<Response<OtpGenerateResponse>> {
        val languageCode = settingsRepository.getLanguageCode().keys.first()
        return lemuneService.generateOtp(phoneNumber, languageCode)
    }

    override fun validateOtp(
        phoneNumber: String,
        code: String,
    ): Flow<Response<OtpValidateResponse>> = lemuneService.validateOtp(phoneNumber, code)

    /**
     * Builds a single checkout line. With no cached checkout token, it creates a checkout from
     * that line, the active address as an AddressInput (null when none is cached) and channel.
     * Otherwise it updates the existing checkout by token, and the address and channel are not
     * used.
     */
    override fun updateCheckoutProduct(
        variantId: String,
        quantity: Int,
        channel: String,
    ): Flow<Response<Checkout>> {
        val checkoutLines = listOf(CheckoutLineInput(quantity = quantity, variantId = variantId))
        val address = getActiveAddress()?.toAddressInput()
        // Nothing in this method stores a checkout token. Whether the next call creates or updates
        // depends only on what memCache holds by then.
        return if (!isCheckoutCreated())
            eCommerce.createCheckout(checkoutLines, address, channel)
        else
            eCommerce.updateCheckoutProduct(memCache.getCheckoutToken()!!, checkoutLines)
    }

    /**
     * Each pair is read as (quantity, variantId). For example, listOf(2 to "v1", 1 to "v2")
     * becomes two lines: quantity 2 of v1 and quantity 1 of v2. Creating versus updating is
     * decided exactly as in updateCheckoutProduct.
     */
    override fun bulkUpdateCheckout(quantityIdPairs: List<Pair<Int, String>>, channel: String): Flow<Response<Checkout>> {
        val checkoutLines = quantityIdPairs.map { CheckoutLineInput(variantId =  it.second, quantity = it.first)}
        val address = getActiveAddress()?.toAddressInput()
        return if (!isCheckoutCreated())
            eCommerce.createCheckout(checkoutLines, address, channel)
        else
            eCommerce.updateCheckoutProduct(memCache.getCheckoutToken()!!, checkoutLines)
    }


    /**
     * Without a cached checkout, this makes no network call and returns a flow that emits a single
     * Response with null data and NoCheckoutError. The !! relies on isCheckoutCreated() being true
     * only while a token is cached.
     */
    override fun retrieveCheckout(channelSlug: String): Flow<Response<Checkout>> =
        if (!memCache.isCheckoutCreated()) noCheckoutFlow()
        else eCommerce.retrieveCheckout(memCache.getCheckoutToken()!!, channelSlug)

    override fun addShippingMethodToCheckout(
        token: String,
        shippingMethodId: String,
    ): Flow<Response<Checkout>> = eCommerce.addShippingMethodToCheckout(token, shippingMethodId)

    override fun createCheckoutPayment(
        token: String,
        checkoutID: String,
        gateway: String,
    ): Flow<Response<Checkout>> = eCommerce.createCheckoutPayment(token, checkoutID, gateway)

    /**
     * The checkout token written here is the one the create/update choice, retrieveCheckout and
     * updateCheckoutAddress read back. removeCheckout clears that state in memCache.
     */
    override fun setCheckoutToken(checkoutToken: String) = memCache.setCheckoutToken(checkoutToken)

    override fun isCheckoutCreated(): Boolean = memCache.isCheckoutCreated()

    override fun getCheckoutToken(): String? = memCache.getCheckoutToken()

    override fun removeCheckout() = memCache.removeCheckout()

    override fun completeCheckout(checkoutID: String): Flow<Response<Order>> =
        eCommerce.completeCheckout(checkoutID)

    override fun retrieveShippingMethods(token: String): Flow<Response<List<ShippingMethod>>> =
        eCommerce.retrieveShippingMethods(token)

    override fun fetchAllShippingMethods(channel: String): Flow<Response<List<ShippingMethod>>> =
        eCommerce.fetchAllShippingMethods(channel)

    /**
     * Behaves the same as getErrorFlow(LemuneAppError.NoCheckoutError).
     */
    private fun <T> noCheckoutFlow(): Flow<Response<T>> =
        flow { emit(Response(data = null, mError = LemuneAppError.NoCheckoutError)) }

    override fun isLocationSet(): Boolean = memCache.isLocationSet()

    /**
     * When called with one argument, as setActiveAddress does, shouldClearAddress takes the
     * default declared in DataRepository, because Kotlin overrides inherit parameter defaults.
     */
    override fun setActiveLocation(userLocation: Location?, shouldClearAddress: Boolean) =
        memCache.setActiveLocation(userLocation, shouldClearAddress)

    override fun getActiveLocation(): Location? = memCache.getActiveLocation()

    override fun getFarLocationDistance(): Float = remoteConfig.getFarLocationDistance()

    override fun getUserLocationName(): String? = memCache.getUserLocationName()

    /**
     * The active address read here also supplies the address for new checkouts and the fallback
     * for updateCheckoutAddress.
     */
    override fun getActiveAddress(): Address? = memCache.getActiveAddress()
    override fun clearActiveAddress() = memCache.clearActiveAddress()

    /**
     * Compares the cached active address with Address.equals. When nothing is cached the result is
     * false, because address itself is non-null.
     */
    override fun isActiveAddress(address: Address): Boolean =
        memCache.getActiveAddress() == address

    override fun getSavedAddresses(): Flow<Response<List<Address>>> =
        eCommerce.getSavedAddresses()

    override fun saveAddress(address: AddressInput): Flow<Response<Address>> =
        eCommerce.saveAddress(address)

    override fun updateAddress(
        id: String,
        address: AddressInput,
    ): Flow<Response<Address>> = eCommerce.updateAddress(id, address)

    override fun deleteAddress(addressId: String): Flow<Response<List<Address>>> =
        eCommerce.deleteAddress(addressId)

    override fun checkChannelActiveState(channel: String): Flow<Response<Boolean>> =
        eCommerce.checkChannelActiveState(channel)

    /**
     * The order matters. The address is cached first and its location becomes the active location,
     * so local state changes even when the flow then reports NoCheckoutError. That error only
     * means no checkout was updated. When a checkout exists, the Checkout response is mapped to a
     * Boolean through notNull() and the error is passed through.
     */
    override fun setActiveAddress(
        address: Address,
        isUpdate: Boolean,
    ): Flow<Response<Boolean>> {
        memCache.setActiveAddress(address, isUpdate)
        setActiveLocation(address.location)
        return if (!memCache.isCheckoutCreated()) getErrorFlow(LemuneAppError.NoCheckoutError)
        else updateCheckoutAddress(address).map { Response(data = it.data.notNull(), mError = it.mError) }
    }

    /**
     * The address comes from the argument, or from the cached active address when the argument is
     * null. The address is checked before the checkout, so with neither available the error is
     * InvalidAddressIdError. With an address but no checkout token, the error is NoCheckoutError.
     */
    override fun updateCheckoutAddress(address: Address?): Flow<Response<Checkout>> =
        (address ?: getActiveAddress())?.let {
            if (!memCache.isCheckoutCreated()) getErrorFlow(LemuneAppError.NoCheckoutError)
            else eCommerce.updateCheckoutAddress(it.toAddressInput(), memCache.getCheckoutToken()!!)
        } ?: getErrorFlow(LemuneAppError.InvalidAddressIdError)

    override fun getChannelAndEstimate(latLongs: LatLong): Flow<Response<Channel>> =
        lemuneService.getChannelAndEstimate(latLongs)

    override fun getChannel(latLongs: LatLong): Flow<Response<Channel>> =
        lemuneService.getChannel(latLongs)

    override fun getPreferredWarehouseIds(latLongs: List<LatLong>): Flow<Response<List<String>>> =
        lemuneService.getPreferredWarehouseIds(latLongs)

    /**
     * The ETA arrives as an android.util.Range of Int, and its bounds come from the backend
     * unchanged.
     */
    override fun getEstimateEta(latLong: LatLong): Flow<Response<Range<Int>>> =
        lemuneService.getEstimateEta(latLong)

    override fun getTrackingInfo(
        orderId: String,
        busyDriverText: String,
    ): Flow<Response<TrackingInfoModel>> =
        lemuneService.getTrackingInfo(orderId, busyDriverText)

    override fun getUserOrders(after: String?): Flow<Response<List<Order>>> =
        eCommerce.getUserOrders(after)

    override fun getOrderDetails(orderToken: String): Flow<Response<OrderDetails>> =
        eCommerce.getOrderDetails(orderToken)

    override fun getActiveOrderCount(): Flow<Response<Int>> =
        eCommerce.getActiveOrderCount()

    override fun getOrderStatus(orderToken: String): Flow<Response<OrderStatus>> =
        eCommerce.getOrderStatus(orderToken)

    override fun getOrderMeta(orderToken: String): Flow<Response<OrderMeta>> =
        eCommerce.getOrderMeta(orderToken)

    override fun requestInvoice(orderId: String): Flow<Response<Invoice>> =
        eCommerce.requestInvoice(orderId)

    /**
     * The order id is passed as the generic metadata target id. Favorites and notification data
     * below use the same updateMetadata path with a user id instead.
     */
    override fun updateOrderMetadata(orderID: String, metadata: List<Metadata>): Flow<Response<List<Metadata>>> =
        eCommerce.updateMetadata(id = orderID, metadata = metadata)

    /**
     * Stores the ids as a JSON array string under the key "Favorites". For example, listOf("a",
     * "b") becomes the value ["a","b"]. Without a cached user id it returns NoUserIdError and
     * makes no network call.
     */
    override fun updateFavorites(newFavs: List<String>): Flow<Response<List<String>>> {
        val request = Metadata("Favorites", gsonConverter.toJson(newFavs))
        val userId = memCache.getUserData()?.userId ?: return getErrorFlow(LemuneAppError.NoUserIdError)
        return eCommerce.updateFavorites(userId, request, gsonConverter)
    }

    /**
     * The same gsonConverter is handed over so the stored JSON string can be parsed back into ids.
     */
    override fun getFavoritesIds(): Flow<Response<List<String>>> =
        eCommerce.getFavorites(gsonConverter)

    override fun getFavoritesOrders(): Flow<Response<List<FavoriteOrder>>> =
        eCommerce.getFavoriteOrders(gsonConverter)

    /**
     * Uses the key "Favorites_Orders". Gson serializes FavoriteOrder by reflection, so renaming
     * its fields changes the stored JSON unless they are annotated. As with updateFavorites, a
     * missing cached user id short-circuits to NoUserIdError.
     */
    override fun updateFavoritesOrders(newFavs: List<FavoriteOrder>): Flow<Response<List<FavoriteOrder>>> {
        val request = Metadata("Favorites_Orders", gsonConverter.toJson(newFavs))
        val userId = memCache.getUserData()?.userId ?: return getErrorFlow(LemuneAppError.NoUserIdError)
        return eCommerce.updateFavoriteOrders(userId, request,gsonConverter)
    }

    override fun getAllProductsByIdsWithAvailable(ids: List<String>, channel: String): Flow<Response<Pair<List<Product>, List<Product>>>> =
        eCommerce.getAllProductsByIdsWithAvailable(ids, channel)
    /**
     * OTP retry state lives entirely in memCache: wrong trials, the resend button, and counter and
     * blocking timestamps. This class only relays it and does no timing itself.
     */
    override fun clearOtpUiStates() = memCache.clearOtpUiStates()
    override fun storeOtpUiStates(wrongTrials: Int, resentEnabled: Boolean) =
        memCache.storeOtpUiStates(wrongTrials, resentEnabled)

    override fun getOtpWrongTrials(): Int = memCache.getOtpWrongTrials()
    /**
     * memCache.getOrpLastBlockingTime is the cache's own accessor name, used as it stands.
     */
    override fun getOtpLastBlockingTime(): Long = memCache.getOrpLastBlockingTime()
    override fun getOtpLastCounterTime(): Long = memCache.getOtpLastCounterTime()
    override fun getOtpResendBtnStatus(): Boolean = memCache.getOtpResendBtnStatus()
    override fun updateOtpLastCounterTime(time: Long) = memCache.updateOtpLastCounterTime(time)
    override fun isFirstOtpBlock(): Boolean = memCache.isFirstOtpBlock()
    override fun updateOtpBlockingTimes() = memCache.updateOtpBlockingTimes()
    override fun updateOtpLastBlockingTime(time: Long) = memCache.updateOtpLastBlockingTime(time)

    override fun accountUpdateName(firstName: String, lastName: String): Flow<Response<User>> =
        eCommerce.accountUpdateName(firstName, lastName)

    override fun clearUserData() = memCache.clearUserData()

    override fun getUserData(): UserData? = memCache.getUserData()

    override fun setUserData(userdata: UserData) = memCache.setUserData(userdata)

    /**
     * Normalises exactly one leading '+'. For example, a cached "+123" gives "+123" with withPlus
     * and "123" without it, and a cached "123" gives "+123" and "123". Other characters are left
     * untouched.
     */
    override fun getDefaultPhoneNumber(withPlus: Boolean): String {
        val defNum = memCache.getDefaultPhoneNumber().toSafeString("")
        return if (withPlus) {
            if (defNum.startsWith('+')) defNum
            else "+$defNum"
        } else {
            if (defNum.startsWith('+'))
                defNum.drop(1)
            else defNum
        }
    }

    override fun getNotificationToken(): String? = memCache.getNotificationToken()

    /**
     * A token equal to "NA", or a blank one, is reported as NoNotificationTokenError and not
     * cached, so any previously stored token stays in place. For a non-null String, isNullOrBlank
     * reduces to a blank check.
     */
    override fun setNotificationToken(token: String) {
        if (token == "NA" || token.isNullOrBlank())
            LemuneAppError.NoNotificationTokenError.sendToCrashlytics()
        else
            memCache.setNotificationToken(token)
    }

    /**
     * An explicit token wins over the cached one. A missing or blank result returns
     * NoNotificationTokenError before anything is stored.
     */
    override fun attachNotificationTokenToUser(
        notificationToken: String?,
        userId: String?
    ): Flow<Response<List<Metadata>>> {
        val notificationT = notificationToken ?: getNotificationToken()
        if (notificationT.isNullOrBlank())
            return getErrorFlow(LemuneAppError.NoNotificationTokenError)
        // The token is stored before the user id is resolved. It therefore stays cached even when
        // NoUserIdError is returned next.
        setNotificationToken(notificationT)
        val userIdNotNull = userId ?: memCache.getUserData()?.userId ?: return getErrorFlow(
            LemuneAppError.NoUserIdError
        )
        // Unlike generateOtp, an empty keys list does not throw here. ifEmpty turns it into null
        // before get(0), and toSafeString then handles that null.
        val currentLanguageCode = settingsRepository.getLanguageCode().keys.ifEmpty { null }?.get(0).toSafeString()
        // All three entries go to the user in one updateMetadata call, so the token, language and
        // platform are written together.
        val request = listOf(
            Metadata(key = "NotificationToken", value = notificationT),
            Metadata(key = "LanguageCode", value = currentLanguageCode),
            Metadata(key = "OS", value = "Android"),
        )
        return eCommerce.updateMetadata(userIdNotNull, request)
    }

    /**
     * An explicit language takes priority over the settings language. If there is no cached user
     * id, or no language key from either source, it makes no network call. Instead it emits a
     * Response holding a single Metadata("", null) entry and no error.
     */
    override fun updateUserLanguageMetadata(language: LanguageCode?): Flow<Response<List<Metadata>>> {
        val userId = memCache.getUserData()?.userId ?: return flow {
            emit(Response(listOf(Metadata("", null))))
        }
        val languageCode = language?.keys?.firstOrNull() ?: settingsRepository.getLanguageCode().keys.firstOrNull()
        ?: return flow {
            emit(Response(listOf(Metadata("", null))))
        }
        return eCommerce.updateMetadata(userId, listOf(Metadata(key = "LanguageCode", value = languageCode)))
    }

    override fun getHomeUiSections(): Flow<Response<List<HomeScreenSection>>> =
        lemuneService.getHomeUiSections()

    override fun setDefaultPhoneNumber(number: String) = memCache.setDefaultPhoneNumber(number)

    override fun isRegistrationComplete(): Boolean = memCache.isRegistrationComplete()

    override fun setRegistrationComplete() = memCache.setRegistrationComplete()

    override fun addPromoCode(promoCode: String, checkoutId: String): Flow<Response<Checkout>> =
        eCommerce.addPromoCode(promoCode, checkoutId)

    override fun removePromoCode(promoCode: String, checkoutId: String): Flow<Response<Checkout>> =
        eCommerce.removePromoCode(promoCode, checkoutId)

    override fun setEnvironmentUrls(lemuneUrl: String, saleorUrl: String) =
        memCache.setEnvironmentUrls(lemuneUrl, saleorUrl)

    override fun getLemuneUrl(): String? = memCache.getLemuneUrl()

    override fun getSearchUrl(): String? = memCache.getSearchUrl()

    override fun isFirstAppLaunch(): Boolean = memCache.isFirstAppLaunch()

    /**
     * Emits one Response with null data and the given error, then completes. Local precondition
     * failures reach callers through the same Response channel as network errors.
     */
    private fun <T> getErrorFlow(exception: LemuneError): Flow<Response<T>> =
        flow { emit(Response(data = null, mError = exception)) }

    override fun isUserLoggedIn(): Boolean = memCache.getUserIsLoggedIn()

    override fun userLogin() = memCache.userLogin()

    override fun getMinimumOrderCost(): Int = remoteConfig.getMinimumOrderCost()

    override fun getMinimumEta(): Int = remoteConfig.getMinimumEta()

    override fun getContactUrl(): String = remoteConfig.getContactUrl()

    /**
     * Only the slug and the warehouse are filled in, and the warehouse carries just the default
     * id. The id depends on the backend URL through getDefaultWarehouseId.
     */
    override fun getDefaultChannel(): Channel {
        val defaultChannelSlug = remoteConfig.getDefaultChannelSlug()
        val warehouse = Warehouse(getDefaultWarehouseId(), null, null, null, null, null, null)
        return Channel(null, null, defaultChannelSlug, warehouse, null)
    }

    override fun getMaxCartSizeAllowed(): Int = remoteConfig.getMaxCartSizeAllowed()

    override fun cartRestrictions(): CategoryRestrictionsList =
        remoteConfig.getCategoryLevelRestrictions()

    override fun getMinRequiredVersion(): Int = remoteConfig.getMinRequiredVersion()

    override fun getCashbackPercentage(): Int = remoteConfig.getCashbackValue()

    override fun getEtaRefreshRateMillisecond(): Long = remoteConfig.getEtaRefreshRateMillisecond()

    override fun getCashbackMinOrderAmount(): Int = remoteConfig.getCashbackMinOrderAmount()

    override fun getTopUpValues(): List<TopUpValueModel> = remoteConfig.getTopUpAmounts()

    override fun checkNewRelicEnabled(): Boolean = remoteConfig.isNewRelicEnabled()

    override fun isLiveChatEnabled(): Boolean = remoteConfig.isLiveChatEnabled()

    /**
     * The backend URL is matched by exact string equality against the cache keys' values. A null
     * URL also falls to DEV, and each environment then reads its own default warehouse id from
     * remote config.
     */
    override fun getDefaultWarehouseId(): String {
        // Unknown backend URLs fall back to the dev environment
        val env =
            when (getLemuneUrl()) {
                MemCache.Companion.CacheKeys.LEMUNE_DEV_URL.key -> EnvName.DEV
                MemCache.Companion.CacheKeys.LEMUNE_STAGE_URL.key -> EnvName.STAGE
                MemCache.Companion.CacheKeys.LEMUNE_PROD_URL.key -> EnvName.PROD
                else -> EnvName.DEV
            }
        return remoteConfig.getDefaultWarehouseId(env)
    }

    override fun getWalletDetails(id: String): Flow<Response<Wallet>> =
        eCommerce.getWalletDetails(id)

    override fun getWalletMetadata(): Flow<Response<Pair<String, String>>> =
        eCommerce.getWalletMetadata()

    override fun getActiveOrdersAndWalletMetadata(): Flow<Response<Pair<Int, Pair<String, String>>>> =
        eCommerce.getActiveOrdersAndWalletMetadata()

    override fun setUserHasWallet(hasWallet: Boolean) = memCache.setUserHasWallet(hasWallet)

    override fun userHasWallet(): Boolean = memCache.userHasWallet()

    /**
     * Shares generateOtp's rule that the settings keys list must not be empty. The phone number
     * uses the default withPlus value declared in DataRepository, and the amount string is
     * forwarded unchanged.
     */
    override fun getTopUpTransactionId(amount: String): Flow<Response<TopUpTransactionResponse>> {
        val languageCode = settingsRepository.getLanguageCode().keys.first()
        return lemuneService.getTopUpTransactionId(
            phoneNumber = getDefaultPhoneNumber(),
            orderAmount = amount,
            lang = languageCode
        )
    }

    /**
     * The no-argument overload reads the flag, and the Boolean overload writes it.
     * hasChatNewMessages below follows the same pattern.
     */
    override fun hasCart(): Boolean = memCache.hasCart()

    override fun hasCart(hasCart: Boolean) = memCache.hasCart(hasCart)

    override fun hasChatNewMessages(): Boolean = memCache.hasNewMessages()

    override fun hasChatNewMessages(hasMessages: Boolean) = memCache.hasNewMessages(hasMessages)

    /**
     * Stores the list as given, so ordering and any limit on its length are decided by the caller
     * or memCache.
     */
    override fun saveSearches(searches: List<String>) = memCache.setRecentSearches(searches)

    override fun getRecentSearches(): List<String> = memCache.getRecentSearches()

    /**
     * The email comes from the cached user data. It goes through toSafeString, so feedback is
     * still submitted when no user data is cached. orderId may be null.
     */
    override fun submitFeedback(
        orderId: String?,
        feedbackScore: Int,
        feedbackMessage: String
    ): Flow<Response<Boolean>> =
        lemuneService.submitFeedback(
            orderId = orderId,
            score = feedbackScore,
            comment = feedbackMessage,
            userEmail = getUserData()?.email.toSafeString()
        )

}
