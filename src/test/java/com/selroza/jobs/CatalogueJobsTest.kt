package com.selroza.jobs

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.selroza.common.ui.BaseFragment
import com.selroza.common.ui.BaseMapFragment
import com.selroza.common.utils.extensions.showDialogError
import com.selroza.data.datasources.MemCache
import com.selroza.domain.error.NetworkError
import com.selroza.domain.repos.DataRepository
import com.selroza.home.ui.categories.CategoryDetailFragment
import com.selroza.home.ui.home.HomeFragment
import com.selroza.home.ui.product.CollectionProductsFragment
import com.selroza.home.ui.product.ProductDetailsFragment
import com.selroza.home.ui.product.SliderPreviewDialog
import com.selroza.lemune.LemuneApplication
import com.selroza.lemune.R
import com.selroza.lemune.StandInApp
import com.selroza.lemune.signInThroughScreens
import com.selroza.location.ui.LocationFragment
import com.selroza.login.ui.LoginFragment
import com.selroza.search.ui.SearchFragment
import com.selroza.stubs.server.gid
import com.selroza.wallet.WalletConfirmationDialog
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 7–13, 15 and 16: location, storefront, catalogue, product, favourites and search, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LemuneApplication::class)
class CatalogueJobsTest {
    @get:Rule
    val app = StandInApp()

    /**
     * The getter runs the Koin lookup on each access, so it returns the repository registered at
     * the time of the call, not one captured when the test object was built.
     */
    private val repo get() = GlobalContext.get().get<DataRepository>()

    /** Waits as StandInApp does, and tells what was on screen when the wait fails. */
    private fun until(condition: () -> Boolean) = try {
        // Only an IllegalStateException is turned into the richer AssertionError; any other
        // failure from the wait passes through as it is.
        app.waitUntil(condition = condition)
    } catch (e: IllegalStateException) {
        // The message lists the screen's class name, its view texts, its Compose texts, the shown
        // dialog and that dialog's texts, so a failed wait shows what was on screen.
        throw AssertionError("${app.screen()?.javaClass?.simpleName}: ${app.texts()} ${composeTexts()} dialog ${dialog()} ${dialogTexts()}", e)
    }

    /**
     * Pre-order walk: a group comes before its children, so a layout holding one TextView yields
     * [layout, textView]; views that are not groups are leaves.
     */
    private fun views(view: View = app.activity.window.decorView): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    /**
     * Matching is on the whole text, and isShown drops views hidden by themselves or by an
     * ancestor; first throws when no shown TextView matches.
     */
    private fun shownText(text: String, root: View = app.activity.window.decorView) =
        views(root).first { it.isShown && it is TextView && it.text.toString() == text }

    /** Taps the view showing [text], or its nearest clickable parent. */
    private fun tap(text: String, root: View = app.activity.window.decorView) {
        var view: View? = shownText(text, root)
        // Climbs through parents until one is clickable; a parent that is not a View ends the
        // climb with null, and the !! below then throws.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        app.idle()
    }

    /** Taps the view [id] in the list tile of the product named [name]: its picture opens details, + adds it. */
    private fun tapTile(name: String, id: Int = com.selroza.common.R.id.product_item_img) {
        // Climbs to the direct child of a RecyclerView, which is the tile holding the name, so the
        // id is looked up inside that tile and not in a neighbouring one.
        var view = shownText(name)
        while (view.parent !is RecyclerView) view = view.parent as View
        // The id must exist inside the tile, or !! throws.
        view.findViewById<View>(id)!!.performClick()
        app.idle()
    }

    /** The dialog shown over the current screen, if any. */
    private fun dialog(manager: FragmentManager = app.activity.supportFragmentManager): DialogFragment? =
        manager.fragments.firstNotNullOfOrNull { f: Fragment ->
            (f as? DialogFragment)?.takeIf { it.dialog?.isShowing == true } ?: dialog(f.childFragmentManager)
        }

    /**
     * Unlike dialog(), this lists every attached DialogFragment, showing or not, each fragment's
     * own name coming before those found in its child manager.
     */
    private fun allDialogs(manager: FragmentManager = app.activity.supportFragmentManager): List<String> =
        manager.fragments.flatMap { f -> listOfNotNull((f as? DialogFragment)?.javaClass?.simpleName) + allDialogs(f.childFragmentManager) }

    /**
     * Empty when no dialog is showing or its window is missing.
     */
    private fun dialogTexts() = dialog()?.dialog?.window?.decorView?.let { app.texts(it) }.orEmpty()

    /**
     * Compose hosts in the view tree implement ViewRootForTest; unmerged semantics keep each text
     * node separate instead of folding it into its parent.
     */
    private fun nodes(): List<SemanticsNode> = views().filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /**
     * A node's Text property is a list of AnnotatedString; nodes without it add nothing.
     */
    private fun composeTexts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun composeType(text: String) {
        // Uses the first node, in tree order, that offers SetText and hands it the whole term
        // through that action, so a second call replaces the first term.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        app.idle()
    }

    /** The device grants the location permission, has GPS on and its last fix at the point. */
    private fun deviceAt(latitude: Double, longitude: Double) {
        // Robolectric shadows grant the permission, enable GPS and store a last fix stamped with
        // the current time.
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.time = System.currentTimeMillis()
        })
    }

    /** The map the location screen was handed once its map became ready (a protected field of the screen). */
    private fun readyMap(): GoogleMap? = (app.screen() as? LocationFragment)?.let {
        // getDeclaredField is called on BaseMapFragment because the field is declared there and
        // getDeclaredField does not see inherited fields; the value stays null until the map is
        // ready.
        BaseMapFragment::class.java.getDeclaredField("googleMap").apply { isAccessible = true }.get(it) as GoogleMap?
    }

    /** A registered account with a name and no saved address signs in; the app asks for a location. */
    private fun signInWithoutAddress(): GoogleMap {
        synchronized(app.servers.store) { app.servers.store.createUser("9647711111111", "unused").firstName = "Omar" }
        app.signInThroughScreens("9647711111111")
        // The map is handed over asynchronously, so the screen is polled until the field is set.
        until { readyMap() != null }
        return readyMap()!!
    }

    /** Pans the map to the point, waits for the pick after the camera rests and taps Confirm. */
    private fun pickOnMap(map: GoogleMap, latitude: Double, longitude: Double) {
        // The Confirm button is reached through the location screen's binding.
        val button = (app.screen() as LocationFragment).binding.dialogFindLemune.btnAddLocation.binding.button
        map.gesture(LatLng(latitude, longitude))
        app.idle()
        // The button becoming clickable is the signal waited for before confirming.
        until { button.isClickable }
        button.performClick()
    }

    /**
     * The first RecyclerView in the slider's pre-order walk holds the banner pages.
     */
    private fun bannerPages() = views((app.screen() as HomeFragment).binding.slider).filterIsInstance<RecyclerView>().first()

    /** The favourite product ids the server holds for the account. */
    private fun favourites(phone: String) = synchronized(app.servers.store) { app.servers.store.userByPhone(phone)!!.metadata["Favorites"] }
        ?.let { Gson().fromJson(it, List::class.java) }

    private fun guestHome() {
        // Starts the app signed out, continues as a guest and waits until the home catalogue shows
        // a category.
        app.launch()
        until { app.screen() is LoginFragment }
        tap("Continue as guest")
        // Waiting for a category text, not just the screen, makes sure the catalogue has loaded.
        until { app.screen() is HomeFragment && app.texts().contains("Bakery") }
    }

    // Job 7
    @Test
    fun deliveryLocationIsPickedOnTheMapAndHomeLoadsItsWarehouse() {
        deviceAt(33.3253, 44.3497)
        val map = signInWithoutAddress()
        // The camera first centres on the device's fix before a pick is made.
        until { map.cameraPosition.target == LatLng(33.3253, 44.3497) }
        pickOnMap(map, 33.3000, 44.4250)
        // The pattern matches a delivery time such as "20-30 min", shown once home has the
        // warehouse for the picked point.
        until { app.screen() is HomeFragment && app.texts().any { it.matches(Regex("\\d+-\\d+ min.*")) } }
        val active = repo.getActiveLocation()!!.latLong!!
        // Coordinates are compared with a 1e-9 tolerance because they are doubles.
        assertEquals(33.3000, active.latitude, 1e-9)
        assertEquals(44.4250, active.longitude, 1e-9)
    }

    @Test
    fun anUnsupportedAreaShowsComingSoonThenChoosingAnotherStaysAndBrowsingGoesHome() {
        deviceAt(33.3253, 44.3497)
        val map = signInWithoutAddress()
        pickOnMap(map, 30.5085, 47.7804)
        until { dialogTexts().contains("We are coming to your area soon.") }
        // Exactly one dialog is attached at this point.
        assertEquals(listOf("UnsupportedLocationDialog"), allDialogs())
        tap("Choose another location", dialog()!!.dialog!!.window!!.decorView)
        assertTrue(app.screen() is LocationFragment)
        // Choosing another location leaves no active location and stays on the map.
        assertNull(repo.getActiveLocation())
        pickOnMap(map, 30.5085, 47.7804)
        // The same pick a second time shows the dialog again, now offering to continue browsing.
        until { dialogTexts().contains("Continue browsing") }
        tap("Continue browsing", dialog()!!.dialog!!.window!!.decorView)
        until { app.screen() is HomeFragment }
        // Browsing goes home without setting an active location.
        assertNull(repo.getActiveLocation())
    }

    @Test
    fun anotherWarehouseWithACartAsksToClearItFirst() {
        deviceAt(33.3253, 44.3497)
        pickOnMap(signInWithoutAddress(), 33.3253, 44.3497)
        until { app.screen() is HomeFragment && app.texts().contains("Fresh milk 1 L") }
        // Adds through the tile's + button, which creates a checkout on the server side.
        tapTile("Fresh milk 1 L", com.selroza.ui_components.R.id.btn_add)
        until { repo.isCheckoutCreated() }
        (app.screen() as HomeFragment).binding.locationSection.performClick()
        // Opening the location section lists the saved addresses and the add action.
        until { app.texts().contains("Add new address") }
        tap("Add new address")
        until { readyMap() != null }
        pickOnMap(readyMap()!!, 33.3000, 44.4250)
        // A pick in another warehouse's area while a checkout exists asks to clear the cart first.
        until { dialogTexts().contains("Clear your cart?") }
        tap("Clear cart", dialog()!!.dialog!!.window!!.decorView)
        until { app.screen()?.javaClass?.simpleName == "NewAddressFragment" }
        // Clearing the cart drops the checkout before the new address screen opens.
        assertFalse(repo.isCheckoutCreated())
    }

    // Job 9
    @Test
    fun theNearestSavedAddressBecomesActiveAtStart() {
        deviceAt(33.3216, 44.3522)
        app.signInThroughScreens("9647700000001")
        // Only texts inside the screen's own view count, so a matching text elsewhere in the
        // activity does not end the wait.
        until { app.screen() is HomeFragment && app.texts(app.screen()!!.requireView()).contains("Home") }
        assertEquals("Home", repo.getActiveAddress()?.addressName)
        // No dialog was raised, since the saved address is near the device.
        assertEquals(emptyList<String>(), allDialogs())
    }

    @Test
    fun aSavedAddressFarFromTheDeviceAsksFirstAndKeepingItMakesItActive() {
        deviceAt(33.3305, 44.3521)
        app.signInThroughScreens("9647700000001")
        until { dialogTexts().contains("You are far from this address") }
        // While the far-address question is open, no address is active.
        assertNull(repo.getActiveAddress())
        tap("Keep location", dialog()!!.dialog!!.window!!.decorView)
        until { repo.getActiveAddress()?.addressName == "Home" && app.texts(app.screen()!!.requireView()).contains("Home") }
        // Keeping the address closes the dialog and leaves none attached.
        assertEquals(emptyList<String>(), allDialogs())
    }

    // Job 8
    @Test
    fun homeShowsBannersCategoriesTheUpsellRowAndTopBrands() {
        guestHome()
        until { composeTexts().contains("Farm Fresh") }
        val texts = app.texts()
        assertTrue(texts.containsAll(listOf("Fruit & Vegetables", "Dairy & Eggs", "Bakery", "Breakfast", "Fresh milk 1 L")))
        assertFalse(texts.contains("Toast bread"))
        val home = app.screen() as HomeFragment
        // The server sends one banner, so the slider has one page.
        assertEquals(1, bannerPages().adapter!!.itemCount)
        // The closed-store label stays hidden while the channel lists products.
        assertFalse(home.binding.tvInactiveChannel.isShown)
        // The sections in the server's order: banners, categories, upsell row, brands.
        val sections = home.binding.containerHomeSections.let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
        // The sections container holds its children in the order the server sent the sections.
        assertEquals(listOf(home.binding.slider, home.binding.recyclerCategories, home.binding.layoutUpselling.root, home.binding.fragmentTopbrand), sections)
    }

    @Test
    fun aChannelWithNothingListedShowsTheStoreClosedLabel() {
        // Drops that entry from every product's stock, leaving the channel with nothing listed.
        synchronized(app.servers.store) { app.servers.store.products.forEach { it.stock.remove("cdf48e4f-b997-4e3c-bed4-828b04b12b60") } }
        app.launch()
        until { app.screen() is LoginFragment }
        tap("Continue as guest")
        // The safe cast lets the wait keep polling while another screen is shown.
        until { (app.screen() as? HomeFragment)?.binding?.tvInactiveChannel?.isShown == true }
    }

    // Job 10
    @Test
    fun categoryShowsItsSubcategoryTabsAndTheirInStockProducts() {
        guestHome()
        tap("Fruit & Vegetables")
        // Waiting for a product name ensures the tabs and list have loaded, not only the screen.
        until { app.screen() is CategoryDetailFragment && app.texts().contains("Bananas 1 kg") }
        val texts = app.texts()
        assertTrue(texts.containsAll(listOf("All", "Fruit", "Vegetables", "Dairy & Eggs")))
        assertFalse(texts.contains("Cucumbers 1 kg"))
        tapTile("Bananas 1 kg")
        until { app.screen() is ProductDetailsFragment }
    }

    // Job 11
    @Test
    fun aBannerOpensItsCollectionWithTheInStockProducts() {
        guestHome()
        // Pages are laid out asynchronously; getChildAt(0) returns null until one exists.
        until { bannerPages().childCount > 0 }
        bannerPages().getChildAt(0).performClick()
        until { app.screen() is CollectionProductsFragment && app.texts().contains("Tomatoes 1 kg") }
        assertTrue(app.texts().containsAll(listOf("Bananas 1 kg", "Eggs, 30 pack")))
    }

    // Job 12
    @Test
    fun productDetailsShowPriceDiscountAndRelatedProducts() {
        guestHome()
        tap("Fruit & Vegetables")
        until { app.texts().contains("Bananas 1 kg") }
        tapTile("Bananas 1 kg")
        until { app.screen() is ProductDetailsFragment && app.texts().contains("Red apples 1 kg") }
        // The discount follows from the two prices: (2,000 − 1,500) / 2,000 = 25%, shown as -25%.
        assertTrue(app.texts().containsAll(listOf("Bananas 1 kg", "1,500 IQD", "2,000 IQD", "-25%", "Related Products")))
        tapTile("Red apples 1 kg")
        // The first text in tree order is the product name, so the details now show the related
        // product.
        until { app.texts().firstOrNull() == "Red apples 1 kg" }
    }

    @Test
    fun aProductGoneFromTheCatalogueShowsNotFoundAndGoesBack() {
        guestHome()
        tap("Fruit & Vegetables")
        until { app.texts().contains("Bananas 1 kg") }
        // Stock is cleared after the list was shown, so the tile is still there while the server
        // no longer has the product.
        synchronized(app.servers.store) { app.servers.store.products.first { it.name == "Bananas 1 kg" }.stock.clear() }
        tapTile("Bananas 1 kg")
        until { app.texts().contains("Could not find product") }
        // After the message the app returns to the category it came from.
        until { app.screen() is CategoryDetailFragment }
    }

    @Test
    fun screensAndTheirDialogsOutliveARotation() {
        guestHome()
        // Home, rebuilt with its activity, takes the activity's results again.
        app.recreate()
        // The wait after recreate checks that home loads its catalogue again in the new activity.
        until { app.screen() is HomeFragment && app.texts().contains("Bakery") }

        // The error dialog keeps its message; the wallet's confirmation, whose callback is gone, closes.
        app.activity.showDialogError(NetworkError.GeneralNetworkError)
        // The confirmation is shown with an empty callback; after the recreate it is expected to
        // be gone.
        WalletConfirmationDialog("4,000 IQD", false) {}.show(app.activity.supportFragmentManager)
        app.idle()
        app.recreate()
        assertFalse(allDialogs().contains("WalletConfirmationDialog"))
        // The error dialog survives with its no-internet message.
        assertTrue(dialogTexts().contains(app.activity.getString(com.selroza.common.R.string.error_no_internet)))
        // dismissNow removes the dialog at once, so the next tap reaches the screen underneath.
        dialog()!!.dismissNow()

        // The product's picture preview comes back.
        tap("Fruit & Vegetables")
        until { app.texts().contains("Bananas 1 kg") }
        tapTile("Bananas 1 kg")
        until { app.screen() is ProductDetailsFragment && app.texts().contains("1,500 IQD") }
        // The first RecyclerView inside the picture slider holds the pictures; tapping the first
        // one opens the preview.
        views(app.screen()!!.requireView().requireViewById<View>(com.selroza.home.R.id.img_product_slider))
            .filterIsInstance<RecyclerView>().first().getChildAt(0).performClick()
        until { dialog() is SliderPreviewDialog }
        app.recreate()
        // The preview is expected back after the activity is rebuilt.
        until { dialog() is SliderPreviewDialog }
    }

    // Job 13
    @Test
    fun shareWithoutTheLinkServiceShowsTheShareError() {
        guestHome()
        tap("View more")
        until { app.texts().contains("Fresh milk 1 L") }
        tapTile("Fresh milk 1 L")
        until { app.screen() is ProductDetailsFragment && app.texts().contains("1,250 IQD") }
        (app.screen() as BaseFragment<*>).getMenuItem(1)!!.performClick()
        // The menu item at index 1 is the share action; the message appears when no link can be
        // made.
        until { app.texts().contains("Could not share product") }
    }

    // Job 15
    @Test
    fun aFavouredProductIsListedUnderFavourites() {
        deviceAt(33.3216, 44.3522)
        app.signInThroughScreens("9647700000001")
        until { app.screen() is HomeFragment && app.texts().contains("Fresh milk 1 L") }
        tapTile("Fresh milk 1 L")
        // A function reference works as the condition, since it takes no arguments and returns a
        // Boolean.
        until(::productAndFavouritesIn)
        (app.screen() as BaseFragment<*>).getMenuItem(0)!!.performClick()
        // favourites stays null until the server holds the key, so the wait keeps polling; list
        // equality compares elements, so the parsed Gson list matches listOf.
        until { favourites("9647700000001") == listOf(gid("Product", "201")) }
        app.tapTab(R.id.tab_favorites_graph)
        until { app.texts().contains("Fresh milk 1 L") }
        tapTile("Fresh milk 1 L")
        until { app.screen() is ProductDetailsFragment }
        app.activity.onBackPressedDispatcher.onBackPressed()
        until { app.screen() !is ProductDetailsFragment && app.texts().contains("Fresh milk 1 L") }
        // Unfavoured on its details, the product leaves the list.
        tapTile("Fresh milk 1 L")
        until(::productAndFavouritesIn)
        (app.screen() as BaseFragment<*>).getMenuItem(0)!!.performClick()
        // After the second tap the server holds an empty list, which equals emptyList.
        until { favourites("9647700000001") == emptyList<String>() }
        app.activity.onBackPressedDispatcher.onBackPressed()
        // Going back shows the now-empty favourites screen.
        until { app.screen() !is ProductDetailsFragment && app.texts().contains("No favourites yet") }
    }

    /** On a product's details, the heart acts once the product (its price) and the favourite ids are in. */
    private fun productAndFavouritesIn() = (app.screen() as? ProductDetailsFragment)?.view?.let { app.texts(it) }
        ?.contains("1,250 IQD") == true && app.activity.viewModel.favorites.data() != null

    @Test
    fun aGuestIsAskedToSignInToFavour() {
        guestHome()
        tapTile("Fresh milk 1 L")
        until { app.screen() is ProductDetailsFragment && app.texts().contains("1,250 IQD") }
        (app.screen() as BaseFragment<*>).getMenuItem(0)!!.performClick()
        // A guest tapping the heart is asked to sign in, and nothing is saved.
        until { dialogTexts().contains("Sign in to continue") }
        app.tapTab(R.id.tab_favorites_graph)
        // The favourites tab shows its empty state for a guest.
        until { app.texts().contains("No favourites yet") }
    }

    // Job 16
    @Test
    fun searchShowsMostPopularThenProductsAndCategoriesAndKeepsTheTerm() {
        guestHome()
        app.tapTab(R.id.tab_search_graph)
        // Before any term, the search screen shows the most popular products from Compose texts.
        until { app.screen() is SearchFragment && composeTexts().contains("Most popular") }
        assertTrue(composeTexts().contains("Samoon bread, 10 pieces"))
        composeType("milk")
        // Results mix categories and products whose names match the term.
        until { app.texts().contains("Milk & Yogurt") && app.texts().contains("Plain yogurt 500 g") }
        // A product opened from the results comes back to them.
        tapTile("Plain yogurt 500 g")
        until { app.screen() is ProductDetailsFragment }
        app.activity.onBackPressedDispatcher.onBackPressed()
        until { app.screen() is SearchFragment && app.texts().containsAll(listOf("Milk & Yogurt", "Plain yogurt 500 g")) }
        // The result header counts three matches for the term.
        assertTrue(app.texts().containsAll(listOf("Fresh milk 1 L", "Results for 3 \"milk\"")))
        // The term was stored as the only recent search.
        assertEquals(listOf("milk"), repo.getRecentSearches())
        // A new word, typed over the last one, starts a new list.
        composeType("bread")
        until { app.texts().contains("Samoon bread, 10 pieces") }
        // The earlier results are gone once the new term is searched.
        assertFalse(app.texts().contains("Fresh milk 1 L"))
    }

    @Test
    fun searchWithNoMatchShowsZeroResults() {
        guestHome()
        app.tapTab(R.id.tab_search_graph)
        until { app.screen() is SearchFragment && composeTexts().contains("Most popular") }
        composeType("caviar")
        // With no match, the header starts with a zero count.
        until { composeTexts().any { it.startsWith("Results for 0") } }
    }

    @Test
    fun searchWithTheSearchServiceUnreachableStaysOnTheEmptySearch() {
        // The port is opened and closed again, so nothing answers there.
        val closed = ServerSocket(0, 0, InetAddress.getLoopbackAddress()).use { "http://${it.inetAddress.hostAddress}:${it.localPort}" }
        // The search address is set before the app starts, so every search call goes to the closed
        // port.
        GlobalContext.get().get<MemCache>().setSearchUrl(closed)
        guestHome()
        app.tapTab(R.id.tab_search_graph)
        until { app.screen() is SearchFragment }
        composeType("milk")
        // The failed calls come back on the search client's threads.
        repeat(40) { app.idle(100); Thread.sleep(50) }
        assertTrue(app.screen() is SearchFragment)
        // The failed search neither leaves the screen nor shows results.
        assertFalse(app.texts().contains("Fresh milk 1 L"))
    }
}
