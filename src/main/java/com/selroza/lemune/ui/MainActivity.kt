/*
 * Hosts the app's main screen. It ties a bottom navigation bar to four per-tab navigation graphs,
 * and also wires up the cart bar, the toolbar inbox badge, an in-app chat window and Notificare
 * lifecycle listeners. Most screen requests are passed to MainViewModel, which also serves as the
 * flow manager. onCreate subscribes to the view model's flows, caps the font scale and applies the
 * stored language, then registers the Notificare listeners, which onDestroy removes. Each observed
 * flow passes its result to a local handler or to viewModel.flowHandler. The view model also holds
 * the cached head-category map, which the category methods read and change in place, and a
 * progress counter that drives the loading indicator.
 */
package com.selroza.lemune.ui

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.livechatinc.inappchat.ChatWindowConfiguration
import com.livechatinc.inappchat.ChatWindowErrorType
import com.livechatinc.inappchat.ChatWindowEventsListener
import com.livechatinc.inappchat.ChatWindowUtils
import com.livechatinc.inappchat.ChatWindowView
import com.livechatinc.inappchat.models.NewMessageModel
import com.lokalise.sdk.Lokalise
import com.lokalise.sdk.LokaliseContextWrapper
import com.lokalise.sdk.LokaliseResources
import com.selroza.common.handlers.IBottomNavigationHandler
import com.selroza.common.handlers.ICartBarHandler
import com.selroza.common.handlers.IFlowManager
import com.selroza.common.handlers.INavigationHandler
import com.selroza.common.handlers.INotificationHandler
import com.selroza.common.listeners.OrderUpdateListener
import com.selroza.common.ui.CartBarView
import com.selroza.common.ui.MyBaseActivity
import com.selroza.common.utils.analytics.EventBus
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.dialog.FeedbackBottomSheetDialogFragment
import com.selroza.common.utils.extensions.showDialogError
import com.selroza.common.utils.managers.PermissionManager
import com.selroza.common.utils.managers.UIHelper
import com.selroza.data.di.serviceModule
import com.selroza.data.network.remote_config.RemoteConfigUtils
import com.selroza.domain.enums.LanguageCode
import com.selroza.domain.enums.TabEnum
import com.selroza.domain.error.LemuneAppError
import com.selroza.domain.error.LemuneError
import com.selroza.domain.error.SaleorError
import com.selroza.domain.models.Meta
import com.selroza.domain.models.category.Category
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.category.HeadCategory
import com.selroza.domain.models.category.ShippingMethod
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.general.LemuneToast
import com.selroza.domain.models.general.Order
import com.selroza.domain.models.product.Product
import com.selroza.domain.utils.notTrue
import com.selroza.domain.utils.delayedTask
import com.selroza.domain.utils.toGone
import com.selroza.framework.analytics.LemEventManager
import com.selroza.framework.analytics.LemNotificareManager
import com.selroza.framework.di.frameworkModule
import com.selroza.lemune.BuildConfig
import com.selroza.lemune.R
import com.selroza.lemune.databinding.ActivityMainBinding
import com.selroza.lemune.di.appModule
import com.selroza.lemune.helpers.setupWithNavController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import re.notifica.Notificare
import re.notifica.iam.NotificareInAppMessaging
import re.notifica.iam.ktx.inAppMessaging
import re.notifica.iam.models.NotificareInAppMessage
import re.notifica.push.ui.NotificarePushUI
import re.notifica.push.ui.ktx.pushUI
import timber.log.Timber
import java.util.Locale

/**
 * Serves as the cart bar's click target and as a Notificare push-UI and in-app-message lifecycle
 * listener. Of the lifecycle callbacks, only onActionExecuted is overridden here, so the others
 * keep their interface defaults.
 */
class MainActivity : MyBaseActivity<ActivityMainBinding>()
    , CartBarView.OnCartClickListener, NotificareInAppMessaging.MessageLifecycleListener
    , NotificarePushUI.NotificationLifecycleListener {

    // The same instance is returned from flowManager() as the IFlowManager and cast to
    // INavigationHandler for navigation, so one object carries all three roles.
    internal val viewModel: MainViewModel by viewModel()
    private val bottomNavigationHandler: IBottomNavigationHandler by inject()
    private val cartBarHandler: ICartBarHandler by inject()
    private val notificationHandler: INotificationHandler by inject()
    private val uiHelper: UIHelper by inject()
    internal val eventTracker: LemEventManager by inject()
    private val notificareManager: LemNotificareManager by inject()

    // Set by setupBottomNavigationBar and null before that. Its value is the NavController of the
    // selected tab. cartClicked, onSupportNavigateUp, popToRoot and onBackClick do nothing with it
    // while it is null.
    var currentNavController: LiveData<NavController>? = null
    // Both listeners are lazy singletons, so the remove call in navControllerObserver finds the
    // exact instance that an earlier add registered.
    private val navDestinationListener by lazy { destinationChangedListener() }
    private val toolbarBadgeListener by lazy { ToolbarBadgeDestinationListener(this) }
    // Removing each listener before adding it keeps a controller from holding two copies when the
    // LiveData re-emits or onResume re-observes. It is driven by every tab switch, which emits a
    // new controller.
    private val navControllerObserver = Observer<NavController> { controller ->
        controller?.removeOnDestinationChangedListener(navDestinationListener)
        controller?.addOnDestinationChangedListener(navDestinationListener)
        controller?.removeOnDestinationChangedListener(toolbarBadgeListener)
        controller?.addOnDestinationChangedListener(toolbarBadgeListener)
    }
    // Assigned once in onCreate from the activity-private preferences file.
    private lateinit var sharedPreferences: SharedPreferences
    // Created on the first launchLiveChat and reused afterwards. It stays null until then, which
    // is why onResume, signOut and onActivityResult check it first.
    private var fullScreenChatWindow: ChatWindowView? = null
    // Re-attached to the chat window in onResume, launchLiveChat and signOut, so the window
    // reports to this listener after the activity comes back.
    private val liveChatListener: ChatWindowEventsListener =
        object : ChatWindowEventsListener {
            // Only a change to visible does anything. It clears the unread-chat flag in both the
            // flow manager and flowHandler and logs a screen view. Hiding the window changes
            // nothing.
            override fun onChatWindowVisibilityChanged(visible: Boolean) {
                if (visible) {
                    flowManager().hasChatNewMessages(false)
                    viewModel.flowHandler?.handleNewChatMessages(false)
                    eventTracker.screenViewed("ChatWindow", "profile_chat")
                }
            }
            // Audio permission requests from the chat window are ignored.
            override fun onRequestAudioPermissions(permissions: Array<String>, requestCode: Int) {}

            // Every incoming message marks chat as unread, whether or not the window is visible at
            // the time.
            override fun onNewMessage(message: NewMessageModel, windowVisible: Boolean) {
                flowManager().hasChatNewMessages(true)
                viewModel.flowHandler?.handleNewChatMessages(true)
            }
            // The picker's result returns through onActivityResult, which passes it to the chat
            // window before calling super.
            override fun onStartFilePickerActivity(intent: Intent, requestCode: Int) {
                startActivityForResult(intent, requestCode)
            }

            // Every error type is handled the same way: the window is hidden and a generic timeout
            // dialog with a continue button is shown.
            override fun onError(errorType: ChatWindowErrorType, errorCode: Int, errorDescription: String): Boolean {
                fullScreenChatWindow?.hideChatWindow()
                val errorMessage = getString(R.string.Scr_4_1_f_ContactUs_timeout_error)
                showDialogError(
                    LemuneError.OtherError(errorMessage, null),
                    getString(R.string.msg_btn_continue)
                )
                return true
            }
            override fun handleUri(uri: Uri): Boolean = false
            override fun onWindowInitialized() = Unit
        }

    // subscribeUI runs before the font scale and language are adjusted, so the flow observers
    // exist before any later setup step can trigger a view-model request.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeUI()
        val configuration = resources.configuration
        adjustFontScale(configuration = configuration)
        setupLanguage()
        // Release builds hide the warehouse label; other builds keep it visible.
        if (BuildConfig.IS_RELEASE) binding.warehouseName.toGone()
        bottomNavigationHandler.setBottomNavigationView(binding.bottomNavView)
        cartBarHandler.setCartBarView(binding.cartBarView)

        // getPreferences opens a preferences file private to this activity class.
        sharedPreferences = getPreferences(Context.MODE_PRIVATE)
        binding.cartBarView.setEventHandler(this)

        RemoteConfigUtils.init()

        // Collected in lifecycleScope, so collection stops when the activity is destroyed.
        // collectLatest cancels the handling of an event still in progress when a newer event
        // arrives.
        lifecycleScope.launch {
            EventBus.events.collectLatest(collectEvent(this@MainActivity))
        }
        // Register lifecycle listeners for push UI and in-app messaging
        Notificare.pushUI().addLifecycleListener(this)
        Notificare.inAppMessaging().addLifecycleListener(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            // The new intent is passed only to flowHandler. When flowHandler is null, the intent
            // is dropped.
            viewModel.flowHandler?.handleNewIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing the observer before observing again keeps repeated resumes from stacking
        // observers on the tab controller LiveData.
        currentNavController?.removeObserver(navControllerObserver)
        currentNavController?.observe(this, navControllerObserver)
        val badgeCount = notificareManager.showNotificationBadge()
        // Clears this activity's earlier observers on the returned LiveData before adding one.
        // Null counts are skipped. A count of 3 shows the badged bell, and 0 shows the plain bell.
        badgeCount.removeObservers(this)
        badgeCount.observe(this) {
            it?.let { count -> showNotificationBadge(count > 0) }
        }
        // Re-attaches the chat listener to an already created window when the activity resumes.
        if (fullScreenChatWindow != null)
            fullScreenChatWindow!!.setEventsListener(liveChatListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Remove the push UI and in-app messaging lifecycle listeners
        Notificare.pushUI().removeLifecycleListener(this)
        Notificare.inAppMessaging().removeLifecycleListener(this)
    }

    // Finds the inbox icon through the toolbar's root view. Any exception during the lookup is
    // caught and ignored, so the icon keeps whatever image it had.
    private fun showNotificationBadge(showBadge: Boolean) {
        try{
            toolbar?.rootView?.let {
                if (showBadge)
                    it.findViewById<AppCompatImageView>(R.id.toolbar_inbox_icon)?.setImageResource(R.drawable.ic_bell_badge)
                else it.findViewById<AppCompatImageView>(R.id.toolbar_inbox_icon)?.setImageResource(R.drawable.ic_bell)
            }
        }catch (e:Exception){}
    }

    // viewModel.setupLanguage() runs before the selected language is read. The first key of the
    // selected LanguageCode is then used as the Locale for both the layout direction and the
    // locale, and the configuration is pushed into resources. A right-to-left language therefore
    // flips the layout as well as the strings.
    private fun setupLanguage() {
        viewModel.setupLanguage()

        resources.configuration.apply {
            setLayoutDirection(Locale(viewModel.getSelectedLanguage().keys.first()))
            setLocale(Locale(viewModel.getSelectedLanguage().keys.first()))
        }.also { configuration ->
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    override fun registerOrderUpdateListener(listener: OrderUpdateListener) =
        notificationHandler.registerOrderUpdateListener(listener)

    // Each observeFlow call binds one view-model flow to a success action and, where given, an
    // error action. The showErrorDialog, showLoading and ignoreError flags are passed through to
    // observeFlow.
    override fun subscribeUI() {
        viewModel.apply {
            observeFlow(
                data = checkout,
                action = checkoutStateHandler(),
                onError = checkoutErrorHandler(),
                showErrorDialog = true
            )
            observeFlow(
                data = validCheckout,
                action = validCheckoutHandler(),
                onError = validCheckoutErrorHandler()
            )
            observeFlow(
                data = updatedCheckout,
                action = updatedCheckoutHandler(),
                onError = updatedCheckoutErrorHandler()
            )
            observeFlow(
                data = updatedTempCheckout,
                action = updatedTempCheckoutHandler(),
                showLoading = false
            )
            // For an inactive-channel error, the dialog's action calls inactiveChannelRetry. All
            // other errors show a plain dialog. This flow does not show the loading indicator.
            observeFlow(
                data = orderLevelStockCheck,
                action = orderLevelStockCheckHandler(),
                onError = {
                    when (it) {
                        is SaleorError.InactiveChannelError -> showDialogError(
                            it,
                            action = { inactiveChannelRetry(this@MainActivity, this) }
                        )
                        else -> showDialogError(it)
                    }
                },
                showLoading = false
            )
            // Stores the channel state in the flow manager and tells flowHandler before retrieving
            // the checkout, so the retrieval happens with the new channel state already recorded.
            observeFlow(
                data = channelActive,
                action = {
                    flowManager().setChannelActiveState(it)
                    viewModel.flowHandler?.handleChannelActiveStatus(it)
                    flowManager().retrieveCheckout()
                },
                onError = {
                    showDialogError(it)
                },
                showErrorDialog = true
            )
            // The cart is cleared before flowHandler receives the new order.
            observeFlow(
                data = createdOrder,
                action = {
                    clearShoppingCart()
                    viewModel.flowHandler?.handleOrder(it)
                },
                onError = createdOrderErrorHandler()
            )
            // Errors here, as in the order-placing flow below, show a dialog and also tell
            // flowHandler that no shipping methods are available.
            observeFlow(
                data = shippingMethods,
                action = shippingMethodsHandler(),
                onError = {
                    showDialogError(exception = it)
                    viewModel.flowHandler?.showNoShippingMethodsError()
                },
                showErrorDialog = true
            )
            // The list from this flow is used to place the order directly through
            // handleShippingMethods, unlike the general shippingMethods flow above.
            observeFlow(
                data = orderPlacingShippingMethods,
                action = {
                    handleShippingMethods(shippingMethod = it)
                },
                onError = {
                    showDialogError(exception = it)
                    viewModel.flowHandler?.showNoShippingMethodsError()
                }
            )
            observeFlow(
                data = estimatedChannel,
                action = estimatedChannelHandler(),
                onError = estimatedChannelErrorHandler(),
                showErrorDialog = true
            )
            observeFlow(
                data = nearestChannel,
                action = nearestChannelHandler(),
                onError = nearestChannelErrorHandler(),
                showErrorDialog = true
            )
            // No onError is supplied for addresses; only the showErrorDialog flag is passed.
            observeFlow(
                data = addresses,
                action = { handleAddresses(addresses = it) },
                showErrorDialog = true
            )
            // Observed with no action, and with ignoreError set.
            observeFlow(
                data = userMetadata,
                ignoreError = true
            )
            observeFlow(
                data = productLevelStockCheck,
                action = productLevelStockCheckHandler(),
                onError = productLevelStockCheckErrorHandler()
            )
            observeFlow(
                data = paymentResult,
                action = paymentResultHandler(),
                showErrorDialog = true
            )
            observeFlow(
                data = metadata,
                action = metadataHandler(),
                showErrorDialog = true
            )
            observeFlow(
                data = feedbackMetadata,
                action = feedbackMetadataHandler(),
                onError = feedbackMetadataErrorHandler(),
                showErrorDialog = true
            )
            observeFlow(
                data = favorites,
                action = favoritesHandler(),
                onError = favoritesErrorHandler()
            )
            observeFlow(
                data = favoriteOrders,
                action = favoriteOrdersHandler(),
                onError = favoriteOrdersErrorHandler()
            )
            observeFlow(
                data = warehouseId,
                action = warehouseIdHandler(),
                showLoading = false
            )
            // A plain LiveData observed directly rather than through observeFlow. Each value,
            // including null, is forwarded to flowHandler.
            closestAddress.observe(this@MainActivity) {
                handleClosestAddress(it)
            }
            observeFlow(wallet, action = walletHandler())
            observeFlow(walletMetadata, action = walletMetadataHandler())
        }

        // Null tab values are skipped. A non-null tab moves the bottom bar through setTab.
        viewModel.selectedTab.observe(this) {
            it?.let { setTab(it) }
        }

        // Tapping the badge frame opens the inbox in the selected tab's NavController and then
        // hides the toolbar.
        toolbar?.rootView?.let {
            it.findViewById<FrameLayout>(R.id.badge_frame)
                ?.setOnClickListener {
                    (viewModel as INavigationHandler).navigate(
                        currentNavController?.value!!,
                        NavDestination.TO_FRAGMENT_INBOX
                    )
                    hideToolbar()
                }
        }
    }

    // The item ids match the ids used by the four graphs in setupBottomNavigationBar. Setting
    // selectedItemId goes through the bottom bar's normal selection path, just like a tap.
    private fun setTab(tab: TabEnum) {
        binding.bottomNavView.selectedItemId = when (tab) {
            TabEnum.HOME_TAB -> R.id.tab_home_graph
            TabEnum.SEARCH_TAB -> R.id.tab_search_graph
            TabEnum.FAVORITE_TAB -> R.id.tab_favorites_graph
            TabEnum.PROFILE_TAB -> R.id.tab_profile_graph
        }
    }

    // Always places the order with the first method. For a list of methods A and B, A's id is
    // used. An empty list shows the no-shipping-methods error instead.
    private fun handleShippingMethods(shippingMethod: List<ShippingMethod>) {
        if (shippingMethod.isNotEmpty()) {
            viewModel.addShippingMethodAndPlaceOrder(shippingMethod[0].id)
        } else {
            showDialogError(LemuneAppError.NoAvailableShippingMethodsError)
        }
    }

    // A location lookup needs both fine-location permission and at least one address. Otherwise
    // flowHandler receives a null closest address, so the flow continues without one.
    private fun handleAddresses(addresses: List<Address>) {
        if (isLocationPermissionGranted()&&addresses.isNotEmpty()) {
            viewModel.fetchUserLocation(addresses, this)
        } else {
            handleClosestAddress(null)
        }
    }

    private fun handleClosestAddress(address: Address?) {
        viewModel.flowHandler?.handleClosestAddress(address)
    }

    private fun isLocationPermissionGranted() = PermissionManager(this)
        .isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)

    // CheckoutNotFoundError is matched by equality and is the only case that shows a dialog and
    // clears the cart. Stock errors trigger a product-level stock re-check and reach flowHandler
    // only when their custom message contains "field: quantity". Every other error is just
    // forwarded to flowHandler.
    internal fun handleCheckoutError(error: LemuneError) {
        when (error) {
            SaleorError.CheckoutNotFoundError -> {
                viewModel.flowHandler?.onErrorCheckout(error)
                showDialogError(error)
                clearShoppingCart()
            }
            is SaleorError.InsufficientStockError -> {
                flowManager().checkProductLevelStocks()
                if (error.customMessage?.contains("field: quantity") == true)
                    viewModel.flowHandler?.onErrorCheckout(error)
            }
            else -> {
                viewModel.flowHandler?.onErrorCheckout(error)
            }
        }
    }

    private fun setupDynamicLinks() {
        // Reads any dynamic link carried by the launch intent. A link marks the session as
        // launched from a deep link and runs deepLinkTask after 2000 ms. Null link data and
        // failures are only logged.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    val deepLink: Uri? = pendingDynamicLinkData.link
                    Timber.d("Deeplink: $deepLink")
                    deepLink?.let {
                        setLaunchedFromDeepLink(true)
                        delayedTask(2000) { deepLinkTask(deepLink) }
                    }
                } else {
                    Timber.d("Deeplink: pending link data is null")
                }
            }.addOnFailureListener { Timber.d("Could not get Deeplink") }
    }

    // The NavController is looked up on the calling thread, and only the navigation itself is
    // posted to the UI thread. The navigation starts from the splash fragment with the flag set to
    // true.
    internal fun navigateWithDeepLink(deepLink: Uri) {
        val navController = findNavController()
        runOnUiThread {
            viewModel.navigate(
                navController,
                deepLink,
                NavFragment.FRAGMENT_SPLASH,
                true
            )
        }
    }

    // Wrapping the base context makes the activity's resources a LokaliseResources, which
    // onCreateOptionsMenu depends on for its cast.
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }


    // Translates the toolbar's items through the Lokalise resources. It needs the toolbar to be
    // set by setToolbar first, and returning true lets the menu be displayed.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        (resources as LokaliseResources)
            .translateToolbarItems(toolbar!!)

        return true
    }

    // The environment label shows the current environment name, and tapping it opens the
    // environment chooser.
    override fun setupView() {
        observeProgress()
        binding.lblEnvironment.text = viewModel.getEnvironmentName()
        binding.lblEnvironment.setOnClickListener { displayEnvironmentPopup() }
    }

    override fun showToast(toast: LemuneToast) = binding.viewToast.showToast(toast)

    private fun observeProgress() {
        // Shows the progress indicator while the observed value is non-empty and hides it once the
        // value is empty.
        viewModel.observeProgress().observe(this) {
            if (it.isNotEmpty()) showProgress() else hideProgress()
        }
    }

    // Resets the counter to 0 on the UI thread, no matter how many showProgress(true) calls are
    // still unmatched.
    override fun stopLoading() {
        runOnUiThread {
            viewModel.progressCounter.value = 0
        }
    }

    private fun displayAboutPopup() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("About Storeapp:")
            .setMessage(
                "Version code: " + BuildConfig.VERSION_CODE + "\n" +
                        "Version name: " + BuildConfig.VERSION_NAME + "\n" +
                        "Build type: " + BuildConfig.BUILD_TYPE + "\n" +
                        "Application ID: " + BuildConfig.APPLICATION_ID
            )
            .setPositiveButton("Ok") { d, _ ->
                d.dismiss()
            }
        builder.show()
    }

    private fun displayLanguagePopup() {
        val luLanguageItems =
            arrayOf<CharSequence>("English", "Arabic", "Kurdish")

        val builder = AlertDialog.Builder(this)
        builder.setTitle("Choose Language:")
            .setItems(luLanguageItems) { _, which ->
                when (which) {
                    0 -> {
                        viewModel.changeLanguage(LanguageCode.English)
                        Lokalise.setLocale(LanguageCode.English.keys.first())
                    }
                    1 -> {
                        viewModel.changeLanguage(LanguageCode.Arabic)
                        Lokalise.setLocale(LanguageCode.Arabic.keys.first())
                    }
                    2 -> {
                        viewModel.changeLanguage(LanguageCode.Kurdish)
                        Lokalise.setLocale(LanguageCode.Kurdish.keys.first())
                    }
                }
                restartApp()
            }
        builder.show()
    }

    // Index 0 and index 1 each select their own URL pair; any other index falls to the third pair.
    // The choice is stored in the view model, the Koin modules are reloaded, and signOut restarts
    // the activity, so the new URLs take effect.
    private fun displayEnvironmentPopup() {
        val environmentItems = arrayOf<CharSequence>("Dev", "Stage", "Prod")

        val builder = AlertDialog.Builder(this)
        builder.setTitle("Choose Environment:")
            .setItems(environmentItems) { _, which ->
                val baseUrl: String
                val saleorUrl: String
                when (which) {
                    0 -> {
                        baseUrl = "http://203.0.113.10:8080/"
                        saleorUrl = "https://saleor.storeapp.example/graphql/"
                    }
                    1 -> {
                        baseUrl = "http://203.0.113.11:8080/"
                        saleorUrl = "http://203.0.113.12/graphql/"
                    }
                    else -> {
                        baseUrl = "https://203.0.113.11/"
                        saleorUrl = "https://api.storeapp.example/graphql/"
                    }
                }
                viewModel.changeEnvironment(baseUrl, saleorUrl)
                resetDependencies()
                signOut()
            }
        builder.show()
    }

    // Unloads and reloads the same three modules so that later lookups build new instances.
    // Properties in this activity that were already resolved through by inject() keep the
    // instances they hold.
    private fun resetDependencies() {
        unloadKoinModules(listOf(appModule, serviceModule, frameworkModule))
        loadKoinModules(listOf(appModule, serviceModule, frameworkModule))
    }

    // Finishes this instance and starts a new one with the same intent it was launched with.
    private fun restartApp() {
        finish()
        startActivity(intent)
    }

    // The bottom bar is set up before dynamic links are read, so currentNavController exists by
    // the time a deep link task runs two seconds later.
    override fun setupListeners() {
        setupBottomNavigationBar()
        setupDynamicLinks()
    }

    // Returns the controller of the container's host fragment, not of the selected tab. The cast
    // throws if the container does not hold a NavHostFragment.
    private fun findNavController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController

    // The toolbar has to be set before its title and logo views are looked up inside it. The
    // action-bar title is turned off so that only the custom title view shows.
    override fun setToolbar() {
        setToolbarBorder(findViewById(R.id.toolbar_border))
        setToolbar(binding.root.findViewById(R.id.toolbar))
        setToolbarMenu(findViewById(R.id.toolbar_menu))
        toolbar?.let { toolbar ->
            setToolbarTitle(toolbar.findViewById(R.id.toolbar_title))
            setToolbarLogo(toolbar.findViewById(R.id.toolbar_logo))
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

    }

    // Opens the cart in the selected tab's controller. With no controller yet, the tap does
    // nothing.
    override fun cartClicked() {
        currentNavController?.value?.let {
            (viewModel as INavigationHandler).navigate(
                it, NavDestination.TO_FRAGMENT_CART
            )
        }
    }

    // Keeps a count of pending loads. With a counter of 0, two starts and one stop leave it at 1,
    // and a stop at 0 leaves it at 0. A null counter value is left untouched. The update runs on
    // the UI thread because LiveData.setValue must be called on the main thread.
    override fun showProgress(state: Boolean) {
        runOnUiThread {
            viewModel.progressCounter.value?.let { progressState ->
                if (state) viewModel.progressCounter.value = progressState + 1
                else if (progressState > 0) viewModel.progressCounter.value =
                    progressState - 1
            }
        }

    }

    // Logs the LOGIN analytics event, then restarts the activity through restartApp and
    // re-attaches the chat listener if a window exists.
    override fun signOut() {
        eventTracker.logEventToFirebase(FirebaseAnalytics.Event.LOGIN, null)
        restartApp()
        if (fullScreenChatWindow != null)
            fullScreenChatWindow!!.setEventsListener(liveChatListener)
    }

    // The graphs are listed in bottom-bar order, matching the ids used in setTab. Clearing the
    // tint list lets each icon keep its own colours.
    private fun setupBottomNavigationBar() {
        val navGraphs = listOf(
            R.navigation.tab_home_graph,
            R.navigation.tab_search_graph,
            R.navigation.tab_favorites_graph,
            R.navigation.tab_profile_graph
        )
        binding.bottomNavView.itemIconTintList = null
        // Monitor action clicks
        currentNavController = binding.bottomNavView //BottomNavigationView
            // Setup BottomNavigationBar with NavigationComponent
            .setupWithNavController(
                navGraphs, //List of NavigationGraphs
                supportFragmentManager, //FragmentManager
                R.id.nav_host_fragment_container, //NavHostContainer #id
                intent,
                ::navigationItemSelected
            )
        // The toolbar's navigation icon goes through onBackPressed, so it follows the same
        // chat-window, backBehavior and back-stack order.
        toolbar?.setNavigationOnClickListener { this.onBackPressed() }
    }

    // Only the home tab reports a click to flowHandler; the other tabs do nothing here.
    private fun navigationItemSelected(item: MenuItem) {
        if (item.itemId == R.id.tab_home_graph) {
            viewModel.flowHandler?.handleHomeClick()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when no tab controller exists yet.
        return currentNavController?.value?.navigateUp() ?: false
    }

    // An open chat window takes the back press first. After that, a custom backBehavior, if set,
    // replaces the default back-stack pop.
    override fun onBackPressed() {
        if (viewModel.flowHandler?.hideChatWindow() == true)
            return
        if (backBehavior != null)
            backBehavior?.invoke()
        else onBackClick()
    }

    // Pops the selected tab's back stack. When the pop does not report success, the default
    // activity back handling runs.
    override fun onBackClick() {
        val popped = currentNavController?.value?.popBackStack()
        if (popped.notTrue()) {
            super.onBackPressed()
        }
    }

    // Replaces the cached head-category map with an empty one, so every category is missing until
    // setGlobalHeadCategories runs again.
    override fun invalidateCachedData() {
        viewModel.headCategories = HashMap()
    }

    // Finds the head category and then the subcategory by id and resets its meta and products, so
    // the next load for that subcategory starts empty. An unknown id on either level changes
    // nothing.
    override fun invalidateCachedDataForSubCategory(
        subcategoryId: String,
        headCategoryId: String
    ) {
        run { viewModel.headCategories[headCategoryId] }?.let {
            run { it.subcategories.find { x -> x.id == subcategoryId } }?.let { sub ->
                sub.meta = null
                sub.products = ArrayList()
            }
        }
    }


    override fun selectTab(tab: TabEnum) {
        viewModel.selectTab(tab)
    }

    override fun setGlobalHeadCategories(categories: Map<String, HeadCategory>) {
        // Stores a mutable copy of the given map, so later in-place updates change the copy and
        // not the caller's map.
        viewModel.headCategories = categories.toMutableMap()
    }

    override fun getGlobalHeadCategories(): Map<String, HeadCategory> {
        return viewModel.headCategories
    }

    // Hides the cart bar before clearing the cart in the view model.
    override fun clearShoppingCart() {
        cartBarHandler.hideCartBar()
        viewModel.clearShoppingCart()
    }

    // The first call creates, attaches, configures and initializes the chat window, and later
    // calls reuse it. The listener is set on every call before the window is shown.
    override fun launchLiveChat() {
        if (fullScreenChatWindow == null) {
            fullScreenChatWindow = ChatWindowUtils.createAndAttachChatWindowInstance(this)
            fullScreenChatWindow?.setConfiguration(chatConfiguration)
            fullScreenChatWindow?.initialize()
        }
        fullScreenChatWindow?.setEventsListener(liveChatListener)
        fullScreenChatWindow?.showChatWindow()
    }

    // Built again on every read. Visitor name and email come from the flow manager's username and
    // are null when there is no user.
    private val chatConfiguration: ChatWindowConfiguration
        get() {
            return ChatWindowConfiguration.Builder()
                .setLicenceNumber("LIVECHAT_LICENCE_NUMBER")
                .setVisitorName(flowManager().getUsername()?.firstName)
                .setVisitorEmail(flowManager().getUsername()?.email).build()
        }

    // True only when a chat window exists and its own back handling returns true, which is what
    // lets onBackPressed stop there.
    override fun hideChatWindow(): Boolean =
        fullScreenChatWindow?.onBackPressed() == true

    // An empty checkout hides the bar and returns. Otherwise the bar gets the quantity and the
    // formatted subtotal, for example 3 and that formatted price. It is shown only when
    // showIfNotEmpty is set; otherwise its visibility is left as it is.
    override fun updateCartBar(checkout: Checkout, showIfNotEmpty: Boolean) {
        if (checkout.isEmpty) {
            cartBarHandler.hideCartBar()
            return
        }
        val total = uiHelper.formatPrice(checkout.subtotalPrice)
        cartBarHandler.setInfo(checkout.quantity, total)
        if (showIfNotEmpty) cartBarHandler.showCartBar()
    }

    // Caps the system font scale at 1.1
    private fun adjustFontScale(configuration: Configuration) {
        if (configuration.fontScale > 1.1f) {
            configuration.fontScale = 1.1f
            val metrics = resources.displayMetrics
            val wm = getSystemService(WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(metrics)
            // A system scale of 1.3 is capped to 1.1. With a density of 2.0, scaledDensity becomes
            // 1.1 × 2.0 = 2.2. A scale of 1.1 or less leaves the configuration unchanged.
            metrics.scaledDensity = configuration.fontScale * metrics.density
            baseContext.resources.updateConfiguration(configuration, metrics)
        }
    }

    // The view model serves as the flow manager, so flowManager() calls and viewModel calls reach
    // the same object.
    override fun flowManager(): IFlowManager = viewModel
    override fun hideCartBar() {
        cartBarHandler.hideCartBar()
    }

    // Shows the bar only when the view model has checkout data and that checkout is not empty.
    override fun showCartBar() {
        viewModel.checkout.data()?.let {
            if (!it.isEmpty)
                cartBarHandler.showCartBar()
        }
    }

    override fun verifyNotificationToken() {
        viewModel.verifyNotificationToken()
    }

    // Sets the subcategory's meta and appends the products rather than replacing them, so 20
    // cached products plus 20 new ones gives 40. A null list, an unknown id or null cached
    // products leaves the product list as it is.
    override fun updateSubsProducts(
        headCategoryId: String,
        subcategory: String,
        mProducts: List<Product>?,
        mMeta: Meta?
    ) {
        run { viewModel.headCategories[headCategoryId] }?.let {
            run { it.subcategories.find { x -> x.id == subcategory } }?.let { sub ->
                sub.meta = mMeta
                mProducts?.let { sub.products?.addAll(it) }
            }
        }
    }

    // A null list is ignored. An unknown head category id also changes nothing.
    override fun updateSubsCategories(headCategoryId: String, subcategories: List<Category>?) {
        subcategories?.let {
            run { viewModel.headCategories[headCategoryId] }?.updateSubcategories(subcategories)
        }
    }

    override fun getSubs(headCategoryId: String): HeadCategory? {
        return run { viewModel.headCategories[headCategoryId] }
    }

    // Selects the bottom-bar item whose id equals the current graph's id, which matches because
    // the tab item ids are the graph ids used in setTab.
    override fun popToRoot() {
        currentNavController?.value?.graph?.let {
            binding.bottomNavView.selectedItemId = it.id
        }
    }

    override fun getLanguage(): LanguageCode {
        return viewModel.getSelectedLanguage()
    }

    override fun promptFeedback(order: Order) {
        // One rating sheet at a time: an order found while one is open is prompted by a later
        // orders refresh, once the open sheet is gone.
        if (supportFragmentManager.findFragmentByTag(FeedbackBottomSheetDialogFragment::class.java.canonicalName) != null) return
        // On submit, the feedback is sent for this order and logged with its rating and message.
        // The order's feedback metadata is updated each time the sheet resumes.
        val feedbackBottomSheet = FeedbackBottomSheetDialogFragment(
            isOrderFeedback = true,
            onFeedbackSubmit = { rating, feedbackMessage ->
                viewModel.submitFeedback(order.id, rating, feedbackMessage)
                eventTracker.logEventToFirebase(
                    "feedback_sent", bundleOf(
                        "rating" to rating,
                        "message" to feedbackMessage,
                    )
                )
            },
            onDialogResumed = {
                viewModel.updateOrderFeedbackMetadata(order.id)
            }
        )
        feedbackBottomSheet.show(supportFragmentManager)
    }

    // DownloadManager.Request throws IllegalArgumentException for URIs it cannot download, such as
    // non-HTTP schemes, and that case shows the default error dialog. When no DownloadManager is
    // available, nothing happens.
    override fun downloadFile(url: String) {
        val downloadManager: DownloadManager? =
            getSystemService(DOWNLOAD_SERVICE) as? DownloadManager
        if (downloadManager != null) {
            try {
                val downloadUri = Uri.parse(url)
                val downloadRequest = DownloadManager.Request(downloadUri)
                downloadRequest.setNotificationVisibility(1)
                downloadManager.enqueue(downloadRequest)
            } catch (e: IllegalArgumentException) {
                showDialogError()
            }
        }
    }

    // [START] Notificare permission listener
    override fun enableNotificarePermissionListener() =
        notificareManager.enableLocationUpdates()
    // [END] Notificare permission listener
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results, including the chat file picker's, are passed to the chat window first and then
        // to super.
        if (fullScreenChatWindow != null) {
            fullScreenChatWindow!!.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // [START] Add event when in-app action executed.
    override fun onActionExecuted(message: NotificareInAppMessage, action: NotificareInAppMessage.Action) {
        // Logs one analytics event for each in-app message action that is executed.
        eventTracker.logEventToFirebase("in_app_messages_open", null)
    }
    // [END] Add event when in-app action executed.

    override fun getBuildName(): String {
        return com.selroza.lemune.BuildConfig.VERSION_NAME
    }

    override fun getBuildNumber(): Int {
        return com.selroza.lemune.BuildConfig.VERSION_CODE
    }

}
