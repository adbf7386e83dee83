/*
 * Runs the splash screen's startup decision. It first compares a required minimum version with the
 * installed one, then restores the session from a stored refresh token, and finally picks a
 * destination and the bundle to pass it: login, username, home, or an order screen named by the
 * launch intent. The destination and arguments are kept in mutable fields, and the view model's
 * readyToNavigate flag signals that they are set. Navigation itself happens only after a delay
 * started in onResume, when an observer sees that flag turn true.
 */
package com.selroza.splash.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.selroza.common.ui.BaseFragment
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.dialog.SingleButtonDoubleMessageBottomDialogFragment
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.general.OrderMeta
import com.selroza.domain.models.warehouse.Location
import com.selroza.domain.utils.delayedTask
import com.selroza.domain.utils.ifTrue
import com.selroza.domain.utils.sendToCrashlytics
import com.selroza.framework.analytics.LemEventManager
import com.selroza.splash.databinding.FragmentSplashBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragment<FragmentSplashBinding>() {
    private val viewModel: SplashViewModel by viewModel()
    private val eventTracker: LemEventManager by inject()
    private var currentLocation: Location? = null
    private var closestAddress: Address? = null
    /**
     * Written by setNavParams, handleOrderMeta or the logged-out branch before readyToNavigate is
     * set; navigate() does nothing while it is null.
     */
    private var navDestination: NavDestination? = null
    private var navArgs: Bundle? = null

    override fun setupView() {
        // The stored first-launch flag chooses between the install event and the open event.
        if (viewModel.firstAppLaunch()) {
            eventManager.appInstall()
        } else {
            eventManager.openTheApp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume restarts the delayed navigation, so coming back to this screen sets up the
        // observer again.
        navigateFromSplash()
        val screenName = javaClass.simpleName
        eventTracker.screenViewed(screenName, "onboarding_welcome")
    }

    private fun openAppInStore() {
        try {
            startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.selroza.lemune")
                    )
            )
        } catch (e: ActivityNotFoundException) {
            e.sendToCrashlytics()
        }
    }

    /**
     * A logged-out user's data is cleared and login is chosen at once. The logged-in branch sets
     * neither a destination nor readiness; in the shown code those follow from
     * handleClosestAddress, and the address auto-selection flow starts only when the app was not
     * launched from a deep link. The notification token check runs in both cases.
     */
    private fun handleLoggedInState(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            (!appLaunchedFromDeepLink()).ifTrue {
                flowManager().startAddressAutoSelectionFlow()
            }
        } else {
            viewModel.clearUserData()
            navDestination = NavDestination.TO_FRAGMENT_LOGIN
            viewModel.setReadyToNavigate()
        }
        verifyNotificationToken()
    }

    private fun setNavParams() {
        // Resetting to an empty bundle means the username route carries no arguments left over
        // from an earlier assignment.
        navArgs = bundleOf()
        if (viewModel.isRegistrationComplete()) {
            navDestination = NavDestination.TO_FRAGMENT_HOME
            navArgs =
                    bundleOf(
                            "CLOSEST_ADDRESS" to closestAddress,
                            "CURRENT_LOCATION" to currentLocation
                    )
        } else {
            navDestination = NavDestination.TO_FRAGMENT_USERNAME
        }
    }

    override fun preViewCreate() {
        super.preViewCreate()
        innerPreViewCreate()
    }

    private fun innerPreViewCreate() {
        hideToolbar()
        hideBottomNavigation()
        checkUpdateStatus()
    }

    private fun checkUpdateStatus() {
        // Example: a required version of 12 against an installed 11 shows the blocking dialog and
        // never checks the session, while equal numbers proceed.
        if (viewModel.getMinRequiredVersion() > getCurrentVersionNumber()) {
            showUpdateDialog()
        } else {
            viewModel.checkLoggedInState()
        }
    }

    /**
     * The single button opens the store listing, and dismissing the dialog closes the app, so the
     * user cannot continue past the splash screen.
     */
    private fun showUpdateDialog() {
        // The trailing lambda is the dismiss callback; the parameter before it keeps its default.
        val dialog =
                SingleButtonDoubleMessageBottomDialogFragment(
                        "Update Required",
                        "An update is required to use Lemune",
                        "Update",
                        { openAppInStore() }
                ) { closeApp() }
        dialog.show(childFragmentManager)
    }

    /**
     * Re-runs the whole startup check once connectivity returns, but only while the fragment is
     * still attached.
     */
    override fun onNetworkAvailable() {
        try {
            isAdded.ifTrue { innerPreViewCreate() }
        } catch (_: Exception) {}
    }

    /**
     * A launch intent carrying an order_token extra routes to that order once its metadata arrives
     * through the orderMeta observer; any other launch uses the default route.
     */
    private fun checkNotificationLaunchIntent() {
        val intent = appLaunchIntent()
        val extras = intent?.extras
        val orderToken = extras?.getString("order_token")
        if (orderToken != null) {
            viewModel.getOrderMeta(orderToken)
        } else setDefaultNavigation()
    }

    private fun handleOrderMeta(meta: OrderMeta) {
        // Example: an ongoing pickup order goes to store details with the whole meta, an ongoing
        // delivery goes to tracking, and a finished order goes to order details with only its
        // token. BACK_TO_HOME is added in every case.
        if (meta.progressStatus.isOngoing()) {
            navDestination =
                    if (meta.isPickup) NavDestination.TO_FRAGMENT_STORE_DETAILS
                    else NavDestination.TO_FRAGMENT_TRACKING
            navArgs = bundleOf("ORDER_META" to meta)
        } else {
            navDestination = NavDestination.TO_FRAGMENT_ORDER_DETAILS
            navArgs = bundleOf("KEY_ORDER_TOKEN" to meta.token)
        }
        navArgs?.putBoolean("BACK_TO_HOME", true)
        viewModel.setReadyToNavigate()
    }

    override fun setupListeners() {}

    private fun setDefaultNavigation() {
        setNavParams()
        viewModel.setReadyToNavigate()
    }

    override fun handleClosestAddress(address: Address?) {
        // Stored before routing so that setNavParams can put it in the home bundle.
        closestAddress = address
        checkNotificationLaunchIntent()
    }

    private fun navigateFromSplash(duration: Int = 2000) {
        try {
            // Waits duration (2000 by default) before observing, which keeps the splash screen
            // visible for a minimum time; a fragment that has detached by then, or a deep-link
            // launch, skips observing.
            delayedTask(duration) {
                if (activity != null) {
                    if (!appLaunchedFromDeepLink()) observeReadyToNavigate()
                }
            }
        } catch (e: Exception) {
            e.sendToCrashlytics()
        }
    }

    private fun observeReadyToNavigate() {
        // Observers are attached on the main thread. Removing earlier ones first keeps repeated
        // resumes from stacking observers that would each navigate; because LiveData delivers its
        // current value on observe, a flag that is already true navigates immediately.
        requireActivity().runOnUiThread {
            viewModel.readyToNavigate.removeObservers(this)
            viewModel.readyToNavigate.observe(this) { if (it) navigate() }
        }
    }

    internal fun navigate() {
        navDestination?.let {
            navigate(it, navArgs, NavFragment.FRAGMENT_SPLASH, true)
        }
    }

    override fun subscribesUI() {
        // User data is saved whenever present. A missing access token takes the logged-out path,
        // including the empty response the view model emits when no refresh token is stored.
        observeFlow(
                viewModel.loggedIn,
                onSuccess = { model ->
                    model.user?.let { flowManager().setUserData(it) }
                    model.accessToken?.let {
                        viewModel.setAccessToken(it)
                        handleLoggedInState(true)
                    }
                            ?: handleLoggedInState(false)
                },
                shouldLogout = true,
        )
        // On failure the error is shown and the default route is used, so the app still leaves the
        // splash screen without order data.
        observeFlow(
                viewModel.orderMeta,
                onSuccess = { handleOrderMeta(it) },
                onError = {
                    showDialogError(it)
                    setDefaultNavigation()
                },
        )
    }
}
