/*
 * Drives the checkout screens end to end under Robolectric by tapping view ids. Each test signs in
 * through `app`, picks a saved address and fills the cart from Home. Assertions read both the
 * screen and `app.store`, so they check that what the UI showed matches what was stored: order
 * lines, totals and gift-card balance. The helpers build on one another. addEggs waits for each
 * item count before the next tap, toCheckout relies on that to reach a 14,000 IQD checkout, and
 * placeOrder returns once the screen changes or a dialog opens. Edits the test makes to the store
 * are wrapped in synchronized(app.store).
 */
package com.selroza.jobs

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import com.selroza.checkout.address.AddressFragment
import com.selroza.checkout.address.DeleteAddressDialog
import com.selroza.checkout.address.NewAddressFragment
import com.selroza.checkout.cart.CartFragment
import com.selroza.checkout.checkout.BusyDriversDialogFragment
import com.selroza.checkout.checkout.CheckoutFragment
import com.selroza.checkout.store.StoreDetailsFragment
import com.selroza.common.utils.bottomsheets.ClearCartDialog
import com.selroza.common.utils.dialog.ConfirmationDialogFragment
import com.selroza.common.utils.dialog.UnavailableProductsDialog
import com.selroza.home.ui.home.HomeFragment
import com.selroza.lemune.LemuneApplication
import com.selroza.lemune.R
import com.selroza.lemune.StandInApp
import com.selroza.tracking.OrderTrackingFragment
import com.selroza.wallet.WalletConfirmationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 18 to 22: saved addresses, checkout, tracking and pickup, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LemuneApplication::class)
class CheckoutJobsTest {
    /**
     * JUnit builds a new test instance, and so a new `app`, for each test, so store edits made by
     * one test do not carry into the next.
     */
    @get:Rule
    val app = StandInApp()

    /**
     * A getter, not a stored value, so each read looks the user up again in the current store; the
     * !! fails the test at once if that user is missing.
     */
    private val sara get() = app.store.userByPhone("9647700000001")!!

    /** Sara saved a second address, in Karrada, on another device. */
    private fun addWorkAddress() = synchronized(app.store) {
        // Runs under the store's lock like every other edit the test makes to the store. The
        // second street line holds JSON with coordinates and locality, and the first test expects
        // choosing this address to switch to the Karrada warehouse.
        sara.addresses += app.store.newAddress(
            mapOf(
                "companyName" to "Work", "firstName" to "Sara", "lastName" to "Ali", "phone" to "009647700000001",
                "city" to "Baghdad", "countryArea" to "Baghdad", "streetAddress1" to """{"streetName":"Street 52"}""",
                "streetAddress2" to """{"latlong":{"longitude":44.423,"latitude":33.301},"locality":{"area":"Karrada","neighborhood":"905"}}"""
            )
        )
    }

    /**
     * Waiting for "n items" after each tap keeps the next tap from racing the cart update, so
     * addEggs(2) ends with the cart bar showing "2 items".
     */
    private fun addEggs(count: Int) {
        for (n in 1..count) {
            app.item(app.view(R.id.rv_upselling) as RecyclerView, "Eggs").tapIn(R.id.btn_add)
            app.await { app.cartBar().contains("$n items") }
        }
    }

    /** Two packs of eggs from Home, then the cart's Checkout button. */
    private fun toCheckout() {
        // Two packs show 12,000 IQD in the cart, so one pack costs 6,000. The checkout wait then
        // expects 14,000, which is that subtotal plus the 2,000 delivery fee.
        addEggs(2)
        app.openCart()
        app.await { app.texts().contains("12,000 IQD") }
        app.tap(R.id.btn_place_order)
        app.await { app.screen() is CheckoutFragment && app.text(R.id.lbl_total_amount_summary) == "14,000 IQD" }
    }

    /**
     * Either outcome ends the wait, so callers must check which one happened: tracking, store
     * details, or a wallet, busy-drivers or unavailable-products dialog.
     */
    private fun placeOrder() {
        app.tap(R.id.btn_place_order)
        app.await { app.screen() !is CheckoutFragment || app.dialogs().isNotEmpty() }
    }

    /**
     * Cards come back in display order, so index 0 is the first saved address.
     */
    private fun addressCards() = (app.view(R.id.layout_address_entries) as ViewGroup).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun openAddresses() {
        app.tap(R.id.location_section)
        // Waiting for at least one card, not only for the screen, makes indexing into
        // addressCards() valid right after this returns.
        app.await { app.screen() is AddressFragment && addressCards().isNotEmpty() }
    }

    private fun saveName(name: String) {
        // The text is set directly before Continue is tapped, so any value is submitted as is,
        // including "" for the required-field check.
        app.activity.requireViewById<EditText>(R.id.edit_address_name).setText(name)
        app.tap(R.id.btn_continue)
    }

    /**
     * Null while the name field shows no error.
     */
    private fun nameError() = app.activity.requireViewById<TextInputLayout>(R.id.edit_address_name_root).error?.toString()

    @Test
    fun choosingAnAddressOfAnotherStoreClearsTheCart() {
        // Added before sign-in, so the address list already holds two entries when it opens.
        addWorkAddress()
        app.signInToHome()
        app.chooseSavedAddress()
        addEggs(1)
        openAddresses()
        assertEquals(listOf("Home", "Work"), addressCards().map { app.texts(it).first() })
        // The active address is marked by its card's wider stroke.
        val strokes = addressCards().map { it.requireViewById<MaterialCardView>(R.id.card_address).strokeWidth }
        assertTrue(strokes.toString(), strokes[0] > strokes[1])
        // The cart still holds eggs from the current store, so choosing Work asks to clear the
        // cart first.
        addressCards()[1].tapIn(R.id.card_address)
        app.dialog<ClearCartDialog>().requireView().tapIn(R.id.btn_clear_shopping_cart)
        // Back on Home, Karrada's catalogue (toast is in stock there only) and an empty cart.
        app.await { app.screen() is HomeFragment && app.hasItem(app.view(R.id.rv_upselling) as RecyclerView, "Toast bread") }
        assertEquals(emptyList<String>(), app.cartBar())
        // Reads the warehouse of the channel now in use, which must follow the chosen address.
        assertEquals("Karrada", app.activity.flowManager().getCurrentChannel { }?.warehouse?.warehouseName)
    }

    @Test
    fun editingAnAddressChecksItsNameAndDeleteRemovesIt() {
        addWorkAddress()
        app.signInToHome()
        app.chooseSavedAddress()
        openAddresses()
        addressCards()[1].tapIn(R.id.btn_edit_entry)
        app.await { app.screen() is NewAddressFragment }
        saveName("")
        // The empty-name error is set at once, with no wait, unlike the duplicate check below.
        assertEquals(app.activity.getString(R.string.scr_2_3_location_err_required), nameError())
        saveName("home")
        // "home" clashes with the saved "Home" although the case differs, as the awaited duplicate
        // error shows.
        app.await { nameError() == app.activity.getString(R.string.err_msg_duplicate_address_name) }
        saveName("Office")
        app.await { app.screen() is AddressFragment && addressCards().size == 2 }
        assertEquals(listOf("Home", "Office"), addressCards().map { app.texts(it).first() })
        // The rename must reach the stored address as well as its card.
        assertEquals(listOf("Home", "Office"), sara.addresses.map { it.fields["companyName"] })

        addressCards()[1].tapIn(R.id.btn_edit_entry)
        app.await { app.screen() is NewAddressFragment }
        (app.view(R.id.toolbar_menu) as ViewGroup).tapClickable()
        // Deletion is reached through the edit screen's toolbar menu and then a confirmation
        // dialog.
        app.dialog<DeleteAddressDialog>().requireView().tapIn(R.id.btn_delete)
        app.await { app.screen() is AddressFragment && addressCards().size == 1 }
        assertEquals(listOf("Home"), sara.addresses.map { it.fields["companyName"] })
    }

    @Test
    fun cartWithoutAnAddressSavesOneOnTheWayToCheckout() {
        app.signInToHome()
        app.chooseSavedAddress()
        // Deleting the only address leaves the location set and no address chosen.
        openAddresses()
        addressCards()[0].tapIn(R.id.btn_edit_entry)
        app.await { app.screen() is NewAddressFragment }
        (app.view(R.id.toolbar_menu) as ViewGroup).tapClickable()
        app.dialog<DeleteAddressDialog>().requireView().tapIn(R.id.btn_delete)
        // The missing "Your addresses" heading shows that the list is now empty.
        app.await { app.screen() is AddressFragment && !app.texts().contains("Your addresses") }
        app.activity.onBackPressed()
        app.await { app.screen() is HomeFragment && app.texts().contains("Breakfast") }

        addEggs(2)
        app.openCart()
        app.await { app.texts().contains("12,000 IQD") }
        app.tap(R.id.btn_place_order)
        // With no address chosen, Place order detours to the new-address form; saving it continues
        // to the checkout.
        app.await { app.screen() is NewAddressFragment }
        saveName("Home")
        app.await { app.screen() is CheckoutFragment && app.texts().contains("14,000 IQD") }
        assertEquals(listOf("Home"), sara.addresses.map { it.fields["companyName"] })
        // single() also asserts that exactly one checkout exists, and its shipping address is the
        // one just saved.
        assertEquals("Home", app.store.checkouts.values.single().shippingAddress?.fields?.get("companyName"))
    }

    @Test
    fun placingAnOrderStoresTheLinesAndTotalTheCartShowed() {
        app.signInToHome()
        app.chooseSavedAddress()
        toCheckout()
        assertEquals("12,000 IQD", app.text(R.id.lbl_subtotal_amount))
        assertEquals("2,000 IQD", app.text(R.id.lbl_delivery_amount))
        assertEquals("14,000 IQD", app.text(R.id.lbl_total_amount_summary))
        placeOrder()
        app.await { app.screen() is OrderTrackingFragment }
        val order = app.store.orders.single()
        // Lines are keyed by product name; a quantity of 2 matches the two taps in toCheckout.
        assertEquals(mapOf("Eggs, 30 pack" to 2), order.lines.associate { it.variant.product.name to it.quantity })
        assertEquals(14000.0, order.total, 0.0)
        assertEquals("Delivery", order.shippingMethodName)
        assertEquals("false", order.metadata["isPickup"])
        // Placing the order removes the checkout from the store and empties the cart bar.
        assertTrue(app.store.checkouts.isEmpty())
        assertEquals(emptyList<String>(), app.cartBar())
    }

    @Test
    fun promoCodeAndWalletLowerWhatIsPaid() {
        // Set under the lock before sign-in, so the wallet shows this balance from the start.
        synchronized(app.store) { sara.giftCard.currentBalance = 10000.0 }
        app.signInToHome()
        app.chooseSavedAddress()
        toCheckout()
        fun apply(code: String) {
            app.activity.requireViewById<EditText>(R.id.promo_code_et).setText(code)
            app.tap(R.id.promo_code_text)
        }
        apply("NOPE")
        app.await { app.text(R.id.promo_code_text) == "Code not found" }
        Thread.sleep(1500) // one tap per 1.5 s
        apply("WELCOME")
        // WELCOME takes 1,500 off 14,000, leaving 12,500.
        app.await { app.text(R.id.lbl_total_amount_summary) == "12,500 IQD" }
        assertEquals("1,500 IQD", app.text(R.id.lbl_discount_amount))
        app.tap(R.id.btn_coupon_remove)
        app.await { app.text(R.id.lbl_total_amount_summary) == "14,000 IQD" }

        // The wallet pays 10,000; the rest, once confirmed, in cash.
        app.view(R.id.radio_wallet).tapClickable()
        // 14,000 minus the 10,000 wallet balance leaves 4,000 to pay.
        app.await { app.text(R.id.lbl_total_amount_summary) == "4,000 IQD" }
        assertEquals("10,000 IQD", app.text(R.id.lbl_wallet_amount))
        // Declining opens the top-up; back on the checkout, one delivery choice is checked.
        placeOrder()
        app.dialog<WalletConfirmationDialog>().requireView().tapIn(R.id.back_to_checkout_btn)
        app.await { app.screen() !is CheckoutFragment }
        app.activity.onBackPressed()
        app.await { app.screen() is CheckoutFragment }
        // Each id names a group; the result shows delivery still checked and pickup not after the
        // round trip.
        assertEquals(listOf(true, false), listOf(R.id.radio_delivery, R.id.radio_pickup).map { id -> app.view(id).all().any { it is android.widget.RadioButton && it.isChecked } })
        app.view(R.id.radio_wallet).tapClickable()
        app.await { app.text(R.id.lbl_total_amount_summary) == "4,000 IQD" }
        placeOrder()
        val dialog = app.dialog<WalletConfirmationDialog>()
        // The confirmation shows the 4,000 cash remainder.
        assertTrue(app.dialogTexts().contains("4,000 IQD"))
        dialog.requireView().tapIn(R.id.confirm_place_order)
        app.await { app.screen() is OrderTrackingFragment }
        val order = app.store.orders.single()
        assertEquals(10000.0, order.giftCardAmount, 0.0)
        assertEquals(4000.0, order.total, 0.0)
        // The whole 10,000 balance went to the order, leaving 0.
        assertEquals(0.0, sara.giftCard.currentBalance, 0.0)
    }

    @Test
    fun busyDriversAndMissingStockHoldTheOrder() {
        // Raises the preparation time in the delivery config under the store's lock.
        synchronized(app.store) { app.store.delivery.addProperty("prepMinutes", 60) }
        app.signInToHome()
        app.chooseSavedAddress()
        toCheckout()
        // 71 minutes at most is above the 60 that Remote Config allows: cancelling goes back.
        placeOrder()
        val dialog = app.dialog<BusyDriversDialogFragment>()
        // 1:01-1:11 is 61 to 71 minutes, that is prep plus 1 to prep plus 11; the tracking test
        // shows the same spread.
        assertTrue(app.dialogTexts().contains("Delivery may take 1:01-1:11"))
        dialog.requireView().tapIn(R.id.btn_cancel)
        app.await { app.screen() is CartFragment }
        assertTrue(app.texts().contains("Order Canceled :("))

        // Continuing checks the stock, which ran down to one pack meanwhile.
        Thread.sleep(1500)
        app.tap(R.id.btn_place_order)
        app.await { app.screen() is CheckoutFragment && app.text(R.id.lbl_total_amount_summary) == "14,000 IQD" }
        app.settle()
        // Stock is lowered only after settle, so the checkout has already loaded with two packs in
        // stock.
        app.setStock("221", 1)
        placeOrder()
        app.dialog<BusyDriversDialogFragment>().requireView().tapIn(R.id.btn_continue)
        app.dialog<UnavailableProductsDialog>().requireView().tapIn(R.id.btn_continue)
        // The cart is cut to the one pack in stock: 6,000 IQD.
        app.await { app.screen() is CartFragment && app.texts().contains("6,000 IQD") }
        assertEquals(mapOf("Eggs, 30 pack" to 1), app.serverCart())
        // Neither attempt created an order.
        assertTrue(app.store.orders.isEmpty())
    }

    @Test
    fun trackingRefreshesStatusAndEta() {
        app.signInToHome()
        app.chooseSavedAddress()
        toCheckout()
        placeOrder()
        // Before any change the estimate reads 11 to 21 minutes.
        app.await { app.screen() is OrderTrackingFragment && app.texts().contains("11-21 min") }
        assertTrue(app.texts().containsAll(listOf("Ahmed Karim", "Preparing")))
        // The store sends the driver out, and the kitchen is slower for the next orders.
        synchronized(app.store) {
            // The status is read from the order's "LemuneStatus" metadata.
            app.store.orders.single().metadata["LemuneStatus"] = "On the way"
            app.store.delivery.addProperty("prepMinutes", 30)
        }
        app.idle(300_000) // Remote Config's refresh period
        // With prep at 30, the same spread gives 31 to 41 minutes.
        app.await { app.texts().containsAll(listOf("31-41 min", "On the way")) }
    }

    @Test
    fun pickupOrderShowsTheStoreDetails() {
        app.signInToHome()
        app.chooseSavedAddress()
        toCheckout()
        // The pickup store's link shows the store only: no order to give directions or details for.
        app.tap(R.id.btn_store_location)
        app.await { app.screen() is StoreDetailsFragment && app.text(R.id.lbl_location) == "Mansour" }
        // Neither button may be visible when the screen is opened from the checkout.
        assertFalse(app.view(R.id.btn_directions).isShown || app.view(R.id.btn_order_details).isShown)
        app.activity.onBackPressed()
        app.await { app.screen() is CheckoutFragment && app.text(R.id.lbl_total_amount_summary) == "14,000 IQD" }
        Thread.sleep(1500) // one tap per 1.5 s, from the screen's return
        app.view(R.id.radio_pickup).tapClickable()
        // Cash is not taken at the store: the wallet pays, and no delivery fee is due.
        app.await { app.text(R.id.lbl_total_amount_summary) == "0 IQD" }
        // Without the delivery fee the total is the 12,000 subtotal, all of it paid from the
        // wallet.
        assertEquals("12,000 IQD", app.text(R.id.lbl_wallet_amount))
        assertFalse(app.view(R.id.radio_cash_delivery).all().any { it is android.widget.RadioButton && it.isChecked })
        placeOrder()
        app.await { app.screen() is StoreDetailsFragment }
        assertEquals("Mansour", app.text(R.id.lbl_location))
        assertEquals("14 Ramadan St, Mansour", app.text(R.id.lbl_address_details))
        assertEquals("08:00-23:00", app.text(R.id.lbl_opening_hours))
        val order = app.store.orders.single()
        assertEquals("Mansour", order.collectionPointName)
        assertEquals("true", order.metadata["isPickup"])
        // 13,000 left after a 12,000 payment means the balance was 25,000 before the order.
        assertEquals(13000.0, sara.giftCard.currentBalance, 0.0)

        app.tap(R.id.btn_directions)
        // Directions start an activity with a geo URI for the store's coordinates.
        assertEquals("geo:33.3253,44.3497?q=33.3253,44.3497", shadowOf(app.activity).nextStartedActivity.data.toString())
        // Back asks first, then goes Home.
        app.activity.onBackPressed()
        // The Continue button is found by its text among the dialog's views.
        app.dialog<ConfirmationDialogFragment>().requireView().all().first { it is TextView && it.text == "Continue" }.performClick()
        app.await { app.screen() is HomeFragment }
    }
}
