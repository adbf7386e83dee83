/*
 * Acts as the shared view model for navigation and the shopping flow. It maps NavDestination and
 * NavFragment values, and app deep links, to navigation-graph ids. It runs cart, favorites,
 * wallet, channel, location and metadata operations through DataRepository. Most operations pass a
 * repository flow to flowWrapper together with one of the lazily created StateFlowObj holders, and
 * later calls read those holders through data(); for example, checkout feeds getCheckout,
 * isFullCart, placeOrder and createPayment. When a channel-dependent call finds no channel but an
 * active location exists, it is queued in slugPendingActions while getChannel runs, and it waits
 * there until performSlugPendingActions is invoked.
 */
package com.selroza.lemune.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import com.google.android.gms.location.LocationServices
import com.google.firebase.messaging.FirebaseMessaging
import com.lokalise.sdk.Lokalise
import com.selroza.common.handlers.CheckoutProductUpdatingType
import com.selroza.common.handlers.IFlowHandler
import com.selroza.common.handlers.IFlowManager
import com.selroza.common.handlers.INavigationHandler
import com.selroza.common.models.StateFlowObj
import com.selroza.common.models.UiModelState
import com.selroza.common.ui.BaseViewModel
import com.selroza.common.utils.constants.Constants
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.extensions.doOnError
import com.selroza.common.utils.extensions.safeNavigate
import com.selroza.domain.enums.LanguageCode
import com.selroza.domain.enums.TabEnum
import com.selroza.domain.error.LemuneAppError
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.category.CheckoutLine
import com.selroza.domain.models.category.HeadCategory
import com.selroza.domain.models.category.ShippingMethod
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.general.FavoriteOrder
import com.selroza.domain.models.general.Metadata
import com.selroza.domain.models.general.Order
import com.selroza.domain.models.general.OrderLine
import com.selroza.domain.models.product.CategoryRestrictionsList
import com.selroza.domain.models.product.toEventProduct
import com.selroza.domain.models.user.User
import com.selroza.domain.models.user.UserData
import com.selroza.domain.models.wallet.Wallet
import com.selroza.domain.models.warehouse.Channel
import com.selroza.domain.models.warehouse.EnvName
import com.selroza.domain.models.warehouse.LatLong
import com.selroza.domain.models.warehouse.Location
import com.selroza.domain.repos.DataRepository
import com.selroza.domain.utils.addLogseneEventFromBundle
import com.selroza.domain.utils.getStackTraceString
import com.selroza.domain.utils.notNull
import com.selroza.domain.utils.sendToCrashlytics
import com.selroza.domain.utils.toJson
import com.selroza.framework.analytics.LemEventManager
import com.selroza.lemune.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements both INavigationHandler and IFlowManager, so one instance serves navigation and the
 * cart and checkout flow. eventTracker is used only for the add_to_cart and remove_from_cart
 * events.
 */
class MainViewModel(
    private val dataRepository: DataRepository,
    private val eventTracker: LemEventManager
) : BaseViewModel(dataRepository), INavigationHandler, IFlowManager {

    /**
     * Set by registerHandler and cleared by removeHandler. While it is null, a chat deep link
     * opens nothing and produces no navigation.
     */
    var flowHandler: IFlowHandler? = null

    /**
     * Looked up by the product's headCategoryId when logging cart events, and a missing entry
     * gives "N/A" names. Nothing in this class fills the map.
     */
    var headCategories: MutableMap<String, HeadCategory> = mutableMapOf()

    /**
     * Filled by getChannelAndEstimate. getCurrentChannel uses it only when nearestChannel has no
     * data.
     */
    val estimatedChannel: StateFlowObj<Channel> by lazy {
        StateFlowObj()
    }

    /**
     * Filled by getChannel from a location. getCurrentChannel prefers it over every source except
     * an explicit request for the default channel.
     */
    val nearestChannel: StateFlowObj<Channel> by lazy {
        StateFlowObj()
    }

    /**
     * Filled by retrieveShippingMethods. orderPlacingShippingMethods receives the same repository
     * call, but only from startCheckoutFlow.
     */
    val shippingMethods: StateFlowObj<List<ShippingMethod>> by lazy {
        StateFlowObj()
    }

    /**
     * Set directly to Success by startCheckoutFlow once a delivery method is known, and cleared by
     * resetCheckout.
     */
    val warehouseId: StateFlowObj<String> by lazy {
        StateFlowObj()
    }

    /**
     * Main cart state. It is written by updateCheckoutProduct, createOrderFromLines,
     * createOrderFromList and retrieveCheckout, and read by getCheckout, isFullCart, placeOrder
     * and createPayment.
     */
    val checkout: StateFlowObj<Checkout> by lazy {
        StateFlowObj()
    }

    /**
     * Receives the results of removeUnavailableProducts and addAddressToCheckout, kept apart from
     * checkout.
     */
    val validCheckout: StateFlowObj<Checkout> by lazy {
        StateFlowObj()
    }

    /**
     * Gets the same retrieveCheckout request as checkout, but into its own holder, so an
     * order-level stock check does not overwrite checkout.
     */
    val orderLevelStockCheck: StateFlowObj<Checkout> by lazy {
        StateFlowObj()
    }

    /**
     * Same request as orderLevelStockCheck, kept in a separate holder for product-level checks.
     */
    val productLevelStockCheck: StateFlowObj<Checkout> by lazy {
        StateFlowObj()
    }


    /**
     * Result of addShippingMethodToCheckout. Its deliveryMethod decides in startCheckoutFlow
     * whether shipping methods still have to be fetched.
     */
    val updatedCheckout: StateFlowObj<Checkout> by lazy {
        StateFlowObj()
    }

    /**
     * Holds the createPayment result, or an Error when there is no checkout or no payment gateway.
     */
    val paymentResult: StateFlowObj<Checkout> by lazy {
        StateFlowObj()
    }

    /**
     * Result of updateOrderMetadata.
     */
    val metadata: StateFlowObj<List<Metadata>> by lazy {
        StateFlowObj()
    }

    /**
     * Result of updateOrderFeedbackMetadata, which sends only FeedbackNeeded = "false".
     */
    val feedbackMetadata: StateFlowObj<List<Metadata>> by lazy {
        StateFlowObj()
    }

    /**
     * Result of placeOrder. It is set directly to NoCheckoutError when checkout has no data.
     */
    val createdOrder: StateFlowObj<Order> by lazy {
        StateFlowObj()
    }
    /**
     * Saved addresses loaded by startAddressAutoSelectionFlow.
     */
    val addresses: StateFlowObj<List<Address>> by lazy {
        StateFlowObj()
    }
    /**
     * Result of updateLanguageMetadata.
     */
    val userMetadata: StateFlowObj<List<Metadata>> by lazy {
        StateFlowObj()
    }

    /**
     * Favorite product ids. setProductFavorite toggles only once this holds data, so
     * getFavoritesIds has to have loaded it first.
     */
    val favorites: StateFlowObj<List<String>> by lazy {
        StateFlowObj()
    }
    /**
     * Favorite orders. Like favorites, setOrderFavorite ignores toggles until getFavoritesOrders
     * has loaded it.
     */
    val favoriteOrders: StateFlowObj<List<FavoriteOrder>> by lazy {
        StateFlowObj()
    }
    /**
     * Result of checkChannelActiveState. It is separate from the channelActiveStatus flag, which
     * only setChannelActiveState changes.
     */
    val channelActive: StateFlowObj<Boolean> by lazy {
        StateFlowObj()
    }
    /**
     * Success carries the response data paired with the order id passed to submitFeedback.
     */
    val feedbackSubmission: StateFlowObj<Pair<Boolean, String>> by lazy {
        StateFlowObj()
    }

    /**
     * Written only by selectTab, which the deep-link fallback also calls. A null value means no
     * tab.
     */
    private val _selectedTab = MutableLiveData<TabEnum>()
    val selectedTab: LiveData<TabEnum> = _selectedTab

    /**
     * Filled only by startCheckoutFlow when no delivery method is known yet.
     */
    val orderPlacingShippingMethods: StateFlowObj<List<ShippingMethod>> by lazy {
        StateFlowObj()
    }
    /**
     * Result of addShippingMethodAndPlaceOrder. startCheckoutFlow treats a deliveryMethod here the
     * same as one in updatedCheckout.
     */
    val updatedTempCheckout: StateFlowObj<Checkout> by lazy {
        StateFlowObj()
    }
    /**
     * Calls deferred by getCurrentChannel until a channel is fetched. performSlugPendingActions
     * runs them and empties the list.
     */
    private var slugPendingActions: MutableList<() -> Unit> =
        mutableListOf()

    var progressCounter: MutableLiveData<Int> = MutableLiveData(0)


    /**
     * Exposes the repository's loadingListLiveData directly rather than a state held by this
     * class.
     */
    fun observeProgress(): MutableLiveData<List<Job>> {
        return dataRepository.loadingListLiveData
    }

    /**
     * Set only by fetchUserLocation and read by getCurrentLocation.
     */
    private val currentLocation = MutableLiveData<Location?>()
    /**
     * A non-null value makes startAddressAutoSelectionFlow return early without loading addresses.
     */
    private val _closestAddress = MutableLiveData<Address?>()
    val closestAddress: LiveData<Address?> = _closestAddress
    /**
     * Replaced by startCheckoutFlow. updateOrderMetadata reads "different_number" and
     * "DELIVERY_METHOD" from it, so those keys are present only if startCheckoutFlow received them
     * first.
     */
    var checkoutData: Bundle = bundleOf()
    val wallet: StateFlowObj<Wallet> by lazy {
        StateFlowObj()
    }
    /**
     * Filled by fetchWalletMetadata and read synchronously by getWalletMetadata, which returns
     * null until it loads.
     */
    val walletMetadata: StateFlowObj<Pair<String, String>> by lazy {
        StateFlowObj()
    }
    /**
     * Plain flag that starts as true. Nothing here links it to the channelActive holder.
     */
    var channelActiveStatus: Boolean = true

    /**
     * The settings write, the setApolloLanguageCode call and the optional metadata update all run
     * in a coroutine, so they are not done when this returns.
     */
    fun changeLanguage(languageCode: LanguageCode, updateMetadata: Boolean = true) {
        viewModelScope.launch {
            dataRepository.settingsRepository.setLanguageCode(languageCode)
            dataRepository.setApolloLanguageCode(languageCode)
            if (updateMetadata) {
                updateLanguageMetadata(languageCode)
            }
        }
    }

    fun changeEnvironment(lemuneUrl: String, saleorUrl: String) {
        dataRepository.setEnvironmentUrls(lemuneUrl, saleorUrl)
    }

    /**
     * Uses the first key of the stored LanguageCode as the Lokalise locale; first() throws if keys
     * is empty. It then reapplies the same code with updateMetadata false, so this path never
     * writes user metadata.
     */
    fun setupLanguage() {
        val selectedLanguage = getSelectedLanguage()
        Lokalise.setLocale(selectedLanguage.keys.first())
        changeLanguage(languageCode = selectedLanguage, updateMetadata = false)
    }

    /**
     * Converts the enums to graph ids before calling safeNavigate. A null popUpTo stays null after
     * resolveNavFragment.
     */
    override fun navigate(
        navController: NavController,
        destination: NavDestination,
        bundle: Bundle?,
        popUpTo: NavFragment?,
        popUpToInclusive: Boolean,
        slideAnimate: Boolean,
        extras: FragmentNavigator.Extras?,
    ) {
        navController.safeNavigate(
            destination = destination.resolveNavDestination(),
            bundle = bundle,
            popUpTo = popUpTo.resolveNavFragment(),
            popUpToInclusive = popUpToInclusive,
            slideAnimate = slideAnimate,
            extras = extras
        )
    }

    /**
     * A null deep link, an unparsed one, a chat link and a cart link without a cart all return
     * null from parseDeepLink, and nothing navigates. If navigating to the parsed destination
     * fails, the error handler goes home with the same popUpTo settings and, for the four tab
     * destinations, selects that tab.
     */
    override fun navigate(
        navController: NavController,
        deepLink: Uri?,
        popUpTo: NavFragment?,
        popUpToInclusive: Boolean
    ) {
        val destinationPair = deepLink?.let { parseDeepLink(it) }
        destinationPair?.let { it ->
            val navigationBackup = popUpTo.resolveNavFragment()

            navController.safeNavigate(
                destination = it.first.resolveNavDestination(),
                bundle = it.second,
                popUpTo = navigationBackup,
                popUpToInclusive = popUpToInclusive,
                errorHandler = {
                    navController.safeNavigate(
                        destination = NavDestination.TO_FRAGMENT_HOME.resolveNavDestination(),
                        bundle = Bundle(),
                        popUpTo = navigationBackup,
                        popUpToInclusive = popUpToInclusive
                    )

                    if (it.first.isTabDestination()) {
                        selectTab(it.first.getTab())
                    }
                }
            )
        }
    }

    /**
     * Only the four tab destinations map to a TabEnum; any other value, including null, gives
     * null.
     */
    private fun NavDestination?.getTab(): TabEnum? {
        return when (this) {
            NavDestination.TO_FRAGMENT_HOME -> TabEnum.HOME_TAB
            NavDestination.TO_FRAGMENT_SEARCH -> TabEnum.SEARCH_TAB
            NavDestination.TO_FRAGMENT_FAVORITE -> TabEnum.FAVORITE_TAB
            NavDestination.TO_FRAGMENT_PROFILE -> TabEnum.PROFILE_TAB
            else -> null
        }
    }

    /**
     * Must list the same four destinations that getTab maps. Otherwise the fallback would select a
     * null tab.
     */
    private fun NavDestination?.isTabDestination(): Boolean {
        return this in listOf(
            NavDestination.TO_FRAGMENT_HOME,
            NavDestination.TO_FRAGMENT_SEARCH,
            NavDestination.TO_FRAGMENT_PROFILE,
            NavDestination.TO_FRAGMENT_FAVORITE
        )
    }

    override fun navigateBack(navController: NavController) {
        navController.navigateUp()
    }

    /**
     * Drops the app's deep-link prefix and splits the rest on "/". The first segment picks the
     * destination and the optional second one becomes the id. For example, a remainder of
     * "product/abc" gives product details with SELECTED_PRODUCT "abc". Every result carries
     * NAVIGATED_FROM_DEEP_LINK = true.
     */
    private fun parseDeepLink(deepLink: Uri): Pair<NavDestination, Bundle>? {
        // For example, a remainder of "category/42" splits into ["category", "42"], while an empty
        // remainder gives [""], which reaches the else branch below.
        val location = deepLink.toString().substring(Constants.FIREBASE_DEEPLINK_PREFIX.length).split("/").takeIf { it.isNotEmpty() }
        if (location != null) {
            // Created once; each branch adds its own id keys to this same bundle.
            val bundle = bundleOf("NAVIGATED_FROM_DEEP_LINK" to true)
            return when (location[0]) {
                "category" -> {
                    // Without a second segment, the category screen opens with only
                    // NAVIGATED_FROM_DEEP_LINK set.
                    location.getOrNull(1)?.let {
                        bundle.putString(
                            "SELECTED_CATEGORY_ID",
                            it
                        )
                        bundle.putBoolean(
                            "KEY_SELECTED_CATEGORY_DEEPLINK",
                            true
                        )
                    }
                    Pair(NavDestination.TO_FRAGMENT_CATEGORY_DETAIL, bundle)
                }

                "cart" -> {
                    // Without a cart, the link yields null, so navigate does nothing.
                    if (dataRepository.hasCart()) {
                        Pair(
                            NavDestination.TO_FRAGMENT_CART,
                            bundle
                        )
                    } else null
                }

                "chat" -> {
                    // Chat opens through the registered handler instead of the graph, and the null
                    // result keeps navigate from moving.
                    flowHandler?.fireChatScreen()
                    null
                }

                "address" -> Pair(
                    NavDestination.TO_FRAGMENT_SELECT_ADDRESS,
                    bundle
                )

                "orders" -> Pair(
                    NavDestination.TO_FRAGMENT_ORDERS,
                    bundle
                )

                "product" -> {
                    location.getOrNull(1)?.let {
                        bundle.putString(
                            "SELECTED_PRODUCT",
                            it
                        )
                    }
                    Pair(NavDestination.TO_FRAGMENT_PRODUCT_DETAILS, bundle)
                }

                "search" -> Pair(
                    NavDestination.TO_FRAGMENT_SEARCH,
                    bundle
                )

                "collection" -> {
                    location.getOrNull(1)?.let {
                        bundle.putString("SELECTED_COLLECTION", it)
                    }
                    Pair(
                        NavDestination.TO_FRAGMENT_COLLECTION_PRODUCTS,
                        bundle
                    )
                }

                "inbox" -> Pair(
                    NavDestination.TO_FRAGMENT_INBOX,
                    bundle
                )

                else -> {
                    // Unknown first segments are logged and ignored.
                    Timber.e("Could not find deeplink parameter type")
                    null
                }
            }
        } else {
            Timber.e("Could not parse deeplink")
            return null
        }
    }

    /**
     * The when has no else and must return an Int, so it is exhaustive; a new NavDestination value
     * needs a branch here or the code does not compile.
     */
    private fun NavDestination.resolveNavDestination(): Int {
        return when (this) {
            NavDestination.TO_FRAGMENT_HOME -> R.id.homeFragment
            NavDestination.TO_FRAGMENT_SEARCH -> R.id.searchFragment
            NavDestination.TO_FRAGMENT_FAVORITE -> R.id.favoritesFragment
            NavDestination.TO_FRAGMENT_PROFILE -> R.id.profileFragment
            NavDestination.TO_FRAGMENT_LOGIN -> R.id.loginFragment
            NavDestination.TO_FRAGMENT_LOCATION -> R.id.locationFragment
            NavDestination.TO_FRAGMENT_OTP -> R.id.otpFragment
            NavDestination.TO_FRAGMENT_NO_NETWORK -> R.id.noNetworkFragment
            NavDestination.TO_FRAGMENT_CATEGORY_DETAIL -> R.id.categoryDetailFragment
            NavDestination.TO_FRAGMENT_PRODUCT_DETAILS -> R.id.productDetailsFragment
            NavDestination.TO_FRAGMENT_TRACKING -> R.id.orderTrackingFragment
            NavDestination.TO_FRAGMENT_CART -> R.id.cartFragment
            NavDestination.TO_FRAGMENT_CHECKOUT -> R.id.checkoutFragment
            NavDestination.TO_FRAGMENT_SELECT_ADDRESS -> R.id.selectAddressFragment
            NavDestination.TO_FRAGMENT_NEW_ADDRESS -> R.id.newAddressFragment
            NavDestination.TO_FRAGMENT_PROFILE_EDIT -> R.id.profileEditFragment
            NavDestination.TO_FRAGMENT_SPLASH -> R.id.splashFragment
            NavDestination.TO_FRAGMENT_ORDERS -> R.id.ordersFragment
            NavDestination.TO_FRAGMENT_USERNAME -> R.id.loginUsernameFragment
            // This id differs from the one resolveNavFragment uses for FRAGMENT_ORDER_DETAILS.
            NavDestination.TO_FRAGMENT_ORDER_DETAILS -> R.id.order_details_graph
            NavDestination.TO_FRAGMENT_TOS -> R.id.termFragment
            NavDestination.TO_FRAGMENT_PRIVACY_POLICY -> R.id.privacyPolicyFragment
            NavDestination.TO_FRAGMENT_COLLECTION_PRODUCTS -> R.id.collectionProductsFragment
            NavDestination.TO_FRAGMENT_WALLET -> R.id.walletFragment
            NavDestination.TO_FRAGMENT_TOP_UP_WALLET -> R.id.topUpWalletFragment
            NavDestination.TO_FRAGMENT_STORE_DETAILS -> R.id.storeDetailsFragment
            NavDestination.TO_FRAGMENT_INBOX -> R.id.inboxFragment
        }
    }

    /**
     * Null maps to null, which safeNavigate receives as popUpTo; non-null values go through an
     * exhaustive when over NavFragment.
     */
    private fun NavFragment?.resolveNavFragment(): Int? {
        return this?.let {
            when (this) {
                NavFragment.FRAGMENT_SPLASH -> R.id.splashFragment
                NavFragment.FRAGMENT_HOME -> R.id.homeFragment
                NavFragment.FRAGMENT_LOGIN -> R.id.loginFragment
                NavFragment.FRAGMENT_CATEGORY_DETAIL -> R.id.categoryDetailFragment
                NavFragment.FRAGMENT_PRODUCT_DETAIL -> R.id.productDetailsFragment
                NavFragment.FRAGMENT_LOCATION -> R.id.locationFragment
                NavFragment.FRAGMENT_TRACKING -> R.id.orderTrackingFragment
                NavFragment.FRAGMENT_SELECT_ADDRESS -> R.id.selectAddressFragment
                NavFragment.FRAGMENT_PROFILE -> R.id.profileFragment
                NavFragment.FRAGMENT_ORDERS -> R.id.ordersFragment
                NavFragment.FRAGMENT_USERNAME -> R.id.loginUsernameFragment
                NavFragment.FRAGMENT_CART -> R.id.cartFragment
                NavFragment.FRAGMENT_ORDER_DETAILS -> R.id._orderDetailsFragment
                NavFragment.FRAGMENT_CHECKOUT -> R.id.checkoutFragment
                NavFragment.FRAGMENT_COLLECTION -> R.id.collectionProductsFragment
                NavFragment.FRAGMENT_WALLET -> R.id.walletFragment
                NavFragment.FRAGMENT_STORE_DETAILS -> R.id.storeDetailsFragment
                NavFragment.FRAGMENT_INBOX -> R.id.inboxFragment
            }
        }
    }

    fun getSelectedLanguage(): LanguageCode {
        return dataRepository.settingsRepository.getLanguageCode()
    }

    /**
     * Only one handler is kept; a later registration replaces the earlier one.
     */
    override fun registerHandler(handler: IFlowHandler) {
        flowHandler = handler
    }

    override fun removeHandler() {
        flowHandler = null
    }

    override fun updateCheckoutProduct(
        id: String,
        quantity: Int,
        operationType: CheckoutProductUpdatingType,
        loggingCallback: (() -> Unit)?,
    ) {
        // When the channel is still being fetched, the whole call with the same arguments is
        // queued and this invocation stops.
        val channel = getCurrentChannel(
            pendingAction = {
                updateCheckoutProduct(id, quantity, operationType, loggingCallback)
            })
        if (channel == null) {
            return
        }
        // Captured before the request, so a removal event can still describe the line as it was
        // before the update.
        val deleteCheckoutLine = checkout.data()?.checkoutLines?.find {
            it.variant.id == id
        }
        // Runs before the request is sent, whether or not the update later succeeds.
        loggingCallback?.invoke()
        // In the success callback, any operation type other than ADD is logged as
        // remove_from_cart. ADD events use the line found in checkout.data() at that moment; other
        // types use the line captured before the request.
        flowWrapper(dataRepository.updateCheckoutProduct(id, quantity, channel.channelSlug),
            mutableStateFlow = checkout,
            isSuccessOperation = { success ->
                if (!success) return@flowWrapper
                val eventName =
                    if (operationType == CheckoutProductUpdatingType.ADD) "add_to_cart" else "remove_from_cart"
                val updatedCheckoutLine = checkout.data()?.checkoutLines?.find {
                    it.variant.id == id
                }
                logProductUpdatesToFirebase(
                    eventName = eventName,
                    checkoutLine = if (operationType == CheckoutProductUpdatingType.ADD) updatedCheckoutLine else deleteCheckoutLine,
                    warehouseId = channel.warehouse.warehouseId
                )
            })
    }

    /**
     * Nothing is logged when the line or product is null or when toEventProduct returns null. For
     * example, a product whose headCategoryId is absent from headCategories is logged with "N/A"
     * for both category names. value is the line's undiscounted net amount, and items holds one
     * bundle.
     */
    private fun logProductUpdatesToFirebase(
        eventName: String,
        checkoutLine: CheckoutLine?,
        warehouseId: String,
    ) {
        val product = checkoutLine?.variant?.product
        val category = headCategories[product?.headCategoryId]
        val subCategory = category?.subcategories?.find { cat ->
            cat.id == product?.subParentId
        }
        product?.toEventProduct(
            warehouseId = warehouseId,
            headCategoryName = category?.name ?: "N/A",
            subCategoryName = subCategory?.name ?: "N/A"
        )?.let {
            val bundle = Bundle(it)
            eventTracker.logEventToFirebase(
                eventName, bundleOf(
                    "currency" to "IQD",
                    "value" to checkoutLine?.variant?.priceUndiscountedNetAmount,
                    "items" to arrayOf(bundle)
                )
            )
        }
    }

    /**
     * A null or blank token, or a null method id, skips the request without changing any state.
     */
    override fun addShippingMethodToCheckout(shippingMethodId: String?) {
        val token = dataRepository.getCheckoutToken().takeUnless { it.isNullOrBlank() }
        token?.let { checkoutToken ->
            shippingMethodId?.let { id ->
                flowWrapper(
                    dataRepository.addShippingMethodToCheckout(
                        token = checkoutToken,
                        shippingMethodId = id,
                    ),
                    mutableStateFlow = updatedCheckout,
                )
            }
        }
    }

    /**
     * Same request as addShippingMethodToCheckout, but the result goes to updatedTempCheckout and
     * updatedCheckout is left untouched.
     */
    fun addShippingMethodAndPlaceOrder(shippingMethodId: String?) {
        val token = dataRepository.getCheckoutToken().takeUnless { it.isNullOrBlank() }
        token?.let { checkoutToken ->
            shippingMethodId?.let { id ->
                flowWrapper(
                    dataRepository.addShippingMethodToCheckout(
                        token = checkoutToken,
                        shippingMethodId = id,
                    ),
                    mutableStateFlow = updatedTempCheckout,
                )
            }
        }
    }

    /**
     * Each unavailable line is set to its available quantity, for example 5 ordered with 2 left
     * gives (2, id). A missing variant id becomes "".
     * The result goes to validCheckout, not checkout.
     */
    override fun removeUnavailableProducts(mCheckout: Checkout) {
        val channel = getCurrentChannel(
            pendingAction = {
                removeUnavailableProducts(mCheckout)
            })
        if (channel == null) {
            return
        }
        // An empty unavailable list still calls bulkUpdateCheckout, with no lines.
        val unavailableProducts = mCheckout.unavailableProducts
        val lines: List<Pair<Int, String>> = unavailableProducts.map {
            Pair(it.quantityAvailable, it.variant.id.orEmpty())
        }

        flowWrapper(dataRepository.bulkUpdateCheckout(lines, channel.channelSlug), validCheckout)
    }

    override fun createOrderFromLines(lines: List<OrderLine>) {
        val channel = getCurrentChannel(
            pendingAction = {
                createOrderFromLines(lines)
            })
        if (channel == null) {
            return
        }
        // Quantities come from the order lines. A line without a product or variant is sent with
        // the id "".
        val list: List<Pair<Int, String>> = lines.map {
            Pair(it.quantity, it.product?.variant?.id.orEmpty())
        }
        flowWrapper(dataRepository.bulkUpdateCheckout(list, channel.channelSlug), checkout)
    }

    /**
     * Same as createOrderFromLines, with ready (quantity, variant id) pairs; the result replaces
     * checkout.
     */
    override fun createOrderFromList(lines: List<Pair<Int, String>>) {
        val channel = getCurrentChannel(
            pendingAction = {
                createOrderFromList(lines)
            })
        if (channel == null) {
            return
        }

        flowWrapper(dataRepository.bulkUpdateCheckout(lines, channel.channelSlug), checkout)
    }

    override fun getCheckout(): Checkout? {
        return checkout.data()
    }

    /**
     * Order of choice: the repository default when asked for it, then nearestChannel, then
     * estimatedChannel. With no channel but an active location, it queues pendingAction, starts
     * getChannel and returns null. Otherwise it returns the repository default. For example, with
     * no channel fetched and a saved location, updateCheckoutProduct returns early and runs only
     * after performSlugPendingActions.
     */
    override fun getCurrentChannel(useDefaultChannel: Boolean, pendingAction: () -> Unit): Channel? {
        return when {
            useDefaultChannel -> {
                dataRepository.getDefaultChannel()
            }

            nearestChannel.data().notNull() -> {
                return nearestChannel.data()
            }

            estimatedChannel.data().notNull() -> {
                return estimatedChannel.data()
            }

            // Each call in this state adds another entry and starts another getChannel, so
            // repeated calls before a channel arrives queue several actions.
            dataRepository.getActiveLocation().notNull() -> {
                slugPendingActions.add(pendingAction)
                getChannel()
                null
            }

            else -> {
                return dataRepository.getDefaultChannel()
            }
        }
    }

    /**
     * Runs queued calls in insertion order. An exception from one is sent to Crashlytics and the
     * rest still run. Nothing in this class calls it.
     */
    fun performSlugPendingActions() {
        slugPendingActions.forEach { action ->
            try {
                action()
            } catch (e: Exception) {
                e.sendToCrashlytics()
            }
        }
        slugPendingActions.clear()
    }

    /**
     * Returns null without doing anything when a closest address is already known. Otherwise it
     * starts loading the saved addresses and returns Unit, so callers can tell whether loading
     * began.
     */
    override fun startAddressAutoSelectionFlow(): Unit? {
        if (_closestAddress.value.notNull()) {
            return null
        }

        flowWrapper(dataRepository.getSavedAddresses(), addresses)
        return Unit
    }

    override fun updateLanguageMetadata(language: LanguageCode?) {
        flowWrapper(dataRepository.updateUserLanguageMetadata(language), userMetadata)
    }

    /**
     * Toggles the id in a copy of the loaded list and sends the full list, for example [a, b] with
     * id b sends [a]. If favorites has no data yet, the toggle is ignored.
     */
    override fun setProductFavorite(id: String) {
        val favoritesIds = favorites.data()?.toMutableList()
        if (favoritesIds != null) {
            if (favoritesIds.contains(id)) {
                favoritesIds.remove(id)
            } else {
                favoritesIds.add(id)
            }
            flowWrapper(dataRepository.updateFavorites(favoritesIds), favorites)
        }
    }

    override fun getFavoritesIds() {
        flowWrapper(dataRepository.getFavoritesIds(), favorites)
    }

    /**
     * Returns false for guests, and true or false from the loaded ids. When nothing is loaded it
     * returns null and starts a load, so a later call can answer. A null id is never contained in
     * the list.
     */
    override fun isProductFavorite(id: String?): Boolean? {
        if(isGuestUser()) return false
        val favoritesIds = favorites.data()
        return if (favoritesIds != null) {
            favoritesIds.contains(id)
        } else {
            getFavoritesIds()
            null
        }
    }

    /**
     * Entries are matched by orderToken only. An existing entry is removed whatever listName and
     * itemsCount are passed, and a new one is appended. For example, toggling token t twice adds
     * and then removes it. Nothing happens until favoriteOrders has data.
     */
    override fun setOrderFavorite(orderToken: String, listName: String, itemsCount: Int) {
        val favoritesIds = favoriteOrders.data()?.toMutableList()
        if (favoritesIds != null) {
            val idx = favoritesIds.indexOfFirst {
                it.orderToken == orderToken
            }
            if (idx == -1) {
                favoritesIds.add(FavoriteOrder(orderToken, listName, itemsCount))
            } else {
                favoritesIds.removeAt(idx)
            }
            flowWrapper(dataRepository.updateFavoritesOrders(favoritesIds), favoriteOrders)
        }
    }

    override fun getFavoritesOrders() {
        flowWrapper(dataRepository.getFavoritesOrders(), favoriteOrders)
    }

    /**
     * Same three-way answer as isProductFavorite: false for guests, a match on orderToken, or null
     * while loading starts.
     */
    override fun isOrderFavorite(orderToken: String?): Boolean? {
        if(isGuestUser()) return false
        val favoritesOrders = favoriteOrders.data()
        return if (favoritesOrders != null) {
            favoritesOrders.any { it.orderToken == orderToken }
        } else {
            getFavoritesOrders()
            null
        }
    }

    /**
     * A null user leaves the stored user data unchanged.
     */
    override fun setUserData(user: User?) {
        user?.let {
            dataRepository.setUserData(UserData(
                userId = it.id,
                firstName = it.firstName,
                lastName = it.lastName,
                email = it.email
            ))
        }
    }

    override fun getUsername() : UserData? {
        return dataRepository.getUserData()
    }

    /**
     * Writes the channelActive holder, not the channelActiveStatus flag.
     */
    override fun checkChannelActiveState() {
        val channel = getCurrentChannel(pendingAction = { checkChannelActiveState() })
        if (channel == null) {
            return
        }
        flowWrapper(dataRepository.checkChannelActiveState(channel.channelSlug), channelActive)
    }

    override fun getMaxCartSizeAllowed() : Int {
        return dataRepository.getMaxCartSizeAllowed()
    }

    override fun cartRestrictions(): CategoryRestrictionsList {
        return dataRepository.cartRestrictions()
    }

    /**
     * A missing checkout or quantity counts as not full. For example, a quantity of 20 with a
     * maximum of 20 is full, since the check is >=.
     */
    override fun isFullCart(): Boolean {
        return getCheckout()?.quantity?.let {
            it >= getMaxCartSizeAllowed()
        } ?: false
    }

    override fun isGuestUser() : Boolean {
        return !dataRepository.isUserLoggedIn()
    }

    override fun isLocationSet() : Boolean {
        return dataRepository.isLocationSet()
    }

    /**
     * The result goes to validCheckout, not checkout.
     */
    override fun addAddressToCheckout(address: Address?) {
        flowWrapper(dataRepository.updateCheckoutAddress(address), validCheckout)
    }


    override fun fetchWalletMetadata() {
        flowWrapper(dataRepository.getWalletMetadata(), walletMetadata)
    }

    override fun fetchWalletDetails(id: String) {
        flowWrapper(dataRepository.getWalletDetails(id), wallet)
    }

    override fun getWalletMetadata(): Pair<String, String>? {
        return walletMetadata.data()
    }

    fun getUserId(): String? {
        return dataRepository.getUserData()?.userId
    }

    /**
     * Reads the fused provider's last known location, and the listener runs later. On success with
     * a location, it stores it locally and as the repository's active location, then picks the
     * closest address. A successful task with no location clears closestAddress. A failed task
     * changes nothing.
     */
    fun fetchUserLocation(addresses: List<Address>, context: Context) {
        val locationClient = LocationServices.getFusedLocationProviderClient(context)

        locationClient.lastLocation
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    task.result?.let { location ->
                        val currentUserLocation = Location.fromGoogleLocation(location)
                        currentLocation.value = currentUserLocation
                        dataRepository.setActiveLocation(currentUserLocation)
                        _closestAddress.value = findClosestAddress(currentUserLocation, addresses)
                    } ?: run { _closestAddress.value = null }
                }
            }
    }

    private fun findClosestAddress(
        userLocation: com.selroza.domain.models.warehouse.Location,
        addresses: List<Address>
    ): Address? {
        // Addresses without a location or a distance are filtered out before minByOrNull, so the
        // !! calls only see values that passed that filter. Ties keep the first address, and an
        // empty result gives null.
        return addresses.filter { it.location?.distanceTo(userLocation).notNull() }.minByOrNull { it.location!!.distanceTo(userLocation)!! }
    }

    override fun getCurrentLocation(): com.selroza.domain.models.warehouse.Location? {
        return currentLocation.value
    }

    /**
     * With no checkout created yet, nothing is requested and nothing is queued for later.
     */
    override fun retrieveCheckout() {
        if (!dataRepository.isCheckoutCreated()) {
            return
        }
        val channel = getCurrentChannel(pendingAction = { retrieveCheckout() })

        if (channel == null) {
            return
        }
        flowWrapper(dataRepository.retrieveCheckout(channel.channelSlug), checkout)
    }

    /**
     * Completes the checkout by its id. The order result, or the error, lands in createdOrder.
     */
    override fun placeOrder() {
        checkout.data()?.let {
            flowWrapper(dataRepository.completeCheckout(it.id), createdOrder)
        } ?: run {
            createdOrder.mutableState.value = UiModelState.Error(LemuneAppError.NoCheckoutError)
        }
    }

    /**
     * Always uses the first available gateway. A missing checkout gives NoCheckoutError, and a
     * null or empty gateway list gives NoAvailablePaymentMethodsError, both posted straight to
     * paymentResult.
     */
    override fun createPayment() {
        checkout.data()?.let {
            val havePaymentGateways = it.availablePaymentGateways.takeIf { paymentGateways ->
                paymentGateways.isNullOrEmpty().not()
            }
            if (havePaymentGateways != null) {
                flowWrapper(
                    dataRepository.createCheckoutPayment(
                        it.token,
                        it.id,
                        it.availablePaymentGateways!![0].id!!
                    ), paymentResult
                )
            } else {
                paymentResult.mutableState.value = UiModelState.Error(LemuneAppError.NoAvailablePaymentMethodsError)
            }
        } ?: run {
            paymentResult.mutableState.value = UiModelState.Error(LemuneAppError.NoCheckoutError)
        }
    }
    /**
     * Removes the stored checkout, then clears only the holders listed in resetCheckout;
     * validCheckout, updatedTempCheckout and the stock-check holders keep their values.
     */
    fun clearShoppingCart() {
        dataRepository.removeCheckout()
        resetCheckout()
    }

    /**
     * Needs both an active address and a checkout token; if either is missing, nothing is
     * requested.
     */
    override fun retrieveShippingMethods() {
        dataRepository.getActiveAddress() ?: return

        val token = dataRepository.getCheckoutToken()
        token?.let {
            flowWrapper(dataRepository.retrieveShippingMethods(it), shippingMethods)
        }
    }

    /**
     * Stores data for updateOrderMetadata. If neither updatedCheckout nor updatedTempCheckout has
     * a delivery method, which includes holders with no data, it fetches shipping methods into
     * orderPlacingShippingMethods; that fetch needs an active address and a token. Otherwise it
     * publishes the channel's warehouse id.
     */
    override fun startCheckoutFlow(data: Bundle?) {
        checkoutData = data ?: Bundle()
        val needDeliveryMethod =
            updatedCheckout.data()?.deliveryMethod == null && updatedTempCheckout.data()?.deliveryMethod == null
        if (needDeliveryMethod) {
            dataRepository.getActiveAddress() ?: return
            dataRepository.getCheckoutToken()?.let {
                flowWrapper(
                    dataRepository.retrieveShippingMethods(it),
                    orderPlacingShippingMethods
                )
            }
        } else {
            val channel = getCurrentChannel(pendingAction = { startCheckoutFlow(data) })

            if (channel == null) {
                return
            }
            warehouseId.mutableState.value = UiModelState.Success(channel.warehouse.warehouseId)
        }
    }

    /**
     * Fetches the checkout with the current channel slug into orderLevelStockCheck, deferring when
     * the channel is not yet known.
     */
    override fun checkOrderLevelStocks() {
        val channel = getCurrentChannel(pendingAction = { checkOrderLevelStocks() })
        if (channel == null) {
            return
        }
        flowWrapper(dataRepository.retrieveCheckout(channel.channelSlug), orderLevelStockCheck)
    }

    /**
     * Same as checkOrderLevelStocks, but the result goes to productLevelStockCheck.
     */
    override fun checkProductLevelStocks() {
        val channel = getCurrentChannel(pendingAction = { checkProductLevelStocks() })
        if (channel == null) {
            return
        }
        flowWrapper(dataRepository.retrieveCheckout(channel.channelSlug), productLevelStockCheck)
    }

    fun setCheckoutToken(checkoutToken: String) {
        dataRepository.setCheckoutToken(checkoutToken)
    }

    /**
     * Sends a Logsene event with the caller's trace first. It then sends the fixed keys, plus
     * different_number when checkoutData has it. DeliveryLocation is "" without an active
     * location.
     */
    fun updateOrderMetadata(checkoutToken: String, warehouseID: String) {
        val latLong = dataRepository.getActiveLocation()?.latLong
        val notificationToken = dataRepository.getNotificationToken()
        Bundle().apply {
            putString("class", javaClass.simpleName)
            putString("trace", getStackTraceString())
            putString("user_id", getUserId())
            putString("notification_token", notificationToken)
        }.also {
            addLogseneEventFromBundle(it)
        }
        listOf(
            Metadata(key = "WarehouseId", value = warehouseID),
            Metadata(key = "NotificationToken", value = notificationToken),
            Metadata(key = "DeliveryLocation", value = latLong?.toJson() ?: ""),
            Metadata(key = "OS", value = "Android"),
            Metadata(key = "BuildVersion", value = "1.12.0"),
            Metadata(key = "FeedbackNeeded", value = "true"),
        ).toMutableList()
            .apply {
                checkoutData.getString("different_number")?.let {
                    add(
                        Metadata(
                            key = "different_number",
                            value = it
                        )
                    )
                }
                // getBoolean returns false for a missing key, so isPickup is "false" unless
                // startCheckoutFlow stored DELIVERY_METHOD as true.
                checkoutData.getBoolean("DELIVERY_METHOD").toString().let {
                    add(
                        Metadata(
                            key = "isPickup",
                            value = it
                        )
                    )
                }
            }.also {
                flowWrapper(
                    dataRepository.updateOrderMetadata(
                        checkoutToken,
                        it
                    ), metadata
                )
            }
    }

    /**
     * Passes the order id where updateOrderMetadata passes a checkout token, and sends only
     * FeedbackNeeded = "false", the opposite of the "true" written at order time.
     */
    fun updateOrderFeedbackMetadata(
        orderID: String,
    ) {
        Bundle().apply {
            putString("class", javaClass.simpleName)
            putString("trace", getStackTraceString())
            putString("user_id", getUserId())
        }.also {
            addLogseneEventFromBundle(it)
        }
        listOf(Metadata(key = "FeedbackNeeded", value = "false")).also {
            flowWrapper(dataRepository.updateOrderMetadata(orderID, it), feedbackMetadata)
        }
    }

    override fun getChannelAndEstimate(latLong: LatLong) {
        flowWrapper(dataRepository.getChannelAndEstimate(latLong), estimatedChannel)
    }

    /**
     * Uses the given location, or else the active one. With neither, nothing is requested, and
     * actions queued by getCurrentChannel stay queued.
     */
    override fun getChannel(userLocation: Location?) {
        val latLong = (userLocation ?: dataRepository.getActiveLocation())?.latLong
        latLong?.let {
            flowWrapper(dataRepository.getChannel(it), nearestChannel)
        }
    }

    /**
     * Clears only these five holders.
     */
    private fun resetCheckout() {
        checkout.reset()
        updatedCheckout.reset()
        paymentResult.reset()
        createdOrder.reset()
        warehouseId.reset()
    }

    /**
     * Asks Firebase only when no token is stored. A failure goes to Crashlytics and leaves the
     * token unset, so a later call tries again.
     */
    fun verifyNotificationToken() {
        val notificationToken = dataRepository.getNotificationToken()
        if (notificationToken.isNullOrBlank()) {
            val firebaseMessaging = FirebaseMessaging.getInstance()
            firebaseMessaging.token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    task.exception?.sendToCrashlytics()
                    return@addOnCompleteListener
                }
                dataRepository.setNotificationToken(task.result)
            }
        }
    }

    /**
     * Compares the stored base URL exactly, scheme, port and trailing slash included; any other
     * value reports DEV.
     */
    fun getEnvironmentName(): String {
        return when (dataRepository.getLemuneUrl()) {
            "https://203.0.113.11/" -> EnvName.PROD.value
            "http://203.0.113.10:8080/" -> EnvName.DEV.value
            "http://203.0.113.11:8080/" -> EnvName.STAGE.value
            else -> EnvName.DEV.value
        }
    }

    fun getPhoneNumber(): String? {
        return dataRepository.getDefaultPhoneNumber()
    }

    fun selectTab(tab: TabEnum?) {
        _selectedTab.value = tab
    }
    override fun channelStateActive() = channelActiveStatus
    /**
     * Changes only this flag; the channelActive holder is not touched.
     */
    override fun setChannelActiveState(state: Boolean) {
        channelActiveStatus = state
    }

    override fun getContactUsUrl(): String {
        return dataRepository.getContactUrl()
    }

    override fun isLiveChatEnabled(): Boolean {
        return dataRepository.isLiveChatEnabled()
    }

    override fun hasChatNewMessages(newMessage : Boolean) {
        dataRepository.hasChatNewMessages(newMessage)
    }

    /**
     * Errors are handed to doOnError, which posts an Error, and the empty catch then absorbs the
     * exception so the coroutine ends normally. A response with null data posts nothing.
     */
    fun submitFeedback(orderId: String, feedbackScore: Int, feedbackMessage: String) {
        viewModelScope.launch {
             dataRepository.submitFeedback(orderId, feedbackScore, feedbackMessage)
                 .doOnError {
                     feedbackSubmission.mutableState.value = UiModelState.Error(it)
                 }
                .catch {  }
                .collect { response ->
                    if(response.data != null)
                        feedbackSubmission.mutableState.value =
                            UiModelState.Success(response.data!! to orderId, response.meta, response.metas)
                }
        }
    }
}
