package com.selroza.common.ui

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.selroza.common.R
import com.selroza.common.handlers.IEventManager
import com.selroza.common.handlers.IFlowHandler
import com.selroza.common.handlers.IFlowManager
import com.selroza.common.handlers.INavigationHandler
import com.selroza.common.listeners.OrderUpdateListener
import com.selroza.common.models.StateFlowObj
import com.selroza.common.models.UiModelState
import com.selroza.common.utils.bottomsheets.ClearCartDialog
import com.selroza.common.utils.bottomsheets.WarehouseChangeListener
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.dialog.SingleButtonDoubleMessageBottomDialogFragment
import com.selroza.common.utils.extensions.createBindingInstance
import com.selroza.common.utils.extensions.showCustomDialog
import com.selroza.common.utils.extensions.showDialogError
import com.selroza.common.utils.managers.PermissionManager
import com.selroza.common.utils.managers.PermissionRequest
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.error.LemuneError
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.category.HeadCategory
import com.selroza.domain.models.category.ItemOverloadedType
import com.selroza.domain.models.category.ShippingMethod
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.general.FavoriteOrder
import com.selroza.domain.models.general.LemuneToast
import com.selroza.domain.models.general.Order
import com.selroza.domain.models.general.ToastLength
import com.selroza.domain.models.general.ToastType
import com.selroza.domain.models.wallet.Wallet
import com.selroza.domain.models.warehouse.Channel
import com.selroza.domain.repos.DataRepository
import com.selroza.domain.utils.hideSoftKeyboard
import com.selroza.ui_components.lemune_menu.LemuneMenuItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Base of the app's screens. It inflates the binding named by the type argument, runs the hooks
 * (preViewCreate before the view exists, then handleArgs, setupView, setupListeners, subscribesUI
 * and postViewCreate), receives the flow manager's results as the registered IFlowHandler while it
 * is shown, and gives the screens the host activity's toolbar, navigation, dialogs and progress.
 */
abstract class BaseFragment<VB : ViewBinding?> : Fragment(), IFlowHandler, NetworkStatusListener,
    WarehouseChangeListener {

    private var _binding: VB? = null

    /** The inflated binding; set in onCreateView. */
    var binding: VB & Any
        get() = _binding ?: throw IllegalStateException("${javaClass.simpleName} has no view binding yet")
        protected set(value) {
            _binding = value
        }

    val uiHelper: UIHelper by inject()
    val eventManager: IEventManager by inject()
    val dataRepository: DataRepository by inject()
    private val navigationHandler: INavigationHandler by inject()
    private val bottomNavigationHandler: com.selroza.common.handlers.IBottomNavigationHandler by inject()

    /** The screen's own entry, the popUpTo target of its exits. */
    @set:JvmName("currentNavFragmentSet")
    var currentNavFragment: NavFragment? = null

    private var ownBackBehavior: (() -> Unit)? = null
    private var scheduledJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        preViewCreate()
        binding = createBindingInstance(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleArgs()
        setupView()
        setupListeners()
        subscribesUI()
        postViewCreate()
    }

    override fun onResume() {
        super.onResume()
        // The flow results go to the resumed screen, not to a pager's page kept aside.
        registerFlowHandler()
    }

    override fun onDestroy() {
        // Rebuilt with its activity, the screen leaves no handler behind: the new activity's
        // results would go to it before the new screen resumes.
        if (activity?.isChangingConfigurations == true) (activity as? BaseActivity<*>)?.flowManager()?.removeHandler()
        super.onDestroy()
    }

    override fun onDestroyView() {
        removeJobScheduler()
        (activity as? BaseActivity<*>)?.let { if (ownBackBehavior != null && it.backBehavior === ownBackBehavior) resetBackBehavior() }
        super.onDestroyView()
    }

    private fun registerFlowHandler() {
        (activity as? BaseActivity<*>)?.flowManager()?.registerHandler(this)
    }

    // Hooks
    /**
     * Runs before the view is inflated; clears the toolbar menu that the last screen filled and
     * shows the bottom navigation, which a screen without it hides after this.
     */
    open fun preViewCreate() {
        (activity as? BaseActivity<*>)?.clearMenu()
        showBottomNavigation()
    }

    open fun handleArgs() {}
    abstract fun setupView()
    abstract fun setupListeners()
    abstract fun subscribesUI()
    open fun postViewCreate() {}

    // Host
    fun requireBaseActivity(): BaseActivity<*> = requireActivity() as BaseActivity<*>

    fun flowManager(): IFlowManager = requireBaseActivity().flowManager()

    @JvmName("updateCurrentNavFragment")
    fun setCurrentNavFragment(fragment: NavFragment?) {
        currentNavFragment = fragment
    }

    var globalHeadCategories: Map<String, HeadCategory>
        get() = requireBaseActivity().getGlobalHeadCategories()
        set(value) = requireBaseActivity().setGlobalHeadCategories(value)

    fun invalidateCachedData() = requireBaseActivity().invalidateCachedData()

    fun invalidateCachedDataForSubCategory(subcategoryId: String, headCategoryId: String) =
        requireBaseActivity().invalidateCachedDataForSubCategory(subcategoryId, headCategoryId)

    fun clearShoppingCart() = requireBaseActivity().clearShoppingCart()

    fun verifyNotificationToken() = requireBaseActivity().verifyNotificationToken()

    fun registerOrderUpdateListener(listener: OrderUpdateListener) =
        requireBaseActivity().registerOrderUpdateListener(listener)

    fun promptFeedback(order: Order) = requireBaseActivity().promptFeedback(order)

    fun appLaunchedFromDeepLink(): Boolean = requireBaseActivity().appLaunchedFromDeepLink()

    fun isReachedFromDeepLink(): Boolean = arguments?.getBoolean("NAVIGATED_FROM_DEEP_LINK", false) == true

    fun appLaunchIntent(): Intent? = activity?.intent

    fun getCurrentVersionNumber(): Int = requireBaseActivity().getBuildNumber()

    fun requirePackageName(): String = requireContext().packageName

    fun closeApp() = requireActivity().finishAffinity()

    /** Signs out by restarting the app through the host. */
    fun singOut() = requireBaseActivity().signOut()

    // Toolbar, bars and progress
    fun showToolbar(lineVisible: Boolean = false, showBackButton: Boolean? = null) =
        requireBaseActivity().showToolbar(lineVisible, showBackButton)

    fun hideToolbar() = requireBaseActivity().hideToolbar()

    fun showToolBarTitle() = requireBaseActivity().showToolbarTitle()

    fun setToolBarTitle(title: String) = requireBaseActivity().setToolbarTitle(title)

    fun showToolBarLogo(res: Int) = requireBaseActivity().showToolbarLogo(res)

    fun addMenuItem(item: LemuneMenuItem) = requireBaseActivity().addMenuItem(item)

    fun addMenuItems(items: List<LemuneMenuItem>) = items.forEach { addMenuItem(it) }

    fun getMenuItem(index: Int): LemuneMenuItem? = requireBaseActivity().getMenuItem(index)

    fun hideBottomNavigation() = bottomNavigationHandler.hideBottomNavigation()

    fun showBottomNavigation() = bottomNavigationHandler.showBottomNavigation()

    fun hideCartBar() = requireBaseActivity().hideCartBar()

    fun showCartBar() = requireBaseActivity().showCartBar()

    fun updateCartBar(checkout: Checkout, showIfNotEmpty: Boolean = true) =
        requireBaseActivity().updateCartBar(checkout, showIfNotEmpty)

    fun showProgress(state: Boolean) = requireBaseActivity().showProgress(state)

    fun stopLoading() = requireBaseActivity().stopLoading()

    fun hideSoftKeyboard(view: View? = null) {
        (view ?: this.view)?.hideSoftKeyboard()
    }

    fun setupSharedImageAnimation() {
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    // Messages
    fun showToast(message: String, type: ToastType) =
        requireBaseActivity().showToast(LemuneToast(message, type, ToastLength.TOAST_SHORT))

    fun showSnackBar(
        message: String,
        lengthLong: Boolean = false,
        isError: Boolean = false,
        isSuccess: Boolean = false,
        clickable: Boolean = false,
    ) {
        val root = view ?: return
        val length = if (lengthLong) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT
        Snackbar.make(root, message, length).apply {
            when {
                isError ->
                    setBackgroundTint(requireContext().getColor(R.color.lem_error))
                isSuccess -> setBackgroundTint(requireContext().getColor(R.color.lem_success))
            }
            if (clickable) this.view.setOnClickListener { dismiss() }
        }.show()
    }

    /** Shows the error dialog; action runs from its button, labelled actionText when given. */
    fun showDialogError(
        error: LemuneError = LemuneError.UnknownError,
        actionText: String? = null,
        action: (() -> Unit)? = null,
    ) = requireBaseActivity().showDialogError(exception = error, btnText = actionText, action = action)

    // Flows
    /**
     * Collects a state holder while the view is started (resumed with observeOnResume).
     * onSuccess gets the data of each success; onError an error, without which the error dialog
     * shows unless silent. onComplete runs after a success or an error, and on the empty state too
     * with shouldCollectErrorAndEmpty; onEmpty runs on the empty state. showLoading shows the
     * progress overlay while loading and hides it at the end, hideLoading only hides it at the end;
     * silent neither shows progress nor errors. stopLoadingOnSuccess stops all loading after a
     * success; resetOnFinish empties the holder once a result is handled; shouldLogout signs out on
     * an error; eventLogger logs each state.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> observeFlow(
        flow: StateFlowObj<T>,
        onError: ((LemuneError) -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onEmpty: (() -> Unit)? = null,
        showLoading: Boolean = false,
        hideLoading: Boolean = false,
        silent: Boolean = false,
        stopLoadingOnSuccess: Boolean = false,
        shouldCollectErrorAndEmpty: Boolean = false,
        resetOnFinish: Boolean = false,
        observeOnResume: Boolean = false,
        eventLogger: Boolean = false,
        shouldLogout: Boolean = false,
        onSuccess: ((T & Any) -> Unit)? = null,
    ) {
        val failure: ((LemuneError) -> Unit)? =
            if (onError == null && !shouldLogout && !resetOnFinish) null
            else { e ->
                if (shouldLogout) logout()
                else if (onError != null) onError(e)
                else if (!silent) showDialogError(e)
                if (resetOnFinish) flow.reset()
            }
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(if (observeOnResume) Lifecycle.State.RESUMED else Lifecycle.State.STARTED) {
                val collector = StateFlowObjCollector(
                    loading = null,
                    ignoreLoading = !showLoading || silent,
                    activity = requireBaseActivity(),
                    success = { data ->
                        onSuccess?.invoke(data as (T & Any))
                        if (stopLoadingOnSuccess) stopLoading()
                        if (resetOnFinish) flow.reset()
                    },
                    end = onComplete?.let { { _: Unit -> it() } },
                    hideLoading = (showLoading || hideLoading) && !silent,
                    error = failure,
                    ignoreError = silent,
                )
                flow.state.collect { state ->
                    if (eventLogger) Timber.d("%s: %s", this@BaseFragment.javaClass.simpleName, state)
                    if (state is UiModelState.None) {
                        onEmpty?.invoke()
                        if (shouldCollectErrorAndEmpty) onComplete?.invoke()
                    }
                    collector.emit(state)
                    // An observer that resets on finish is a one-shot: it stops after its result.
                    if (resetOnFinish && (state is UiModelState.Success || state is UiModelState.Error))
                        this@launch.cancel()
                }
            }
        }
    }

    private fun logout() {
        dataRepository.clearUserData()
        singOut()
    }

    /** Runs the job now and then every interval milliseconds while the view exists; one per screen. */
    fun registerJobScheduler(interval: Number, job: () -> Unit) {
        scheduledJob?.cancel()
        scheduledJob = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                job()
                delay(interval.toLong())
            }
        }
    }

    fun removeJobScheduler() {
        scheduledJob?.cancel()
        scheduledJob = null
    }

    // Navigation
    /**
     * Navigates through the app's navigation handler to destinationId with args, popping the back
     * stack up to fragment (inclusive with popupInclusive), with the shared elements in extras.
     */
    fun navigate(
        destinationId: NavDestination,
        args: Bundle? = null,
        fragment: NavFragment? = null,
        popupInclusive: Boolean = false,
        extras: FragmentNavigator.Extras? = null,
    ) = navigationHandler.navigate(findNavController(), destinationId, args, fragment, popupInclusive, true, extras)

    fun navigateBack() = navigationHandler.navigateBack(findNavController())

    fun navigateToHome() = navigate(NavDestination.TO_FRAGMENT_HOME, null, NavFragment.FRAGMENT_HOME, true)

    /** Leaves this screen for Home, dropping it from the back stack. */
    fun forceBackHome() {
        resetBackBehavior()
        navigate(NavDestination.TO_FRAGMENT_HOME, null, currentNavFragment ?: NavFragment.FRAGMENT_HOME, true)
    }

    /** Opens the location screen; the flags go to it as NAVIGATE_BACK, CLEAR_ADDRESS and BACK_TO_HOME. */
    open fun navigateToLocation(navigateBack: Boolean = false, clearAddress: Boolean = false, backToHome: Boolean = false) {
        navigate(
            NavDestination.TO_FRAGMENT_LOCATION,
            Bundle().apply {
                putBoolean("NAVIGATE_BACK", navigateBack)
                putBoolean("CLEAR_ADDRESS", clearAddress)
                putBoolean("BACK_TO_HOME", backToHome)
            }
        )
    }

    /** As above; with withCheckLocation the location permission is asked first. */
    fun navigateToLocation(performNavigationUp: Boolean, withCheckLocation: Boolean) {
        if (withCheckLocation && !isLocationPermissionGranted())
            checkLocationPermission { navigateToLocation(navigateBack = performNavigationUp) }
        else navigateToLocation(navigateBack = performNavigationUp)
    }

    fun onBackPressed() = requireBaseActivity().onBackPressed()

    /**
     * Replaces the back handling while this screen is shown. Unless permanent, it runs once;
     * ignoresDefaultBehavior false also runs the default back after it. showConfirmationDialog
     * asks first (and keeps the behavior for a later back when declined).
     */
    fun overrideBackBehavior(
        onBackPress: () -> Unit,
        permanent: Boolean = false,
        ignoresDefaultBehavior: Boolean = true,
        showConfirmationDialog: Boolean = false,
    ) {
        val activity = requireBaseActivity()
        val behavior: () -> Unit = if (showConfirmationDialog) {
            {
                activity.showCustomDialog(
                    cancelable = true,
                    title = getString(R.string.msg_title_leave_screen),
                    positiveCallback = { onBackPress() },
                    negativeBtn = getString(R.string.general_popup_android_permission_navigate_to_device_settings_negative_action),
                )
            }
        } else onBackPress
        ownBackBehavior = BackBehaviorAction(behavior, ignoresDefaultBehavior, activity, permanent || showConfirmationDialog)
        activity.setBackBehavior(ownBackBehavior)
    }

    fun resetBackBehavior() {
        ownBackBehavior = null
        (activity as? BaseActivity<*>)?.setBackBehavior(null)
    }

    /** Hands a result to the screen below, read there with observeChangeInNextFragment. */
    fun applyChangeInPreviousFragment(key: String, value: Any?) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
    }

    fun observeChangeInNextFragment(key: String, onSuccess: (Any) -> Unit) {
        val handle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
        handle.getLiveData<Any?>(key).observe(viewLifecycleOwner) { value ->
            if (value != null) {
                handle.remove<Any?>(key)
                onSuccess(value)
            }
        }
    }

    fun openUrl(url: String?) {
        if (url.isNullOrBlank()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            showDialogError()
        }
    }

    /** Opens the live chat when it is enabled, else the contact link. */
    fun launchContactSupport() {
        if (flowManager().isLiveChatEnabled()) requireBaseActivity().launchLiveChat()
        else openUrl(flowManager().getContactUsUrl())
    }

    // Location
    fun isLocationPermissionGranted(): Boolean =
        PermissionManager(requireActivity()).isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Asks for the fine location permission. A grant runs onGranted, or onLocationPermissionGranted
     * when none is given, and starts the push location updates; a refusal runs
     * onLocationPermissionDenied.
     */
    fun checkLocationPermission(onGranted: (() -> Unit)? = null) {
        val activity = requireBaseActivity()
        PermissionManager(activity).processPermission(
            PermissionRequest(
                rationaleTitle = getString(R.string.msg_title_location_permission),
                rationaleDescription = getString(R.string.msg_subtitle_location_permission),
                permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION),
                onPermissionGranted = {
                    activity.enableNotificarePermissionListener()
                    onGranted?.invoke() ?: onLocationPermissionGranted()
                },
                onPermissionRefused = { onLocationPermissionDenied() },
                onError = { onLocationPermissionDenied() },
                showRationale = true,
                navigateToSettings = true,
            ),
            requireContext().packageName
        )
    }

    open fun onLocationPermissionGranted() {}
    open fun onLocationPermissionDenied() {}

    fun isGpsOn(): Boolean {
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return manager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
    }

    /** Reports whether the GPS is on; when off, opens the location settings and reports false. */
    fun enableGps(callback: (Boolean) -> Unit) {
        if (isGpsOn()) return callback(true)
        try {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } catch (_: ActivityNotFoundException) {
        }
        callback(false)
    }

    // Dialogs
    /** Asks a guest to sign in; the button signs out to the login screen. */
    fun showGuestDialog() = SingleButtonDoubleMessageBottomDialogFragment(
        getString(R.string.msg_title_guest),
        getString(R.string.msg_subtitle_guest),
        getString(R.string.msg_btn_guest),
        { singOut() }
    ).show(childFragmentManager)

    fun showFullCartDialog() = SingleButtonDoubleMessageBottomDialogFragment(
        getString(R.string.msg_title_full_cart),
        getString(R.string.msg_subtitle_full_cart, flowManager().getMaxCartSizeAllowed()),
        getString(R.string.msg_btn_continue),
    ).show(childFragmentManager)

    fun showLocationNotSetDialog() = SingleButtonDoubleMessageBottomDialogFragment(
        getString(R.string.msg_title_location_not_set),
        getString(R.string.msg_subtitle_location_not_set),
        getString(R.string.scr_2_2_location_scr_title),
        { navigateToLocation() }
    ).show(childFragmentManager)

    fun showOverloadedItemDialog(type: ItemOverloadedType, message: String) = SingleButtonDoubleMessageBottomDialogFragment(
        getString(R.string.msg_title_overloaded_item),
        message,
        getString(R.string.msg_btn_continue),
    ).show(childFragmentManager)

    fun showUnavailableItemForLocationDialog(title: String, message: String, action: () -> Unit) =
        SingleButtonDoubleMessageBottomDialogFragment(title, message, getString(R.string.msg_btn_continue), action)
            .show(childFragmentManager)

    fun showSuspendedAccountDialog(contactUrl: String?) = SingleButtonDoubleMessageBottomDialogFragment(
        getString(R.string.msg_title_suspended_account),
        getString(R.string.msg_subtitle_suspended_account),
        getString(R.string.msg_btn_contact_us),
        { openUrl(contactUrl) }
    ).show(childFragmentManager)

    /** Asks before the cart is cleared; onClear runs after the cart is cleared. */
    fun showClearCartDialog(onClear: () -> Unit = {}) = ClearCartDialog(this, onClear).show(childFragmentManager)

    override fun confirmClearShoppingCart() = clearShoppingCart()

    override fun cancelWarehouseChange() {}

    // Network
    override fun onNetworkAvailable() {}
    override fun onNetworkLost() {}

    // Flow manager results; a screen overrides those it shows.
    override fun handleWarehouseError(error: LemuneError) = showDialogError(error)
    override fun handleShippingMethods(shippingMethod: List<ShippingMethod>) {}
    override fun showNoShippingMethodsError() {}
    override fun handleClosestAddress(address: Address?) {}
    override fun handleCheckout(checkout: Checkout) {}
    override fun handleOrder(order: Order) {}
    override fun handleFavoritesOrders(favs: List<FavoriteOrder>) {}
    override fun handleFavoritesIds(favs: List<String>) {}
    override fun handleWalletDetails(wallet: Wallet) {}
    override fun handleNewIntent(intent: Intent) {}
    override fun fireChatScreen() = requireBaseActivity().launchLiveChat()
    override fun handleWalletMetadata(walletId: String, walletCode: String) {}
    override fun handleChannelActiveStatus(isActive: Boolean) {}
    override fun handleChannelResponse(channel: Channel, shouldSetupLocation: Boolean) {}
    override fun handleOrderError(exception: LemuneError) = showDialogError(exception)
    override fun proceedWithCheckout() {}
    override fun hideChatWindow(): Boolean = requireBaseActivity().hideChatWindow()
    override fun handleNewChatMessages(showBadge: Boolean) {}
    override fun handleUpdatedCheckout(checkout: Checkout) {}
    override fun handleValidCheckout(checkout: Checkout) {}
    override fun onInvalidCheckout() {}
    override fun onErrorCheckout(exception: LemuneError) {}
    override fun handleHomeClick() {}
    override fun onCheckoutEnd() {}
    override fun processCheckoutPayment() {}
    override fun handleUnAvailableItemsWithoutCheckout() {}
    override fun handleUnavailableItems(checkout: Checkout) {}
    override fun updateOrders() {}
}
