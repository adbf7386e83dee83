/*
 * Shows live tracking for one order: handleArgs reads the order metadata from the arguments,
 * setupView builds the driver progress steps, and subscribesUI observes the view model's
 * tracking-info and status flows. It also starts a repeating job that calls fetchTrackingInfo and
 * loadOrderStatus. The job is removed when the network is lost and registered again when it
 * returns. Tracking info fills the driver name, icon and ETA text and loads an embedded map page
 * into a WebView. Status values, whether polled or pushed through OrderUpdateListener, all go
 * through handleUpdatedStatus. setupView and setupListeners read viewModel.orderMeta, so the
 * ORDER_META argument must already be assigned.
 */
package com.selroza.tracking

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import com.selroza.common.listeners.OrderUpdateListener
import com.selroza.common.ui.BaseFragment
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.extensions.click
import com.selroza.common.utils.extensions.setToolbarTitle
import com.selroza.common.utils.extensions.setGlideImageWithPlaceHolder
import com.selroza.common.utils.extensions.toPx
import com.selroza.domain.constants.OrderStatus
import com.selroza.domain.models.general.OrderMeta
import com.selroza.domain.models.general.OrderStatusUpdate
import com.selroza.domain.models.warehouse.TrackingInfoModel
import com.selroza.domain.utils.post
import com.selroza.domain.utils.runOnMainThread
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.framework.analytics.LemEventManager
import com.selroza.tracking.databinding.FragmentOrderTrackingBinding
import com.selroza.ui_components.UIOrderStatus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Token in the form that a tracking code replaces inside the embed URL template.
 */
const val TRACKING_CODE_PH = "{TRACKING_CODE}"

class OrderTrackingFragment :
    BaseFragment<FragmentOrderTrackingBinding>(),
    OrderUpdateListener {

    private val viewModel: OrderTrackingViewModel by viewModel()

    /**
     * The first lambda runs when a map page starts loading and shows progress; the second runs
     * once map resources are requested and stops it. Both are passed to post with an isAdded
     * condition, which ties them to the fragment still being attached.
     */
    private var lemWebViewClient = LemWebViewClient({
        {
            showProgress(true)
        }.post(condition = {
            isAdded
        })
    }) {
        {
            stopLoading()
        }.post(condition = {
            isAdded
        })
    }

    override fun preViewCreate() {
        super.preViewCreate()
        setCurrentNavFragment(NavFragment.FRAGMENT_TRACKING)
        showToolBarTitle()
        setToolbarTitle(getString(R.string.scr_5_0_tracking_screen_title))
        showToolbar(false)
        // Registering here is what routes pushed status changes to orderUpdateReceived.
        registerOrderUpdateListener(this)
        hideBottomNavigation()
        hideCartBar()
    }

    private val eventTracker by inject<LemEventManager>()

    override fun setupView() {
        eventManager.trackOrder()
        // Set from resources here, with the fragment's context, before any tracking data arrives.
        viewModel.busyDriverText =
            requireContext().getString(
                R.string.scr_5_2_a_tracking_title_drivers_busy
            )
        with(binding.driverProgressLayout) {
            // One progress step per status from getProgressStatuses(false), each paired with its
            // translated label, then the step matching the order's current progress status is
            // selected.
            driverProgressView.setStates(
                OrderStatus.getProgressStatuses(false).map {
                    UIOrderStatus(it, uiHelper.getOrderTranslatedStatus(it))
                }
            )
            driverProgressView.selectState(viewModel.orderMeta.progressStatus)

            arguments?.let {
                // The payment success banner appears only when this flag is passed; its button in
                // setupListeners hides it again.
                if (it.getBoolean("IS_ZAIN_PAYMENT", false)) {
                    binding.paymentSuccessLayout.root.toVisible()
                }
            }
        }
        initWebView()
    }

    override fun setupListeners() {
        with(binding) {
            click(paymentSuccessLayout.paymentSuccessBtn) {
                paymentSuccessLayout.root.toGone()
            }
            click(driverProgressLayout.driverProgressBtn) {
                // With no previous back stack entry there is no home screen to pop back to, so
                // home is opened through an explicit navigation with this fragment passed along;
                // otherwise navigateToHome is used.
                if (findNavController().previousBackStackEntry?.destination == null) {
                    navigate(
                        NavDestination.TO_FRAGMENT_HOME,
                        null,
                        NavFragment.FRAGMENT_TRACKING,
                        true
                    )
                } else {
                    navigateToHome()
                }
            }
            click(driverProgressLayout.contactUsBtn) {
                eventTracker.logEventToFirebase("contact_us", null)
                launchContactSupport()
            }
            with(driverProgressLayout.viewItemsText) {
                // The link text is the item-count string wrapped in u tags, so it renders
                // underlined; for example, a totalItems of 3 is inserted as "3" into the string
                // resource.
                text = HtmlCompat.fromHtml(
                    "<u>" + getString(
                        R.string.scr_5_2_tracking_link_view_items,
                        "${viewModel.orderMeta.totalItems}"
                    ) + "</u>",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                click(this) { onViewItemsClicked() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to the screen counts as a new view.
        eventTracker.screenViewed(this.javaClass.simpleName, "order_track_order")
    }

    private fun onViewItemsClicked() {
        navigate(
            NavDestination.TO_FRAGMENT_ORDER_DETAILS,
            bundleOf(
                "KEY_ORDER_TOKEN" to viewModel.orderMeta.token
            )

        )
    }

    override fun subscribesUI() {

        // Only the main tracking flow reports errors: the driver icon falls back to the bike
        // drawable and an error dialog is shown. The two flows below are observed silently.
        observeFlow(viewModel.trackingInfo, onSuccess = {
            handleTrackingInfo(it)
        }, onError = {
            binding.driverIcon.setGlideImageWithPlaceHolder(null, R.drawable.img_bike)
            showDialogError(it)
        })

        observeFlow(viewModel.newTrackingInfo, onSuccess = {
            handleTrackingInfo(it)
        }, silent = true)

        observeFlow(viewModel.orderStatus, onSuccess = {
            handleUpdatedStatus(it)
        }, silent = true)

        // Polling starts only after all three flows are observed, so the first results have a
        // subscriber.
        setupRefreshScheduler()
    }

    override fun handleArgs() {
        arguments?.let {
            // The non-null assertion throws if ORDER_META is absent, so this screen cannot open
            // without it.
            viewModel.orderMeta = it.getParcelable<OrderMeta>("ORDER_META")!!

            if (it.getBoolean("BACK_TO_HOME", false)) {
                // When BACK_TO_HOME is set, the back press is permanently replaced with the same
                // home navigation as the progress button.
                overrideBackBehavior(onBackPress = {
                    if (findNavController().previousBackStackEntry?.destination == null) {
                        navigate(
                            NavDestination.TO_FRAGMENT_HOME,
                            null,
                            NavFragment.FRAGMENT_TRACKING,
                            true
                        )
                    } else {
                        navigateToHome()
                    }
                }, permanent = true)
            }
        }
    }

    private fun handleTrackingInfo(trackingInfo: TrackingInfoModel) {
        // getCurrentChannel receives a callback that reruns this method with the same info, and
        // the block below runs with its result as it, whose warehouse id is sent to analytics.
        flowManager().getCurrentChannel { handleTrackingInfo(trackingInfo) }.let {
            binding.driverName.text = trackingInfo.driverName
            binding.driverIcon.setGlideImageWithPlaceHolder(
                trackingInfo.icon?.let { "https://cdn.example/media/users/$it" },
                R.drawable.img_bike
            )

            // Fractional minutes are truncated and negatives clamp to 0; for example, 5.7 and 9.2
            // become "5-9", and 10.0 and 10.4 both become 10 and show a single value.
            val lowerETA = trackingInfo.etaRange.lower.toInt().coerceAtLeast(0)
            val upperETA = trackingInfo.etaRange.upper.toInt().coerceAtLeast(0)
            val etaValue: Any = if (lowerETA == upperETA) {
                upperETA
            } else {
                "$lowerETA-$upperETA"
            }
            with(binding.driverProgressLayout.orderStateLayout.eta) {
                @SuppressLint("SetTextI18n")
                text = etaValue.toString() + " ${getString(R.string.scr_3_0_shopping_eta_mins)}"
            }
            val trackingCode = trackingInfo.trackingCode

            // The map page is loaded only when a tracking code is present, and it is reloaded on
            // every tracking update.
            trackingCode?.let {
                val url = "https://tracking.example/embed/tracking/{TRACKING_CODE}?colorPalette=lemune&disableProgress=true&excludedPurpose=pickup"
                    .replace("{TRACKING_CODE}", it)
                binding.mapWebView.loadUrl(url)
            }

            // The warehouse id may be null when no channel or warehouse is available; eta carries
            // the same value that is shown on screen.
            val analyticsExtras = bundleOf(
                "checkout_id" to viewModel.orderMeta.id,
                "store_id" to it?.warehouse?.warehouseId,
                "eta" to etaValue
            )
            eventTracker.logEventToFirebase("track_order", analyticsExtras)
        }
    }

    override fun orderUpdateReceived(orderStatusUpdate: OrderStatusUpdate) {
        {
            // Pushed updates are posted with the isAdded condition and then moved to the main
            // thread before the raw status string is mapped through safeValueOf.
            runOnMainThread {
                with(binding.driverProgressLayout) {
                    handleUpdatedStatus(OrderStatus.safeValueOf(orderStatusUpdate.status))
                }
            }
        }.post(condition = {
            isAdded
        })
    }

    private fun handleUpdatedStatus(orderStatus: OrderStatus) {
        runOnMainThread {
            with(binding.driverProgressLayout) {
                with(orderStateLayout) {
                    // Delivered is tested before canceled. Both terminal states hide the driver
                    // views and add 50 dp of top padding. Canceled also hides the progress steps,
                    // while delivered keeps them and selects the final state.
                    when {
                        orderStatus.delivered() -> {
                            orderDeliveredViews.toVisible()
                            orderCanceledViews.toGone()
                            orderInProgressViews.toGone()
                            binding.driverNameViews.toGone()
                            binding.driverIconLayout.toGone()
                            driverProgressView.toVisible()
                            driverProgressView.selectState(orderStatus)
                            progressLayoutRoot.setPadding(0, 50.toPx(), 0, 0)
                        }
                        orderStatus.canceled() -> {
                            binding.driverNameViews.toGone()
                            binding.driverIconLayout.toGone()
                            orderDeliveredViews.toGone()
                            orderInProgressViews.toGone()
                            orderCanceledViews.toVisible()
                            driverProgressView.toGone()
                            progressLayoutRoot.setPadding(0, 50.toPx(), 0, 0)
                        }
                        else -> {
                            // This branch leaves the driver name, driver icon and padding as they
                            // are.
                            orderDeliveredViews.toGone()
                            orderCanceledViews.toGone()
                            orderInProgressViews.toVisible()
                            driverProgressView.toVisible()
                            driverProgressView.selectState(orderStatus)
                        }
                    }
                }
            }
        }
    }

    override fun onNetworkAvailable() {
        // Polling restarts whenever connectivity returns, and it is removed while offline so no
        // requests run without a network.
        setupRefreshScheduler()
    }

    override fun onNetworkLost() {
        removeJobScheduler()
    }

    private fun setupRefreshScheduler() {
        // Each tick refreshes both the tracking info and the order status, at the interval the
        // view model reports in milliseconds.
        registerJobScheduler(viewModel.getEtaRefreshRateMillisecond()) {
            viewModel.fetchTrackingInfo()
            viewModel.loadOrderStatus()
        }
    }

    private fun initWebView() {
        val mapWebView = binding.mapWebView
        val webSettings: WebSettings = mapWebView.settings
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        // JavaScript is enabled for the embedded map. Zoom works by gesture, with no on-screen
        // buttons, and caching is off so each load fetches fresh data.
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        mapWebView.webViewClient = lemWebViewClient
        // Passing false clears only the in-memory cache, not the files on disk.
        mapWebView.clearCache(false)
    }

    inner class LemWebViewClient(
        private val startCallback: () -> Unit,
        private val finishCallback: () -> Unit
    ) : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Passing true also clears the disk cache, so this runs on every page start, including
            // each refresh.
            binding.mapWebView.clearCache(true)
            startCallback()
        }

        // The map is considered loaded once Google Maps API resources are requested
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            if (url.toString().contains("maps.googleapis.com/maps/api")) {
                finishCallback()
            }
        }

        // Navigation away from the tracking page is blocked
        @Deprecated("Deprecated in Java", ReplaceWith("true"))
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return true
        }

        /**
         * Returning true tells the WebView not to handle key events, leaving them to the host.
         */
        override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
            return true
        }
    }
}
