/*
 * Exercises the inbox, deep-link and push paths of the app under Robolectric. Inbox items are put
 * straight into NotificareInbox. Links come either in the launch intent or as
 * AppEvent.OpenDeepLink events on EventBus. Pushes go through onMessageReceived on a
 * LemuneMessagingService built by Robolectric. Most checks read the current destination and its
 * arguments from the activity's nav controller rather than screen text. The inbox items live in
 * NotificareInbox, not in `app`, so the @After hook empties it after each test.
 */
package com.selroza.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.google.firebase.messaging.RemoteMessage
import com.livechatinc.inappchat.ChatWindowView
import com.selroza.common.utils.analytics.AppEvent
import com.selroza.common.utils.analytics.EventBus
import com.selroza.common.utils.constants.Constants.FIREBASE_DEEPLINK_PREFIX
import com.selroza.lemune.LemuneApplication
import com.selroza.lemune.LemuneMessagingService
import com.selroza.lemune.R
import com.selroza.lemune.SEEDED_PHONE
import com.selroza.lemune.StandInApp
import com.selroza.lemune.signInThroughScreens
import com.selroza.login.ui.LoginFragment
import com.selroza.stubs.server.gid
import com.selroza.tracking.OrderTrackingFragment
import java.util.Date
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import re.notifica.inbox.NotificareInbox
import re.notifica.inbox.models.NotificareInboxItem
import re.notifica.models.NotificareNotification

/** Jobs 34–36: the notification inbox, deep links, pushed order updates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LemuneApplication::class)
class InboxLinksPushJobsTest {
    @get:Rule
    val app = StandInApp()

    @After
    fun emptyInbox() = NotificareInbox.items.forEach { NotificareInbox.remove(it) }

    /**
     * Null until the activity has a nav controller with a current destination, so waits on it keep
     * polling until then.
     */
    private fun destination() = app.activity.currentNavController?.value?.currentDestination?.id
    private fun arguments() = app.activity.currentNavController?.value?.currentBackStackEntry?.arguments

    /**
     * The inbox item and its notification share the given id. Only a given link adds an "Open"
     * action, so items without one carry no actions, which the notification test relies on.
     */
    private fun inboxItem(id: String, title: String, message: String, link: String? = null) = NotificareInboxItem(
        id, NotificareNotification(
            "n-$id", "re.notifica.notification.Alert", Date(), title, message,
            actions = listOfNotNull(link?.let { NotificareNotification.Action("re.notifica.action.App", "Open", it) })
        ), Date()
    )

    /**
     * The optional intent is passed to launch, so a guest session can also start from a
     * notification.
     */
    private fun asGuest(intent: Intent? = null) {
        app.launch(intent)
        app.waitUntil { app.screen() is LoginFragment }
        app.screen()!!.requireView().requireViewById<View>(R.id.btn_guest_login).performClick()
        app.waitUntil { app.screen() !is LoginFragment }
    }

    /** Follows the app's links in order, as opened inbox items and notifications hand them on. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun follow(vararg links: String) {
        // All links are emitted in order within one coroutine, so later links follow earlier ones.
        // The call returns without waiting, and callers wait on the destination.
        GlobalScope.launch { links.forEach { EventBus.emitEvent(AppEvent.OpenDeepLink(Uri.parse(FIREBASE_DEEPLINK_PREFIX + it))) } }
    }

    @Test
    fun inboxShowsItsItemsAndOpeningOneFollowsItsLink() {
        // The link points at the first collection on the store server.
        val collection = gid("Collection", app.servers.store.collections.first().key)
        NotificareInbox.add(inboxItem("1", "Fresh offers", "Fruit at half price", "${FIREBASE_DEEPLINK_PREFIX}collection/$collection"))
        NotificareInbox.add(inboxItem("2", "Welcome", "Thanks for joining"))
        asGuest()
        val bell = app.activity.requireViewById<ImageView>(R.id.toolbar_inbox_icon)
        // Waits for both Home and the bell's badge drawable, which appears once the inbox holds
        // items.
        app.waitUntil { destination() == R.id.homeFragment && shadowOf(bell.drawable).createdFromResId == R.drawable.ic_bell_badge }
        assertTrue(bell.isShown)
        app.activity.requireViewById<View>(R.id.badge_frame).performClick()
        app.waitUntil { destination() == R.id.inboxFragment && "Fresh offers" in composeTexts() }
        assertTrue(composeTexts().containsAll(listOf("Fruit at half price", "Welcome", "Thanks for joining")))

        tapCompose("Fresh offers")
        app.waitUntil { destination() == R.id.collectionProductsFragment }
        // Opening the item from the list also marks it opened in the inbox.
        assertTrue(NotificareInbox.items.single { it.id == "1" }.opened)

        // Left for Home, the inbox screen no longer observes the inbox.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil { destination() == R.id.inboxFragment }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil { destination() == R.id.homeFragment }
        // Once Home is reached, the inbox screen has stopped observing the inbox.
        assertFalse(NotificareInbox.observableItems.hasObservers())
    }

    @Test
    fun linksOpenTheirScreens() {
        val product = gid("Product", app.servers.store.products.first().key)
        val intent = Intent(Intent.ACTION_VIEW)
        // Only the link is filled in. It is serialized under the extra key the Firebase library
        // reads, so the app sees a dynamic link at launch.
        val data = DynamicLinkData(null, "${FIREBASE_DEEPLINK_PREFIX}product/$product", 0, 0L, null, null)
        SafeParcelableSerializer.serializeToIntentExtra(data, intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        app.launch(intent)
        app.waitUntil { destination() == R.id.productDetailsFragment }
        // The product id arrives as an argument along with a flag marking the deep-link route.
        assertEquals(product, arguments()!!.getString("SELECTED_PRODUCT"))
        assertTrue(arguments()!!.getBoolean("NAVIGATED_FROM_DEEP_LINK"))

        val category = gid("Category", app.servers.store.categories.first().key)
        val collection = gid("Collection", app.servers.store.collections.first().key)
        // Each link must reach its screen before the next is sent, so one loop checks six routes
        // in turn.
        for ((link, screen) in listOf(
            "category/$category" to R.id.categoryDetailFragment, "address" to R.id.selectAddressFragment,
            "orders" to R.id.ordersFragment, "search" to R.id.searchFragment,
            "collection/$collection" to R.id.collectionProductsFragment, "inbox" to R.id.inboxFragment
        )) {
            follow(link)
            app.waitUntil { destination() == screen }
        }
        // The category entry is read after later screens were pushed on top, showing that it
        // stayed on the back stack with its argument.
        assertEquals(category, app.activity.currentNavController!!.value!!.getBackStackEntry(R.id.categoryDetailFragment).arguments!!.getString("SELECTED_CATEGORY_ID"))
        follow("chat")
        // The chat link opens a ChatWindowView in a window rather than a nav destination.
        app.waitUntil { windowViews().any { it is ChatWindowView } }
    }

    @Test
    fun unknownLinksAndACartLinkWithoutACartAreIgnored() {
        asGuest()
        // "coupons" and "cart" must not navigate; only "inbox" does.
        follow("coupons", "cart", "inbox")
        app.waitUntil { destination() == R.id.inboxFragment }
        // Home sits right below the inbox, so neither earlier link pushed a screen.
        assertEquals(R.id.homeFragment, app.activity.currentNavController!!.value!!.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun aNotificationWithoutActionsOpensTheInbox() {
        val item = inboxItem("3", "Your order", "It is on its way")
        NotificareInbox.add(item)
        // The launch intent carries the notification and its inbox item id. Because that item has
        // no actions, the inbox opens.
        asGuest(Intent().putExtra("re.notifica.intent.extra.Notification", item.notification).putExtra("inbox_item_id", "3"))
        app.waitUntil { destination() == R.id.inboxFragment }
    }

    @Test
    fun pushedOrderUpdatesRefreshHomeAndTracking() {
        app.signInThroughScreens()
        // Places an order on the server for the seeded user after sign-in.
        val order = app.servers.placeOrder(SEEDED_PHONE)
        val push = Robolectric.buildService(LemuneMessagingService::class.java).create().get()
        fun send(vararg data: Pair<String, String>) =
            push.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build())
        val card = app.screen()!!.requireView().requireViewById<View>(R.id.orders_home_view)

        // With no status, the home order card stays hidden for the whole 1.5 s window; adding
        // "Preparing" then shows it.
        send("order_id" to gid("Order", order.key))
        app.during(1500) { assertFalse(card.isShown) }
        send("order_id" to gid("Order", order.key), "status" to "Preparing")
        app.waitUntil { card.isShown }

        card.performClick()
        app.waitUntil { app.screen() is OrderTrackingFragment }
        val delivered = app.screen()!!.requireView().requireViewById<View>(R.id.order_delivered_text)
        // The delivered text stays hidden until a "Delivered" push arrives.
        assertFalse(delivered.isShown)
        send("order_id" to gid("Order", order.key), "status" to "Delivered")
        app.waitUntil { delivered.isShown }
    }
}
