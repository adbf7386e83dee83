/*
 * The home screen: it settles on a delivery location, resolves the warehouse channel for it, then
 * loads that channel's promotional banners and categories and arranges the screen sections in the
 * order the view model returns. handleArgs starts the location path in handleCurrentLocation.
 * Guests, and users with no closest address, go straight to a warehouse lookup. Otherwise the user
 * may first be asked about a far address, and then the view model is asked for warehouse ids; a
 * changed warehouse with an active checkout goes through the clear-cart dialog before
 * setActiveAddress. Banners are split into upsell, top-brand and slider groups, while ongoing
 * orders drive a banner that a two-minute job refreshes while the network is up. userLocation and
 * closestAddress are shared across these steps, and closestAddress is cleared once an address is
 * applied or the change is cancelled.
 */
package com.selroza.home.ui.home

import android.content.Intent
import android.os.Bundle
import android.util.Range
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aemerse.slider.model.CarouselItem
import com.bumptech.glide.Glide
import com.selroza.common.listeners.OrderUpdateListener
import com.selroza.common.listeners.ProductEventListener
import com.selroza.common.ui.BaseCheckoutFragment
import com.selroza.common.ui.adapters.BaseProductItemAdapter
import com.selroza.common.ui.adapters.ProductAdapterType
import com.selroza.common.utils.bottomsheets.UnsupportedLocationDialog
import com.selroza.common.utils.bottomsheets.UnsupportedLocationHandler
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.dialog.FarLocationDialog
import com.selroza.common.utils.dialog.NoStockAvailableDialog
import com.selroza.common.utils.extensions.click
import com.selroza.domain.error.LemuneAppError
import com.selroza.domain.error.LemuneBackendError
import com.selroza.domain.error.LemuneError
import com.selroza.domain.models.category.Category
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.category.ShippingMethod
import com.selroza.domain.models.collection.Collection
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.general.BackgroundImage
import com.selroza.domain.models.general.Order
import com.selroza.domain.models.general.OrderStatusUpdate
import com.selroza.domain.models.product.Product
import com.selroza.domain.models.warehouse.Channel
import com.selroza.domain.models.warehouse.Location
import com.selroza.domain.utils.hideSoftKeyboard
import com.selroza.domain.utils.post
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.framework.analytics.LemEventManager
import com.selroza.framework.analytics.LemNotificareManager
import com.selroza.home.R
import com.selroza.home.databinding.FragmentHomeBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import re.notifica.models.NotificareNotification

/**
 * Acts as the listener for upsell product rows, category taps, order status pushes and the
 * unsupported-location dialog, so the adapters and dialogs built here call back into this
 * fragment.
 */
class HomeFragment : BaseCheckoutFragment<FragmentHomeBinding>(),
    ProductEventListener, GridCategoryAdapter.Listener, OrderUpdateListener,
    UnsupportedLocationHandler {

    private val viewModel: HomeViewModel by viewModel()

    private val eventTracker: LemEventManager by inject()

    private val notificareManager: LemNotificareManager by inject()

    /**
     * Location used for locality naming and warehouse lookup. handleArgs seeds it from the active
     * location, then the closest address, then the CURRENT_LOCATION argument, and setActiveAddress
     * replaces it whenever the applied address has a location.
     */
    private var userLocation: Location? = null

    /**
     * Address passed in by the caller or found by auto-selection. It stays set until
     * setActiveAddress or cancelWarehouseChange clears it, and processClosestAddress and the
     * warehouse observer read it in between.
     */
    private var closestAddress: Address? = null

    /**
     * Created on first need and then reused, so repeated unsupported-location errors show the same
     * dialog instance.
     */
    private var unsupportedLocationDialog: UnsupportedLocationDialog? = null

    /** The courier image of the ongoing-orders banner. */
    private val bikeDrawable get() = ContextCompat.getDrawable(requireContext(), R.drawable.img_bike)

    /**
     * Keys must match the type strings from getHomeUiSection. Read from the current binding, as the
     * view is created again each time the screen comes back.
     */
    private val sectionsMap
        get() = hashMapOf(
            "collection" to binding.slider,
            "upselling" to binding.layoutUpselling.root,
            "categories" to binding.recyclerCategories,
            "brands" to binding.fragmentTopbrand
        )

    override fun handleArgs() {
        arguments?.let {
            // Removed right after being read, so a later handleArgs on the same arguments bundle
            // finds no closest address and does not process it again.
            closestAddress = it.getParcelable("CLOSEST_ADDRESS")
            it.remove("CLOSEST_ADDRESS")
        }
        // First non-null wins. If there is no active location and the closest address has no
        // location, the CURRENT_LOCATION argument is used, and it may be null too.
        userLocation = viewModel.getActiveLocation() ?: closestAddress?.location ?: arguments?.getParcelable("CURRENT_LOCATION")
        handleCurrentLocation()
    }

    override fun setupView() {
        view?.let { it.hideSoftKeyboard() }
        hideCartBar()
        setupLocationBannerView()

        // A new, empty adapter is built on every setupView because the view is recreated;
        // appendProducts fills it once upsell products arrive.
        productAdapter = BaseProductItemAdapter(mutableListOf(), eventListener = this, type = ProductAdapterType.PRODUCT_UPSELLING, uiHelper = uiHelper)

        binding.slider.start()
        with(binding.layoutUpselling.rvUpselling) {
            // The view model decides whether the horizontal upsell row is laid out in reverse.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, viewModel.reverseLayout())
            adapter = productAdapter
        }
    }

    override fun setupListeners() {
        setupLocationSelectionListener()
    }

    override fun onResume() {
        super.onResume()
        // The cart bar is hidden in setupView and shown again here only when a checkout exists.
        if (flowManager().getCheckout() != null) showCartBar()
        viewModel.registerUserToNotificare()
        // Drops the previous top-brands composition, so the banner observer's setContent builds it
        // again from fresh data.
        binding.fragmentTopbrand.disposeComposition()
        logEvents()
        // Requested on every resume, so the homeUiSection observer rebuilds the section order each
        // time the screen returns.
        viewModel.getHomeUiSections()
    }

    private fun logEvents() {
        eventTracker.screenViewed(this::class.java.simpleName, "home_screen")
        val param = Bundle().apply {
            putString("userid", viewModel.getPhoneNumber())
        }
        eventTracker.logEventToFirebase("set_user_id", param)
        val param1 = Bundle().apply {
            // The first key of the selected-language map is what gets logged as the language.
            putString("language", viewModel.getSelectedLanguage().keys.first())
        }
        eventTracker.logEventToFirebase("set_user_property", param1)
    }

    override fun subscribesUI() {
        with(viewModel) {
            lifecycleScope.launch {
                // Categories are collected in the fragment's lifecycle scope, so collection stops
                // when the fragment is destroyed.
                collectCategories(this@with, this@HomeFragment)
            }
            // The upsell banner is the first one marked isUpsell. Top-brand banners go to the
            // compose view, and banners that are neither category, upsell nor top-brand feed the
            // slider. An upsell banner with no embedded products triggers a collection fetch for
            // the current channel, and that result comes back through the collection observer
            // below.
            observeFlow(promotionalBannersResult, onSuccess = { listOfBanners ->
                val channel = flowManager().getCurrentChannel { fireNetworkCalls() }
                val upsellBanner = listOfBanners.find { it.isUpsell }
                upsellBanner?.let {
                    val upsellProducts = it.products
                    if (!upsellProducts.isNullOrEmpty()) {
                        val filteredProducts = upsellProducts.filter { (it.variant?.availableQuantity ?: 0) > 0 }
                        // Only variants with stock above zero are kept (a missing variant counts
                        // as 0), then the list is capped at 20: 25 in-stock products give the
                        // first 20, and 3 give all 3.
                        val trimmedList =
                            if (filteredProducts.size >= 20) filteredProducts.subList(0, 20) else filteredProducts
                        appendProducts(it.id, it.name, it.backgroundImage, trimmedList)
                    } else {
                        channel?.let { channel ->
                            getCollectionProducts(
                                it.id,
                                channel.warehouse.warehouseId,
                                channel.channelSlug
                            )
                        }
                    }
                }
                if (upsellBanner == null) binding.layoutUpselling.root.visibility = View.GONE
                val topBrands = listOfBanners.filter { it.isTopBrand }
                if (topBrands.isEmpty()) binding.fragmentTopbrand.visibility = View.GONE
                else {
                    binding.fragmentTopbrand.visibility = View.VISIBLE
                    binding.fragmentTopbrand.setContent {
                        TopBrandsContent(topBrands, this@HomeFragment)
                    }
                }
                val collections = listOfBanners.filter { !it.isCategory && !it.isUpsell && !it.isTopBrand }
                if (collections.isEmpty()) binding.slider.toGone()
                else {
                    binding.slider.toVisible()
                    setupSlider(collections)
                }
            }, onError = {
                binding.slider.toGone()
            }, showLoading = true)
            // Its only error is NoCheckoutError: without a cart the address is made active all the same.
            observeFlow(addressUpdate, onSuccess = {
                if (it) flowManager().retrieveShippingMethods()
                setupLocationBannerView()
            }, onError = {}, showLoading = true)
            // The resolved area is written into userLocation and stored as the active location by
            // handleLocality.
            observeFlow(locality, onSuccess = {
                handleLocality(it)
            }, eventLogger = true)
            observeFlow(orders, onSuccess = {
                handleOngoingOrders(it)
            }, eventLogger = true)
            // Same stock filter and 20-item cap as the embedded upsell products, applied to
            // products fetched separately for the upsell collection.
            observeFlow(collection, onSuccess = { upsellCollection ->
                upsellCollection.products?.let { products ->
                    val filteredProducts = products.filter { (it.variant?.availableQuantity ?: 0) > 0 }
                    val trimmedList = if (filteredProducts.size >= 20) filteredProducts.subList(0, 20) else filteredProducts
                    appendProducts(upsellCollection.id, upsellCollection.name, upsellCollection.backgroundImage, trimmedList)
                }
            })
            // Sections are sorted by the comparator, the container is emptied, and each section's
            // view is added back in that order, looked up by its type string in sectionsMap.
            observeFlow(homeUiSection, onSuccess = {
                val sortedList = it.sortedWith(HomeScreenSectionOrderComparator<Any>())
                binding.containerHomeSections.removeAllViews()
                sortedList.forEach {homeScreenSection ->
                    val sectionViews = sectionsMap[homeScreenSection.type]
                    binding.containerHomeSections.addView(sectionViews)
                }
            })
            // Guests fetch content at once; for signed-in users the fetch happens when
            // handleChannelResponse gets a successful channel.
            if (flowManager().isGuestUser()) fireNetworkCalls()
            // The interval is 2 * 60 * 1000 = 120000. The guest check runs on each tick, so orders
            // are polled only while the user is signed in.
            registerJobScheduler(2 * 60 * 1000) {
                if (!flowManager().isGuestUser()) viewModel.getUserOrders()
            }
        }
    }

    /**
     * Shows the upsell section and loads its background image, with a placeholder until it
     * arrives. The card and the "view more" label both open the collection screen with the same
     * arguments and log the same event.
     */
    private fun appendProducts(
        collectionId: String, collectionName: String?,
        backgroundImage: BackgroundImage?, products: List<Product>?
    ) {
        binding.layoutUpselling.root.visibility = View.VISIBLE
        Glide.with(this).load(backgroundImage?.imgUrl).placeholder(R.drawable.bg_banner_placeholder)
            .into(binding.layoutUpselling.imgUpsellPhoto)

        binding.layoutUpselling.cardViewMore.setOnClickListener {
            val args = Bundle().apply {
                putString("SELECTED_COLLECTION", collectionId)
                putString("KEY_SELECTED_COLLECTION_SCREEN_NAME", "upselling_inner_screen")
            }
            navigate(
                destinationId = NavDestination.TO_FRAGMENT_COLLECTION_PRODUCTS, args = args,
                fragment = NavFragment.FRAGMENT_HOME
            )
            logCollectionEvent(collectionId, collectionName)
        }
        binding.layoutUpselling.tvViewMore.setOnClickListener {
            val args = Bundle().apply {
                putString("SELECTED_COLLECTION", collectionId)
                putString("KEY_SELECTED_COLLECTION_SCREEN_NAME", "upselling_inner_screen")
            }
            navigate(
                destinationId = NavDestination.TO_FRAGMENT_COLLECTION_PRODUCTS, args = args,
                fragment = NavFragment.FRAGMENT_HOME
            )
            logCollectionEvent(collectionId, collectionName)
        }

        collectionName?.let { binding.layoutUpselling.tvUpsellingTitle.text = it }
        // The adapter is replaced only with a non-empty list, so an empty or null list leaves the
        // products already shown.
        products?.takeIf { it.isNotEmpty() }?.let {
            productAdapter?.clearData()
            productAdapter?.setProducts(it)
        }
    }

    override fun handleChannelActiveStatus(isActive: Boolean) {
        // Cached data is invalidated on every status change, before the inactive-channel label is
        // toggled.
        invalidateCachedData()
        if (isActive) binding.tvInactiveChannel.toGone()
        else binding.tvInactiveChannel.toVisible()
    }

    /**
     * With one ongoing order the banner shows that order's translated progress status. With
     * several it shows the count and a generic title. With none the banner is hidden and the ETA
     * label comes back.
     */
    private fun handleOngoingOrders(orders: List<Order>) {
        with(binding.ordersHomeView) {
            val ongoingOrders = orders.filter { it.isOngoing() }
            imgBike.setImageDrawable(bikeDrawable)
            if (ongoingOrders.isNotEmpty()) {
                binding.lblEtaValue.toGone()
                if (ongoingOrders.size == 1) {
                    multipleOrdersView.toGone()
                    ordersCountView.toGone()
                    orderViewTitle.text = uiHelper.getOrderTranslatedText(ongoingOrders.first().progressStatus)
                } else {
                    multipleOrdersView.toVisible()
                    ordersCountView.text = ongoingOrders.size.toString()
                    ordersCountView.toVisible()
                    orderViewTitle.text = getString(R.string.scr_3_0_b_shopping_order_txt_5)
                }
                this@with.root.toVisible()
                // The click handler captures this call's ongoingOrders, and each refresh binds a
                // new handler with the current list.
                click(root) {
                    OrdersClickHandler(ongoingOrders, this@HomeFragment)(it)
                }
            } else {
                root.toGone()
                binding.lblEtaValue.toVisible()
            }
            // Feedback is checked across all orders, not only the ongoing ones.
            checkFeedback(orders)
        }
    }

    /**
     * At most one feedback prompt per call, for the first order in list order that needs one.
     */
    private fun checkFeedback(orderList: List<Order>) {
        orderList.forEach { order ->
            if (order.needsFeedback()) {
                promptFeedback(order)
                return // Exit the loop if promptFeedback is called
            }
        }
    }

    /**
     * The block is posted and runs only while the fragment is added. If a current channel exists,
     * it checks the channel's active state and fetches banners for its slug and warehouse, along
     * with the categories; the callback passed to getCurrentChannel is this same method.
     */
    internal fun fireNetworkCalls() {
        {
            flowManager().getCurrentChannel { fireNetworkCalls() }?.run {
                flowManager().checkChannelActiveState()
                viewModel.fetchPromotionalBanners(channelSlug, warehouse.warehouseId)
                viewModel.fetchCategories()
            }
        }.post(condition = { isAdded })
    }

    override fun handleWarehouseError(error: LemuneError) {
        // An unsupported location opens the coming-soon dialog; every other warehouse error goes
        // to the generic error dialog.
        when (error) {
            is LemuneBackendError.UnsupportedLocationError -> showLemuneLocationComingSoon()
            else -> showDialogError(error)
        }
    }

    private fun showLemuneLocationComingSoon() {
        unsupportedLocationDialog = unsupportedLocationDialog ?: UnsupportedLocationDialog(this)
        unsupportedLocationDialog?.show(childFragmentManager)
    }

    private fun handleLocality(locality: Address.Area) {
        // userLocation is changed in place, and the same object is then saved as the active
        // location.
        userLocation?.apply {
            this.locality = locality
            viewModel.setActiveLocation(this)
        }
    }

    override fun handleCheckout(checkout: Checkout) {
        updateCartBar(checkout, true)
    }

    override fun updateOrders() {
        super.updateOrders()
        viewModel.getUserOrders()
    }

    override fun handleChannelResponse(channel: Channel, shouldSetupLocation: Boolean) {
        // Only a "success" channel triggers work. Content is fetched in every such case, but ETA
        // and location naming only run when the view model reports the warehouse as available.
        if (channel.status == "success") {
            fireNetworkCalls()
            if (viewModel.isWarehouseAvailable(channel.warehouse.warehouseId)) {
                setActiveLocationDetails(channel, shouldSetupLocation)
            }
        }
    }

    private fun setActiveLocationDetails(channel: Channel, shouldSetupLocation: Boolean) {
        // The ETA is set only when the caller asks for location setup; the locality lookup runs
        // whenever userLocation is known.
        if (shouldSetupLocation) setupEta(channel.warehouse.etaRange)
        userLocation?.let {
            viewModel.retrieveLocationName(location = it, context = requireContext())
        }
    }

    override fun handleUpdatedCheckout(checkout: Checkout) {
        updateCartBar(checkout, true)
        // A checkout with no shipping methods is treated as an address-attachment error, not as a
        // usable cart.
        if (checkout.availableShippingMethods.isNullOrEmpty()) showInvalidCheckoutError()
        else showCartBar()
    }

    override fun onErrorCheckout(exception: LemuneError) {
        // A backend message that mentions the quantity field means stock ran out. The dialog is
        // shown, the row's loading stops, and the adapter's last quantity change is undone. Other
        // errors are shown only while the channel is active.
        if (exception.customMessage?.contains("field: quantity") == true) {
            NoStockAvailableDialog().show(childFragmentManager)
                productAdapter?.stopLoading()
                productAdapter?.undoLastOperation()
        } else if (flowManager().channelStateActive()) {
            showInvalidCheckoutError()
        }
    }

    private fun showInvalidCheckoutError() {
        showDialogError(LemuneAppError.CheckoutAddressAttachmentError)
    }

    override fun handleShippingMethods(shippingMethod: List<ShippingMethod>) {
        if (shippingMethod.isEmpty()) showNoShippingMethodsError()
        else {
            // The first shipping method in the list is always the one attached to the checkout.
            val shippingMethodId = shippingMethod[0].id
            flowManager().addShippingMethodToCheckout(shippingMethodId)
        }
    }

    override fun showNoShippingMethodsError() {
        showDialogError(LemuneAppError.NoAvailableShippingMethodsError)
    }

    private fun setupSlider(banners: List<Collection>) {
        flowManager().getCurrentChannel { setupSlider(banners) }
        // The listener keeps the banner list and maps a tapped slide back to its collection for
        // navigation and logging.
        binding.slider.carouselListener =
            HomeCarouselListener(banners = banners, carousel = binding.slider, navigateToProductDetails = { selectedBanner ->
                val args = bundleOf("SELECTED_COLLECTION" to selectedBanner.id).apply {
                    putString("KEY_SELECTED_COLLECTION_SCREEN_NAME", "banner_inner_screen")
                }
                navigate(
                    destinationId = NavDestination.TO_FRAGMENT_COLLECTION_PRODUCTS,
                    args = args,
                    fragment = NavFragment.FRAGMENT_HOME
                )
                logCollectionEvent(selectedBanner.id, selectedBanner.name)
            })
        binding.slider.registerLifecycle(lifecycle)
        val list = mutableListOf<CarouselItem>()
        // One empty CarouselItem per banner: 3 banners give 3 slides, and slide content comes from
        // the listener.
        banners.forEach { list.add(CarouselItem()) }
        binding.slider.setData(list)
        binding.slider.start()
    }

    internal fun logCollectionEvent(collectionId: String?, collectionName: String?) {
        // store_id is the current channel's warehouse id, or null when no channel is available
        // yet.
        val param = bundleOf(
            "item_list_id" to collectionId,
            "item_list_name" to collectionName,
            "store_id" to flowManager().getCurrentChannel { logCollectionEvent(collectionId, collectionName) }?.warehouse?.warehouseId
        )
        eventTracker.logEventToFirebase("view_item_list", param)
    }

    override fun onClickCategory(category: Category) {
        val args = bundleOf("SELECTED_CATEGORY_ID" to category.id)
        navigate(NavDestination.TO_FRAGMENT_CATEGORY_DETAIL, args)
    }

    override fun preViewCreate() {
        super.preViewCreate()
        showToolBarLogo(R.drawable.bg_logo)
        showToolbar(false, false)
        registerOrderUpdateListener(this)
    }

    /**
     * With range 10..10 the label reads "10" plus the minutes text; with 10..20 it reads "10-20"
     * plus the minutes text. When the view model says the ETA is not available, a not-available
     * string replaces either form.
     */
    private fun setupEta(eta: Range<Int>?) {
        binding.lblEtaValue.text = getString(R.string.scr_3_0_shopping_eta_mins).let {
            if (eta?.lower == eta?.upper) "${eta?.lower} $it" else "${eta?.lower}-${eta?.upper} $it"
            }.let { if (viewModel.isEtaAvailable(eta)) it else getString(R.string.scr_3_0_shopping_text_nan) }

        setupLocationBannerView()
    }

    private fun handleCurrentLocation() {
        // Guest user flow
        if (flowManager().isGuestUser()) {
            // Guests skip address handling: they get the default warehouse lookup, and then any
            // notification deep link is opened.
            getDefaultWarehouseDetails()
            activity?.intent?.let { handleDeepLinkRouting(it) }
            return
        }

        // Logged-in user flow
        if (closestAddress == null) {
            // The default lookup runs only when autoSelectAddress yields null, which depends on
            // what startAddressAutoSelectionFlow or checkLocationPermission return.
            autoSelectAddress() ?: getDefaultWarehouseDetails()
            activity?.intent?.let { handleDeepLinkRouting(it) }
            return
        }

        // Check if location is too far
        if (viewModel.isAddressTooFar(closestAddress!!,flowManager().getCurrentLocation())) {
            showAddressTooFarDialog(closestAddress!!.addressName!!)
        } else {
            activity?.intent?.let { handleDeepLinkRouting(it) }
            processClosestAddress()
        }
    }

    private fun showAddressTooFarDialog(addressName: String) {
        // Keeping the far address processes it as usual; changing it opens address selection and
        // leaves closestAddress set.
        val locationFarDialog = FarLocationDialog(
            keepLocationCallback = {
                processClosestAddress()
                activity?.intent?.let { handleDeepLinkRouting(it) }
            },
            changeLocationCallback = {
                navigateToAddressSelection()
            },
            addressName = addressName
        )
        locationFarDialog.show(childFragmentManager)
    }

    private fun processClosestAddress() {

        // This local shadows the field. It prefers the active address's location, then the active
        // location, and only then the field.
        val userLocation = viewModel.getActiveAddress()?.location ?: viewModel.getActiveLocation() ?: this.userLocation
        // The observer is registered before the request, so the warehouse-id result is handled by
        // observeWarehouseChange.
        observeWarehouseChange()
        closestAddress?.location?.let { viewModel.getWarehouseIds(userLocation, it) }
    }

    // Handle new intents when the activity receives them
    override fun handleNewIntent(intent: Intent) {
        handleDeepLinkRouting(intent)
    }

    /**
     * Reads a notification and an inbox item id from the intent extras. After opening the deep
     * link, the activity intent is cleared so the same notification is not opened again on a later
     * routing pass.
     */
    private fun handleDeepLinkRouting(currentIntent: Intent) {
        currentIntent.extras?.let {
            val notification: NotificareNotification? =
                it.getParcelable("re.notifica.intent.extra.Notification")
            val notificationId = it.getString("inbox_item_id")
            notification?.let { notificare ->
                lifecycleScope.launch {
                    notificareManager.openNotificationDeepLink(notificare.id, notificationId.orEmpty())
                    activity?.intent = null
                }
            }
        }
    }

    /**
     * Without location permission the permission request is given this method as its callback, so
     * auto-selection is retried after permission is handled.
     */
    private fun autoSelectAddress(): Unit? = if (isLocationPermissionGranted()) {
        flowManager().startAddressAutoSelectionFlow()
    } else checkLocationPermission { autoSelectAddress() }

    override fun handleClosestAddress(address: Address?) {
        // No closest address falls back to the default warehouse lookup; a found address runs the
        // full location path again.
        if (address == null) getDefaultWarehouseDetails()
        else {
            closestAddress = address
            handleCurrentLocation()
        }
    }

    /**
     * Registered with observeOnResume. A warehouse change goes through handleWarehouseChange;
     * otherwise the closest address is applied directly.
     */
    private fun observeWarehouseChange() = observeFlow(viewModel.warehouseIds, onSuccess = { warehouseIds ->
        if (viewModel.willWarehouseChange(warehouseIds)) handleWarehouseChange()
        else setActiveAddress(closestAddress)
    }, observeOnResume = true)

    /**
     * Uses the active address's location, else the active location. getWarehouseDetails then falls
     * back to fetching content when neither has coordinates.
     */
    private fun getDefaultWarehouseDetails() = viewModel.getActiveAddress()?.location.run {
        this ?: viewModel.getActiveLocation()
    }.let { getWarehouseDetails(it) }

    private fun handleWarehouseChange() {
        invalidateCachedData()
        // An existing checkout belongs to the old warehouse, so the user is asked to clear the
        // cart before the address is applied.
        if (viewModel.activeCheckoutExists()) showClearCartDialog()
        else setActiveAddress(closestAddress)
    }

    /**
     * closestAddress is cleared even when the address is null, ending the pending address change
     * either way.
     */
    private fun setActiveAddress(address: Address?) {
        address?.let {
            viewModel.setActiveAddress(it)
            it.location?.let { loc ->
                userLocation = loc
                getWarehouseDetails(loc)
            }
        }
        clearClosestAddress()
    }

    private fun getWarehouseDetails(location: Location?) {
        // A channel and ETA are requested only for a location with coordinates; otherwise content
        // is fetched for whatever channel is current.
        if (location != null && location.latLong != null) {
            flowManager().getChannelAndEstimate(location.latLong!!)
        } else fireNetworkCalls()
    }

    private fun clearClosestAddress() {
        closestAddress = null
        // Also clears the view model's address update, so the pending change is dropped on both
        // sides.
        viewModel.clearAddressUpdate()
    }

    private fun setupLocationBannerView() {
        with(binding.lblSelectLocation) {
            text = viewModel.getLocationName(getString(R.string.scr_3_0_shopping_text_select_location))
        }
    }

    private fun setupLocationSelectionListener() {
        click(binding.locationSection) {
            // Guests get the guest dialog instead of address selection.
            if (flowManager().isGuestUser()) showGuestDialog()
            else navigateToAddressSelection()
        }
    }

    private fun navigateToAddressSelection() =
        navigate(destinationId = NavDestination.TO_FRAGMENT_SELECT_ADDRESS)

    private fun navigateToLocationFlow() {
        // The cart bar is hidden before leaving, and NAVIGATE_BACK tells the location screen to
        // return here.
        hideCartBar()
        val args = bundleOf("NAVIGATE_BACK" to true)
        navigate(destinationId = NavDestination.TO_FRAGMENT_LOCATION, args)
    }

    override fun confirmClearShoppingCart() {
        super.confirmClearShoppingCart()
        // After the cart is cleared, the pending closest address becomes the active one.
        setActiveAddress(closestAddress)
    }

    override fun cancelWarehouseChange() {
        // The pending address is dropped first. The current active address is then applied again
        // and its channel requested, so the screen stays on the old warehouse.
        clearClosestAddress()
        val address = viewModel.getActiveAddress()
        setActiveAddress(address)
        address?.location?.let {
            it.latLong?.let { loc ->
                flowManager().getChannelAndEstimate(loc)
            }
        }
        setupLocationBannerView()
    }

    override fun chooseAnotherLocationClicked() {
        navigateToLocationFlow()
    }

    override fun onCheckoutEnd() {
        super.onCheckoutEnd()
        // Clears the adapter's record of the last quantity change once checkout work ends.
        productAdapter?.resetLastOperation()
    }

    override fun onNetworkAvailable() {
        fireNetworkCalls()
        // The order polling job is registered again here because onNetworkLost removes it.
        registerJobScheduler(2 * 60 * 1000) {
            if (!flowManager().isGuestUser()) viewModel.getUserOrders()
        }
    }

    override fun orderUpdateReceived(orderStatusUpdate: OrderStatusUpdate) {
        {
            if (!flowManager().isGuestUser()) viewModel.getUserOrders()
        }.post(condition = { isAdded })

    }

    override fun onNetworkLost() {
        removeJobScheduler()
    }

    override fun productClicked(product: Product, quantity: Int, adapterPosition: Int, productImageView: View) {
        // The product id becomes the image's transition name, which pairs the shared-element
        // animation with the details screen through TRANSITION_NAME.
        productImageView.transitionName = product.id
        val navigatorExtras = FragmentNavigator.Extras.Builder()
            .addSharedElement(productImageView, productImageView.transitionName!!).build()
        val args = bundleOf(
            "SELECTED_PRODUCT" to product.id,
            "PRODUCT_COUNT" to quantity,
            "PRODUCT_IMAGE_URL" to product.thumbnail?.imgUrl,
            "TRANSITION_NAME" to  productImageView.transitionName
        )
        navigate(
            destinationId = NavDestination.TO_FRAGMENT_PRODUCT_DETAILS,
            args = args,
            fragment = NavFragment.FRAGMENT_HOME,
            extras = navigatorExtras
        )
    }

    override fun continueBrowsingClicked() {
        // Nothing
    }

    override fun onEmptySubCategory(empty: Boolean) {
        // Explicitly uses ProductEventListener's default, since more than one supertype declares
        // this method.
        super<ProductEventListener>.onEmptySubCategory(empty)
    }
}
