/*
 * onCreate inflates the binding before setContentView, then calls the setToolbar, setupView and
 * setupListeners hooks in that order, so toolbar views are registered before the screen is set up.
 * The network callback is registered in onStart and removed in onStop, and its events move to the
 * main thread before reaching onNetworkChanged, which drives the dialog and the
 * NetworkStatusListener fragments. observeFlow ties collection to the STARTED state, and the
 * toolbar helpers act through nullable references, doing nothing for views never registered.
 */
package com.selroza.common.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.viewbinding.ViewBinding
import com.selroza.common.R
import com.selroza.common.handlers.IFlowManager
import com.selroza.common.listeners.OrderUpdateListener
import com.selroza.common.models.StateFlowObj
import com.selroza.common.utils.dialog.NoConnectionDialog
import com.selroza.common.utils.extensions.createBindingInstance
import com.selroza.common.utils.extensions.showDialogError
import com.selroza.domain.enums.LanguageCode
import com.selroza.domain.enums.TabEnum
import com.selroza.domain.error.LemuneError
import com.selroza.domain.models.Meta
import com.selroza.domain.models.category.Category
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.category.HeadCategory
import com.selroza.domain.models.general.LemuneToast
import com.selroza.domain.models.general.Order
import com.selroza.domain.models.product.Product
import com.selroza.domain.models.warehouse.LatLong
import com.selroza.ui_components.lemune_menu.LemuneMenu
import com.selroza.ui_components.lemune_menu.LemuneMenuItem
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * Base of the app's activities: inflates the binding named by the type argument, owns the
 * toolbar views, the progress overlay, the back behavior a screen sets, and hands network changes
 * on to the screens. The app-wide operations have plain defaults that the app's activity replaces.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), CartBarView.OnCartClickListener {

    /**
     * lateinit: reading it before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /** Set by the app's activity in setToolbar(). */
    @set:JvmName("toolbarViewSet")
    var toolbar: Toolbar? = null
        private set

    /**
     * These four stay null until the subclass passes its views in; every use goes through a safe
     * call, so a screen lacking one of them skips that part.
     */
    private var toolbarBorder: View? = null
    private var toolbarMenu: LemuneMenu? = null
    private var toolbarTitle: TextView? = null
    private var toolbarLogo: ImageView? = null

    /** Replaces the default back handling of the current screen; see BaseFragment.overrideBackBehavior. */
    @set:JvmName("backBehaviorSet")
    var backBehavior: (() -> Unit)? = null

    /**
     * Held only in memory, so a recreated activity starts at false until setLaunchedFromDeepLink
     * is called again.
     */
    private var launchedFromDeepLink = false
    /**
     * Default store behind setGlobalHeadCategories, getGlobalHeadCategories and getSubs; empty
     * until set, so getSubs returns null before then.
     */
    private var headCategories: Map<String, HeadCategory> = emptyMap()
    /**
     * Not reset in onStop, so if the network came back while stopped, the onAvailable sent after
     * re-registering in onStart still closes the dialog and notifies the screens.
     */
    private var networkLost = false
    /**
     * Created on the first loss and reused for later ones.
     */
    private var noConnectionDialog: NoConnectionDialog? = null

    /**
     * Built and attached to the window's decor view on first access, so it covers the content;
     * being clickable, it swallows touches while visible.
     */
    private val progressOverlay: View by lazy {
        FrameLayout(this).apply {
            isClickable = true
            // ARGB with alpha 0x33, which is 51 of 255, about 20% black over the screen.
            setBackgroundColor(0x33000000)
            addView(
                ProgressBar(context),
                FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER)
            )
            // Starts hidden, so a hideProgress call that first creates the overlay shows nothing.
            visibility = View.GONE
            (window.decorView as ViewGroup).addView(this, FrameLayout.LayoutParams(MATCH, MATCH))
        }
    }

    /**
     * The system calls these on its own thread, so both move to the main thread before touching
     * fragments or the dialog.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            runOnUiThread { onNetworkChanged(true) }
        }

        override fun onLost(network: Network) {
            runOnUiThread { onNetworkChanged(false) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView, and the hooks below may reach into it.
        binding = createBindingInstance(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView so a subclass can find its toolbar views in the binding and
        // register them.
        setToolbar()
        setupView()
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // Registering can throw, for example without the network-state permission; the failure is
        // dropped and the activity then gets no network events.
        runCatching {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .registerDefaultNetworkCallback(networkCallback)
        }
    }

    override fun onStop() {
        // Runs before super.onStop; runCatching also absorbs the IllegalArgumentException thrown
        // when the callback was never registered because registration failed.
        runCatching {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .unregisterNetworkCallback(networkCallback)
        }
        super.onStop()
    }

    // A lost network shows the no-connection dialog; its return dismisses it and tells the screens.
    // The first onAvailable after registering only reports the current state and is not passed on.
    private fun onNetworkChanged(available: Boolean) {
        if (!available) {
            networkLost = true
            // Each loss is passed on, even when the network was already marked lost.
            visibleScreens().forEach { it.onNetworkLost() }
            if (noConnectionDialog == null) noConnectionDialog = NoConnectionDialog()
            // Showing a dialog fragment after the state is saved would throw, so the dialog is
            // skipped then.
            if (!supportFragmentManager.isStateSaved) noConnectionDialog?.show(supportFragmentManager)
        } else if (networkLost) {
            networkLost = false
            // Example: onLost, then onAvailable: the first sets networkLost and shows the dialog,
            // the second clears the flag, dismisses the dialog and calls onNetworkAvailable; a
            // further onAvailable does nothing.
            noConnectionDialog?.safeDismiss()
            visibleScreens().forEach { it.onNetworkAvailable() }
        }
    }

    private fun visibleScreens(): List<NetworkStatusListener> {
        // Depth-first walk: each fragment, then everything under its child manager, so a fragment
        // nested inside another one is reached too.
        fun collect(manager: FragmentManager): List<Fragment> =
            manager.fragments.flatMap { listOf(it) + collect(it.childFragmentManager) }
        // Only resumed fragments are told; paused or stopped ones miss the event.
        return collect(supportFragmentManager).filter { it.isResumed }
            .filterIsInstance<NetworkStatusListener>()
    }

    // Screen hooks
    open fun subscribeUI() {}
    /**
     * Called once from onCreate, after setToolbar.
     */
    open fun setupView() {}
    /**
     * Called once from onCreate, last of the three hooks.
     */
    open fun setupListeners() {}
    /**
     * Called from onCreate right after the content view is set; the place to pass toolbar views to
     * the setters below.
     */
    open fun setToolbar() {}

    /**
     * Collects a view model's state holder while the activity is started. The action gets the
     * data of each success; an error goes to onError, else to the error dialog unless ignored.
     * showErrorDialog adds no dialog: onError answers its errors, showing the dialog where it must.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> observeFlow(
        data: StateFlowObj<T>,
        action: ((T & Any) -> Unit)? = null,
        onError: ((LemuneError) -> Unit)? = null,
        showErrorDialog: Boolean = false,
        showLoading: Boolean = true,
        ignoreError: Boolean = false,
    ) {
        // repeatOnLifecycle cancels the collection at onStop and starts it again at each onStart,
        // so the callbacks never run while the activity is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Calls the other observeFlow with the activity as receiver. Example: showLoading
                // false gives ignoreLoading true. A null action still collects, and successes are
                // then discarded.
                this@BaseActivity.observeFlow(
                    stateFlow = data,
                    ignoreLoading = !showLoading,
                    hideLoadingOnEnd = true,
                    loading = null,
                    success = { value -> action?.invoke(value as (T & Any)) },
                    end = null,
                    error = onError,
                    ignoreError = ignoreError,
                )
            }
        }
    }

    // Progress overlay
    fun showProgress() {
        progressOverlay.visibility = View.VISIBLE
        // bringToFront keeps the overlay above any view added to the decor view after it was
        // created.
        progressOverlay.bringToFront()
    }

    fun hideProgress() {
        progressOverlay.visibility = View.GONE
    }

    /**
     * Open, so a subclass can swap in its own loading indicator and every caller of
     * showProgress(Boolean) follows it.
     */
    open fun showProgress(state: Boolean) = if (state) showProgress() else hideProgress()

    /**
     * Same as hideProgress unless overridden.
     */
    open fun stopLoading() = hideProgress()

    // Toolbar
    fun setToolbar(toolbar: Toolbar?) {
        // The property's setter is private, so this is how the subclass registers its toolbar.
        this.toolbar = toolbar
    }

    fun setToolbarBorder(view: View?) {
        toolbarBorder = view
    }

    fun setToolbarMenu(menu: LemuneMenu?) {
        toolbarMenu = menu
    }

    fun setToolbarTitle(view: TextView?) {
        toolbarTitle = view
    }

    fun setToolbarLogo(view: ImageView?) {
        toolbarLogo = view
    }

    /**
     * Resolves the text, then goes through the String overload; a bare null argument matches both
     * the TextView and the String forms, so a null must carry its type.
     */
    fun setToolbarTitle(@StringRes res: Int) = setToolbarTitle(getString(res))

    fun setToolbarTitle(title: String?) {
        // Does nothing when no title view has been registered.
        toolbarTitle?.text = title
    }

    fun showToolbarTitle() {
        // Title and logo are shown one at a time.
        toolbarTitle?.visibility = View.VISIBLE
        toolbarLogo?.visibility = View.GONE
    }

    fun showToolbarLogo(@DrawableRes res: Int? = null) {
        // A null res keeps the current image and only swaps visibility.
        res?.let { toolbarLogo?.setImageResource(it) }
        toolbarLogo?.visibility = View.VISIBLE
        toolbarTitle?.visibility = View.GONE
    }

    /** Shows the toolbar; the border line as asked, the back icon only when showBackButton is given. */
    fun showToolbar(lineVisible: Boolean, showBackButton: Boolean? = null) {
        toolbar?.visibility = View.VISIBLE
        toolbarBorder?.visibility = if (lineVisible) View.VISIBLE else View.GONE
        // Null leaves the navigation icon as it was.
        showBackButton?.let { showNavigationIcon(it) }
    }

    fun hideToolbar() {
        // The menu and the title keep their state for the next showToolbar.
        toolbar?.visibility = View.GONE
        toolbarBorder?.visibility = View.GONE
    }

    fun showNavigationIcon(show: Boolean) {
        // Progress 1 draws the drawer arrow as a back arrow, while 0 would draw three bars; null
        // removes the icon. A new drawable is made on each call.
        toolbar?.navigationIcon = if (show) DrawerArrowDrawable(this).apply { progress = 1f } else null
    }

    fun addMenuItem(item: LemuneMenuItem) {
        toolbarMenu?.addView(item)
    }

    /**
     * Null when no menu has been registered.
     */
    fun getMenuItem(index: Int): LemuneMenuItem? = toolbarMenu?.getMenuItem(index)

    fun clearMenu() {
        toolbarMenu?.removeAllViews()
    }

    /** Hides the back icon on the tab roots and the start screens when the destination changes. */
    fun destinationChangedListener(): NavController.OnDestinationChangedListener =
        NavigationDestinationListener(
            listOf(R.id.splashFragment, R.id.loginFragment, R.id.loginUsernameFragment),
            this,
            AppBarConfiguration(
                setOf(R.id.homeFragment, R.id.searchFragment, R.id.favoritesFragment, R.id.profileFragment)
            )
        )

    // Back behavior
    fun setBackBehavior(behavior: (() -> Unit)?) {
        // Same effect as assigning the property; its JVM setter is renamed so this method can keep
        // the setBackBehavior name.
        backBehavior = behavior
    }

    open fun onBackClick() {
        // Goes through the dispatcher so registered back callbacks get the event first; with none
        // enabled, the default handling applies.
        onBackPressedDispatcher.onBackPressed()
    }

    // Deep links
    fun setLaunchedFromDeepLink(launched: Boolean) {
        launchedFromDeepLink = launched
    }

    /**
     * Reads the flag set by setLaunchedFromDeepLink; false on a fresh instance.
     */
    fun appLaunchedFromDeepLink(): Boolean = launchedFromDeepLink

    /** Opens a maps app on the given place. */
    fun openDirectionsTo(latLong: LatLong) {
        // Example: latitude 25.2 and longitude 55.3 give geo:25.2,55.3?q=25.2,55.3; the q part
        // repeats the point as the search so it gets marked.
        val uri = Uri.parse("geo:${latLong.latitude},${latLong.longitude}?q=${latLong.latitude},${latLong.longitude}")
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // No app on the device handles geo links.
            showDialogError()
        }
    }

    // App-wide operations; the app's activity supplies them.
    open fun flowManager(): IFlowManager = get()
    open fun showToast(toast: LemuneToast) {
        // Uses only the message, for the short duration.
        Toast.makeText(this, toast.message, Toast.LENGTH_SHORT).show()
    }
    open fun signOut() {
        // Finishes, then relaunches this activity with its original intent, so the user lands on a
        // fresh instance.
        finish()
        startActivity(intent)
    }
    /**
     * The no-ops below leave each operation to a subclass; calling one on this class has no
     * effect.
     */
    open fun invalidateCachedData() {}
    open fun invalidateCachedDataForSubCategory(subcategoryId: String, headCategoryId: String) {}
    open fun selectTab(tab: TabEnum) {}
    open fun setGlobalHeadCategories(categories: Map<String, HeadCategory>) {
        headCategories = categories
    }
    open fun getGlobalHeadCategories(): Map<String, HeadCategory> = headCategories
    /**
     * Null for an id that is not in the map.
     */
    open fun getSubs(headCategoryId: String): HeadCategory? = headCategories[headCategoryId]
    open fun updateSubsProducts(headCategoryId: String, subcategory: String, mProducts: List<Product>?, mMeta: Meta?) {}
    open fun updateSubsCategories(headCategoryId: String, subcategories: List<Category>?) {}
    open fun clearShoppingCart() {}
    open fun launchLiveChat() {}
    open fun hideChatWindow(): Boolean = false
    open fun updateCartBar(checkout: Checkout, showIfNotEmpty: Boolean) {}
    open fun hideCartBar() {}
    open fun showCartBar() {}
    override fun cartClicked() {}
    open fun verifyNotificationToken() {}
    open fun popToRoot() {}
    /**
     * English unless overridden.
     */
    open fun getLanguage(): LanguageCode = LanguageCode.English
    open fun promptFeedback(order: Order) {}
    open fun downloadFile(url: String) {}
    open fun enableNotificarePermissionListener() {}
    open fun registerOrderUpdateListener(listener: OrderUpdateListener) {}
    /**
     * An unset versionName becomes an empty string.
     */
    open fun getBuildName(): String = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    /**
     * The long version code keeps versionCodeMajor in its high 32 bits; toInt keeps the low 32,
     * the plain versionCode.
     */
    open fun getBuildNumber(): Int =
        PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toInt()

    /**
     * Short names for the layout-param constants used by the overlay.
     */
    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
