package com.selroza.jobs

import android.app.DownloadManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selroza.lemune.LemuneApplication
import com.selroza.lemune.R
import com.selroza.lemune.SEEDED_PHONE
import com.selroza.lemune.StandInApp
import com.selroza.lemune.descendants
import com.selroza.lemune.signInThroughScreens
import com.selroza.stubs.server.Fulfillment
import com.selroza.stubs.server.FulfillmentLine
import com.selroza.stubs.server.Invoice
import com.selroza.stubs.server.OrderLine
import com.selroza.stubs.server.gid
import com.selroza.ui_components.AddressEntryCell
import com.selroza.ui_components.lemune_menu.LemuneMenuItem
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.selroza.stubs.server.Order as StoredOrder

/** Jobs 23-28: order history, details and invoice, reorder, favourite lists, order rating, app feedback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LemuneApplication::class)
class OrdersJobsTest {
    @get:Rule
    val app = StandInApp()

    /**
     * A getter, so every use reads the store of the current rule's servers.
     */
    private val store get() = app.servers.store

    /** An order of the seeded user as the backend holds it; a finished one with its fulfillments, [missing] not handed over. */
    private fun order(status: String, vararg lines: Pair<String, Int>, missing: String? = null, pickup: Boolean = false) =
        synchronized(store) {
            // The order number is the count of held orders plus one: with 21 already held, the
            // next is "22".
            StoredOrder(store.nextKey(), "${store.orders.size + 1}", UUID.randomUUID().toString(), "mansour", store.userByPhone(SEEDED_PHONE))
                .also { o ->
                    for ((key, n) in lines) store.products.first { it.key == key }.let { o.lines += OrderLine(store.nextKey(), n, it.variant, it.price) }
                    // Each line is priced from its product's price when seeded, so two of a
                    // product at 500.0 plus one at 300.0 give 1300.0.
                    o.subtotal = o.lines.sumOf { it.quantity * it.unitPrice }
                    o.shipping = 2000.0
                    // With the fixed shipping, that example totals 3300.0, and paid is set to the
                    // same amount.
                    o.total = o.subtotal + o.shipping
                    o.paid = o.total
                    o.warehouse = store.warehouseOf("mansour")
                    // The app reads status and pickup from metadata strings, so the boolean is
                    // stored as "true" or "false".
                    o.metadata["LemuneStatus"] = status
                    o.metadata["isPickup"] = "$pickup"
                    if (status == "Delivered") {
                        val (gone, handed) = o.lines.partition { it.variant.product.key == missing }
                        o.fulfillments += Fulfillment("FULFILLED", handed.map { FulfillmentLine(it, it.quantity) })
                        if (gone.isNotEmpty()) o.fulfillments += Fulfillment("CANCELED", gone.map { FulfillmentLine(it, it.quantity) })
                    }
                    // Added last, so the app sees the order only once its lines, totals and
                    // fulfillments are all set.
                    store.orders += o
                }
        }

    // ---- what the user sees and taps

    private fun windows(): List<View> =
        listOf(app.activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /**
     * Dropping the first window leaves only the dialogs' texts, so a text on the screen behind a
     * dialog doesn't count here.
     */
    private fun dialogTexts() = windows().drop(1).flatMap { app.texts(it) }

    /**
     * Dialogs come after the activity, so a shown view in the topmost dialog wins; if none with
     * the id is shown, the last found one is used.
     */
    private fun <T : View> view(id: Int): T = windows().mapNotNull { it.findViewById<T>(id) }.let { found -> found.lastOrNull { it.isShown } ?: found.last() }

    /** Taps the shown text, in the activity or a dialog, as a touch reaches its clickable parent. */
    private fun tap(text: String) {
        // The last matching shown text is taken, so a dialog's button wins over the same text on
        // the screen behind it.
        var v: View = windows().flatMap { it.descendants(TextView::class.java) }.last { it.isShown && it.text.toString() == text }
        // Climbs from the text to the first clickable ancestor, as a real touch on a label reaches
        // its row or button.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        // Runs the click's posted work before the caller looks at the screen.
        app.idle()
    }

    /** Waits for the condition; a timeout names the screen and the texts shown. */
    private fun until(condition: () -> Boolean) = try {
        // Uses the rule's default timeout.
        app.waitUntil(condition = condition)
    } catch (e: IllegalStateException) {
        // The failure names the screen, its texts and the dialog texts at the moment of the
        // timeout, keeping the original exception as its cause.
        throw AssertionError("${screenName()} ${app.texts()} ${dialogTexts()}", e)
    }

    /** Lets the app run for [millis] of real time. */
    private fun settle(millis: Long = 1500) {
        // Each pass sleeps 50 ms of real time, so the default 1500 ms allows at most 30 passes;
        // the real time lets delays counted off the system clock pass too.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            app.idle(100)
            Thread.sleep(50)
        }
    }

    private fun closeDialog() {
        // Cancels like a tap outside or Back, so the dialog's cancel handling runs, not a
        // button's.
        ShadowDialog.getShownDialogs().last { it.isShowing }.cancel()
        app.idle(500)
    }

    /** The texts of every row of the list, each scrolled into view. */
    private fun rowTexts(list: RecyclerView) = (0 until list.adapter!!.itemCount).flatMap { i ->
        list.scrollToPosition(i)
        // The holder exists only after a layout pass, so the list is idled after each scroll
        // before its row is read.
        app.idle()
        app.texts(list.findViewHolderForAdapterPosition(i)!!.itemView)
    }

    /** The toolbar heart of the order details shows a saved list. */
    private fun heartFilled() = app.activity.window.decorView.descendants(LemuneMenuItem::class.java).single()
        .compoundDrawablesRelative[0].let { shadowOf(it).createdFromResId == R.drawable.ic_favourite_filled }

    /**
     * Compared to class names as strings, so screens are told apart without importing their
     * fragments.
     */
    private fun screenName() = app.screen()?.javaClass?.simpleName

    private fun tab(id: Int) {
        // tapTab first checks that the bottom bar is shown, so tab fails on screens where a user
        // couldn't reach it.
        app.tapTab(id)
        app.idle(500)
    }

    /**
     * Getters look the lists up again on each use, since a screen can rebuild its views after
     * navigation.
     */
    private val orderRows get() = view<RecyclerView>(R.id.orders_recycler)

    private val detailRows get() = view<RecyclerView>(R.id.products_recycler)

    /** Home's location bar → the saved address. */
    private fun selectSavedAddress() {
        view<View>(R.id.location_section).performClick()
        // Waits for an address card, not only the screen, because the saved addresses load after
        // the screen opens.
        until { screenName() == "AddressFragment" && app.activity.window.decorView.descendants(AddressEntryCell::class.java).isNotEmpty() }
        app.activity.window.decorView.descendants(AddressEntryCell::class.java).first().findViewById<View>(R.id.card_address)!!.performClick()
        until { screenName() == "HomeFragment" }
    }

    /** Profile → My orders, once the first page is shown. */
    private fun openOrders(expectRows: Boolean = true) {
        tab(R.id.tab_profile_graph)
        view<View>(R.id.profile_orders).performClick()
        // expectRows = false waits for an empty list instead; the tab count check makes sure the
        // tab labels are built.
        until { screenName() == "OrdersFragment" && (orderRows.adapter!!.itemCount > 0) == expectRows && view<TabLayout>(R.id.orders_tab_layout).tabCount > 0 }
    }

    /** "View items" on an order row, once the details are shown. */
    private fun viewItems(row: Int, loads: Boolean = true) {
        orderRows.scrollToPosition(row)
        app.idle()
        orderRows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.order_view_items)!!.performClick()
        // With loads = false, reaching the details screen is enough, as when the order can't be
        // loaded and no rows ever appear.
        until { screenName() == "OrderDetailsFragment" && (!loads || (detailRows.adapter?.itemCount ?: 0) > 0) }
    }

    private fun back() {
        // Goes through the dispatcher, so fragments' own back callbacks run as for the system Back
        // key.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle(500)
    }

    // ---- job 23

    @Test
    fun orderHistoryPagesThroughTheTabsAndOpensActiveOrders() {
        // 19 delivered, one cancelled, one on the way and one ready for pickup: 22 orders, of
        // which 2 are active and 20 past.
        repeat(19) { order("Delivered", "101" to 1) }
        order("Cancelled", "301" to 3)
        order("On the way", "201" to 1)
        // The last one is placed at a whole minute: its time still has its seconds, and a date shows.
        Thread.sleep(60_000 - System.currentTimeMillis() % 60_000)
        order("Ready for pickup", "221" to 1, pickup = true)
        app.signInThroughScreens()
        openOrders()
        // The first text of row 0, in the All tab, must be a date such as 05/03/2024.
        assertTrue(app.texts(orderRows.findViewHolderForAdapterPosition(0)!!.itemView)[0].matches(Regex("""\d\d/\d\d/\d{4}""")))
        val tabs = view<TabLayout>(R.id.orders_tab_layout)
        // First page: 20 of 22; active ones are counted among the loaded orders.
        assertEquals(listOf("All (22)", "Active (2)", "Past (20)"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(20, orderRows.adapter!!.itemCount)
        // Scrolling to the last loaded row makes the list ask for the next page, which brings the
        // count from 20 to 22.
        orderRows.smoothScrollToPosition(19)
        until { orderRows.adapter!!.itemCount == 22 }

        // Selects a tab and waits for its row count, as the list is refilled after the tab
        // changes.
        fun select(tab: Int, rows: Int) {
            tabs.getTabAt(tab)!!.select()
            until { orderRows.adapter!!.itemCount == rows }
        }
        select(1, 2)
        select(2, 20)
        // Active rows show no status label of the finished rows they reuse.
        select(1, 2)
        // Reads the texts of the whole list view, the rows it has laid out.
        assertFalse("Delivered" in app.texts(orderRows))
        select(0, 22)
        select(1, 2)

        // Active rows open the store of a pickup, the tracking of a delivery; back, the Active
        // tab shows its rows again.
        orderRows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        until { screenName() == "StoreDetailsFragment" }
        back()
        until { screenName() == "OrdersFragment" && orderRows.adapter!!.itemCount == 2 }
        // The Active tab is still selected after coming back from the store.
        assertEquals(1, view<TabLayout>(R.id.orders_tab_layout).selectedTabPosition)
        orderRows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        until { screenName() == "OrderTrackingFragment" }
    }

    @Test
    fun noOrdersShowTheEmptyStateThatLeadsHome() {
        app.signInThroughScreens()
        openOrders(expectRows = false)
        // No order was seeded, so the first page is empty and the empty state shows instead of
        // rows.
        assertTrue(app.texts().containsAll(listOf("No orders yet", "Start shopping")))
        tap("Start shopping")
        until { screenName() == "HomeFragment" }
    }

    // ---- job 24

    @Test
    fun orderDetailsGroupTheItemsAndDownloadTheInvoice() {
        // Two bananas, one of the missing product, one other; the missing line is left out of the
        // list and counted in the banner.
        val placed = order("Delivered", "101" to 2, "103" to 1, "221" to 1, missing = "103")
        app.signInThroughScreens()
        openOrders()
        viewItems(0)
        val shown = app.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("1 items missing", "Bananas 1 kg", "Reorder")))
        assertFalse(shown.contains("Oranges 1 kg"))
        // The missing line shows only in the dialog that View opens.
        tap("View")
        until { "Oranges 1 kg" in dialogTexts() }
        closeDialog()
        tap("Invoice")
        // The toast is the activity's own view.
        until { synchronized(store) { placed.invoices.isNotEmpty() } && "Invoice download started" in app.texts() }
        // The Robolectric shadow records each request given to the DownloadManager, so its count
        // and URI can be checked.
        val downloads = shadowOf(app.activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        // The URL must be the one of the invoice the server created on the Invoice tap.
        assertEquals(placed.invoices[0].url, shadowOf(downloads.getRequest(0)).uri.toString())
    }

    @Test
    fun orderDetailsShowLoadAndDownloadErrorsAndNoInvoiceForCancelledOrders() {
        // Three orders: the cancelled one ends up as row 2, the one with the invoice as row 1, and
        // the removed one as row 0.
        order("Cancelled", "301" to 1)
        order("Delivered", "101" to 1).invoices += Invoice("9", "INV-9", "ftp://files.example/9.pdf")
        val gone = order("Delivered", "201" to 1)
        app.signInThroughScreens()
        openOrders()
        // The backend no longer holds the order: an error dialog, then back to the list.
        synchronized(store) { store.orders.remove(gone) }
        viewItems(0, loads = false)
        until { "Something went wrong. Please try again." in dialogTexts() }
        tap("OK")
        until { screenName() == "OrdersFragment" }

        viewItems(1)
        // An invoice URL that is not http(s) can't be downloaded.
        tap("Invoice")
        until { "Something went wrong. Please try again." in dialogTexts() }
        // The failed download makes no request.
        assertEquals(0, shadowOf(app.activity.getSystemService(DownloadManager::class.java)).requestCount)
        tap("OK")
        back()

        until { screenName() == "OrdersFragment" }
        viewItems(2)
        // A cancelled order keeps its details but hides the invoice button.
        assertEquals(View.GONE, view<View>(R.id.invoice_text_btn).visibility)
    }

    // ---- job 25

    @Test
    fun reorderRebuildsTheCartWithWhatIsInStock() {
        order("Delivered", "101" to 2, "103" to 5, "221" to 1)
        app.signInThroughScreens()
        // A location is chosen first; without one, reorder stops at a dialog, as the next test
        // shows.
        selectSavedAddress()
        openOrders()
        viewItems(0)
        tap("Reorder")
        // Five oranges ordered, three left in the store: the dialog lists them before the cart is rebuilt.
        until { "Some items are missing" in dialogTexts() }
        assertTrue(dialogTexts().containsAll(listOf("Oranges 1 kg", "5", "3")))
        tap("Continue")
        until { screenName() == "CartFragment" }
        // Reads the lines of the one checkout the reorder built, in its line order.
        val cart = synchronized(store) { store.checkouts.values.single().lines.map { it.variant.product.key to it.quantity } }
        // Oranges come down from 5 to the 3 in stock; the other lines keep their quantities.
        assertEquals(listOf("101" to 2, "103" to 3, "221" to 1), cart)
    }

    @Test
    fun reorderAsksForALocationAnExistingCartAndStopsWhenNothingIsInStock() {
        // The order placed second, with 111, is row 0 and is reordered first; the 302 order is row
        // 1.
        order("Delivered", "302" to 2)
        order("Delivered", "111" to 1)
        app.signInThroughScreens()
        openOrders()
        viewItems(0)
        tap("Reorder")
        // Reordering with no location chosen stops at this dialog and leaves the screen as it was.
        until { app.activity.getString(R.string.msg_title_location_not_set) in dialogTexts() }
        closeDialog()

        back() // the tab bar is on the orders, not on the order's details
        tab(R.id.tab_home_graph)
        selectSavedAddress()
        tab(R.id.tab_profile_graph)
        until { screenName() == "OrdersFragment" }
        viewItems(0)
        settle() // the button takes one tap in 1.5 s
        tap("Reorder")
        until { screenName() == "CartFragment" }
        settle() // the reorder's last checkout update reaches the cart before going back
        back()

        // Toast bread is out of stock in Mansour; the cart that exists is confirmed away first.
        until { screenName() == "OrderDetailsFragment" }
        // Back on the list; the details of the other order are opened next.
        back()
        viewItems(1)
        tap("Reorder")
        // The reorder of row 0 left a cart, so the app asks first before replacing it.
        until { "Start a new cart?" in dialogTexts() }
        tap("Continue")
        until { "Sorry, none of the products of this order are available" in app.texts() }
        assertEquals("OrderDetailsFragment", screenName())
        // The cart the first reorder built still holds only its 111 line, as nothing of the second
        // order was added.
        assertEquals(listOf("111"), synchronized(store) { store.checkouts.values.single().lines.map { it.variant.product.key } })
    }

    // ---- job 26

    @Test
    fun anOrderSavedAsAListOpensFromTheListsTab() {
        val placed = order("Delivered", "101" to 2, "103" to 1, "221" to 1, missing = "103")
        app.signInThroughScreens()
        openOrders()
        viewItems(0)
        tap("Add to list")
        until { "Save to favourites" in dialogTexts() }
        // Save stays disabled until the list has a name.
        assertFalse(view<View>(R.id.btn_add_to_favorite).isEnabled)
        view<EditText>(R.id.favorite_list_name).setText("Weekly")
        assertTrue(view<View>(R.id.btn_add_to_favorite).isEnabled)
        tap("Save")
        val user = store.userByPhone(SEEDED_PHONE)!!
        // The user's favourites are stored as one metadata string that must name the list, and the
        // toolbar heart must turn filled.
        until { synchronized(store) { user.metadata["Favorites_Orders"] }?.contains("Weekly") == true && heartFilled() }
        // The saved list refers to the order by its token.
        assertTrue(user.metadata["Favorites_Orders"]!!.contains(placed.token))

        back()
        tab(R.id.tab_favorites_graph)
        tap("Lists")
        // "4 items" counts quantities: 2 + 1 + 1, the missing line included.
        until { app.texts().containsAll(listOf("Weekly", "4 items")) }
        tap("Weekly")
        // From a list every line is shown, the missing one too.
        until { screenName() == "OrderDetailsFragment" && (detailRows.adapter?.itemCount ?: 0) > 0 }
        val rows = rowTexts(detailRows)
        assertTrue(rows.toString(), rows.containsAll(listOf("Bananas 1 kg", "Oranges 1 kg", "Eggs, 30 pack")))
        assertFalse("1 items missing" in rows)
        // The heart again removes the list.
        until { heartFilled() }
        tap("Add to list")
        // Tapping the filled heart removes the only list, leaving the metadata as an empty list,
        // "[]", and the heart unfilled.
        until { synchronized(store) { user.metadata["Favorites_Orders"] } == "[]" && !heartFilled() }
        back()
        tap("Lists")
        until { app.texts().containsAll(listOf("No lists yet", "Start browsing")) }
        tap("Start browsing")
        until { screenName() == "HomeFragment" }
    }

    // ---- job 27

    /** A delivered order that wants a rating, and its prompt on Home: orders are polled every two minutes. */
    private fun prompted(): StoredOrder {
        // The order is marked as wanting a rating before sign-in, so the first poll after it finds
        // it.
        val delivered = order("Delivered", "101" to 1).also { it.metadata["FeedbackNeeded"] = "true" }
        app.signInThroughScreens()
        // Lets two minutes pass on the app's clock so the orders poll runs and the prompt can
        // show.
        app.idle(120_000)
        until { "How are we doing?" in dialogTexts() }
        return delivered
    }

    @Test
    fun aDeliveredOrderIsRatedFromTheHomePrompt() {
        val delivered = prompted()
        assertFalse(view<View>(R.id.btn_submit_feedback).isEnabled)
        // Choosing a score is what enables Send.
        view<View>(R.id.feedback_score_4).performClick()
        assertTrue(view<View>(R.id.btn_submit_feedback).isEnabled)
        view<EditText>(R.id.feedback_text).setText("On time")
        tap("Send")
        until { synchronized(store) { store.feedback.isNotEmpty() } }
        val sent = store.feedback.single()
        // The rating is stored as a Long and the order as its global id, so gid is built the same
        // way to compare.
        assertEquals(listOf(4L, "On time", gid("Order", delivered.key), "android"), listOf(sent["rating"], sent["comment"], sent["order_id"], sent["source"]))
        // Sending clears the mark, so the next poll won't prompt for this order again.
        assertEquals("false", synchronized(store) { delivered.metadata["FeedbackNeeded"] })
        until { dialogTexts().isEmpty() }
    }

    @Test
    fun aSkippedPromptIsNotShownAgain() {
        val delivered = prompted()
        // Closing without a score also clears the mark, which the wait below checks.
        view<View>(R.id.btn_close).performClick()
        until { dialogTexts().isEmpty() && synchronized(store) { delivered.metadata["FeedbackNeeded"] } == "false" }
        // Another poll passes with no prompt and nothing sent.
        app.idle(120_000)
        settle()
        assertTrue(dialogTexts().isEmpty())
        assertTrue(store.feedback.isEmpty())
    }

    @Test
    fun twoOrdersToRateArePromptedOneAfterTheOther() {
        // Placed before prompted() signs in, so both orders want a rating when polling starts.
        val other = order("Delivered", "103" to 1).also { it.metadata["FeedbackNeeded"] = "true" }
        val delivered = prompted()
        // The first pass sends a 4 and expects one feedback entry, the second a 2 and expects two.
        for ((sent, score) in listOf(R.id.feedback_score_4, R.id.feedback_score_2).withIndex()) {
            until { "How are we doing?" in dialogTexts() }
            settle()
            // Only one prompt is shown at a time, even with two orders to rate.
            assertEquals(1, dialogTexts().count { it == "How are we doing?" })
            view<View>(score).performClick()
            tap("Send")
            until { synchronized(store) { store.feedback.size } == sent + 1 }
            // The next poll prompts for the order still marked.
            app.idle(120_000)
        }
        // Compared as a set, since which order is prompted first isn't fixed.
        assertEquals(setOf(gid("Order", delivered.key), gid("Order", other.key)), synchronized(store) { store.feedback.map { it["order_id"] }.toSet() })
    }

    // ---- job 28

    @Test
    fun appFeedbackIsSentFromProfile() {
        app.signInThroughScreens()
        tab(R.id.tab_profile_graph)
        tap("Feedback")
        until { "Send us feedback" in dialogTexts() }
        assertFalse(view<View>(R.id.btn_submit_feedback).isEnabled)
        view<View>(R.id.feedback_score_2).performClick()
        tap("Send")
        until { synchronized(store) { store.feedback.isNotEmpty() } }
        val sent = store.feedback.single()
        // App feedback carries no order and no comment, but the email of the signed-in user.
        assertEquals(listOf(2L, null, store.emailOf(SEEDED_PHONE)), listOf(sent["rating"], sent["order_id"], sent["user_email"]))
    }

    @Test
    fun aGuestGetsNeitherOrdersNorTheFeedbackForm() {
        // Launches without signing in, so the login screen comes first and the guest button is
        // used.
        app.launch()
        until { screenName() == "LoginFragment" }
        view<View>(R.id.btn_guest_login).performClick()
        until { screenName() == "HomeFragment" }
        tab(R.id.tab_profile_graph)
        // The Feedback entry isn't offered to a guest.
        assertFalse("Feedback" in app.texts())
        view<View>(R.id.profile_orders).performClick()
        until { app.activity.getString(R.string.msg_title_guest) in dialogTexts() }
        // The guest dialog shows over the profile, which stays the current screen.
        assertEquals("ProfileFragment", screenName())
    }
}
