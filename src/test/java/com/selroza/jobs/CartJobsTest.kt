package com.selroza.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selroza.checkout.cart.CartFragment
import com.selroza.common.utils.dialog.NoStockAvailableDialog
import com.selroza.common.utils.dialog.SingleButtonSingleMessageBottomDialog
import com.selroza.common.utils.dialog.UnavailableProductsDialog
import com.selroza.home.ui.categories.CategoryDetailFragment
import com.selroza.home.ui.home.HomeFragment
import com.selroza.lemune.LemuneApplication
import com.selroza.lemune.R
import com.selroza.lemune.StandInApp
import com.selroza.login.ui.LoginFragment
import com.selroza.stubs.server.Order
import com.selroza.stubs.server.OrderLine
import com.selroza.ui_components.ItemCounterView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 14 (add and remove cart items) and 17 (review the cart), from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LemuneApplication::class)
class CartJobsTest {
    @get:Rule
    val app = StandInApp()

    private fun string(id: Int, vararg args: Any) = app.activity.getString(id, *args)

    private fun upsell(name: String) = app.item(app.view(R.id.rv_upselling) as RecyclerView, name)

    private fun View.count() = all().filterIsInstance<ItemCounterView>().first().getCount()

    /** Taps + on the shown item and waits for the cart bar to count [count] items. */
    private fun add(name: String, count: Int) {
        app.shownItem(name).tapIn(R.id.btn_add)
        app.await { app.cartBar().contains("$count items") }
    }

    @Test
    fun addingAndRemovingMovesTheCartBar() {
        app.signInToHome()
        app.chooseSavedAddress()
        upsell("Eggs").tapIn(R.id.btn_add)
        app.await { app.cartBar() == listOf("1 items", "6,000 IQD") }
        upsell("Eggs").tapIn(R.id.btn_add)
        app.await { app.cartBar() == listOf("2 items", "12,000 IQD") }
        upsell("Eggs").tapIn(R.id.btn_remove)
        app.await { app.cartBar() == listOf("1 items", "6,000 IQD") }
        assertEquals(mapOf("Eggs, 30 pack" to 1), app.serverCart())

        // The last eggs went meanwhile: the add is refused with the no-stock dialog and undone.
        app.setStock("221", 1)
        upsell("Eggs").tapIn(R.id.btn_add)
        app.await { app.dialogs().any { it is NoStockAvailableDialog } }
        assertEquals(listOf("NoStockAvailableDialog"), app.dialogs().map { it.javaClass.simpleName })
        assertEquals(1, upsell("Eggs").count())
        assertEquals(mapOf("Eggs, 30 pack" to 1), app.serverCart())

        // The server lost the checkout: the error shows and the cart is cleared; the next add
        // starts a new one.
        app.dialogs().forEach { it.dismiss() }
        synchronized(app.store) { app.store.checkouts.clear() }
        upsell("Eggs").tapIn(R.id.btn_remove)
        app.await { app.cartBar().isEmpty() && app.dialogs().isNotEmpty() }
        upsell("Eggs").tapIn(R.id.btn_add)
        app.await { app.cartBar() == listOf("1 items", "6,000 IQD") }
        assertEquals(mapOf("Eggs, 30 pack" to 1), app.serverCart())
    }

    @Test
    fun guestIsAskedToSignInBeforeAdding() {
        app.launch()
        app.await { app.screen() is LoginFragment }
        app.tap(R.id.btn_guest_login)
        app.await { app.screen() is HomeFragment && app.texts().contains("Breakfast") }
        upsell("Eggs").tapIn(R.id.btn_add)
        app.idle()
        assertEquals(listOf(string(R.string.msg_title_guest), string(R.string.msg_subtitle_guest), string(R.string.msg_btn_guest)), app.dialogTexts())
        assertEquals(0, upsell("Eggs").count())
        assertTrue(app.store.checkouts.isEmpty())
    }

    @Test
    fun addStopsAtTheProductLimitThenAtAFullCart() {
        app.signInToHome()
        app.chooseSavedAddress()
        app.item(app.view(R.id.recycler_categories) as RecyclerView, "Fruit").performClick()
        app.await { app.screen() is CategoryDetailFragment && app.texts().contains("Bananas 1 kg") }
        // Bananas are sold ten at most.
        for (n in 1..10) add("Bananas", n)
        app.shownItem("Bananas").tapIn(R.id.btn_add)
        app.idle()
        assertEquals(string(R.string.msg_title_overloaded_item), app.dialogTexts().first())
        app.dialogs().forEach { it.dismiss() }
        app.idle()
        // The cart holds 25 items at most (Remote Config's default).
        for (n in 11..25) add("Tomatoes", n)
        app.shownItem("Tomatoes").tapIn(R.id.btn_add)
        app.idle()
        assertEquals(listOf(string(R.string.msg_title_full_cart), string(R.string.msg_subtitle_full_cart, 25)), app.dialogTexts().take(2))
        assertEquals(mapOf("Bananas 1 kg" to 10, "Tomatoes 1 kg" to 15), app.serverCart())
    }

    @Test
    fun closedStoreRefusesAdds() {
        // The Mansour store lists nothing, so its channel counts as closed; the catalogue of all
        // stores is shown instead.
        synchronized(app.store) { app.store.products.forEach { it.stock.remove(app.mansour()) } }
        app.signInToHome()
        app.chooseSavedAddress()
        app.item(app.view(R.id.recycler_categories) as RecyclerView, "Fruit").performClick()
        app.await { app.screen() is CategoryDetailFragment && app.texts().contains("Bananas 1 kg") }
        app.shownItem("Bananas").tapIn(R.id.btn_add)
        app.idle()
        assertEquals(string(R.string.msg_title_add_item_store_closed), app.dialogTexts().first())
        assertTrue(app.store.checkouts.isEmpty())
    }

    @Test
    fun cartChecksTheMinimumOrderAndStockAndOffersBuyAgain() {
        // Sara ordered eggs before.
        synchronized(app.store) {
            val eggs = app.store.products.first { it.key == "221" }
            app.store.orders += Order(app.store.nextKey(), "1", "previous", "mansour", app.store.userByPhone("9647700000001"))
                .apply { lines += OrderLine(app.store.nextKey(), 1, eggs.variant, eggs.price) }
        }
        app.signInToHome()
        app.chooseSavedAddress()
        upsell("Fresh milk").tapIn(R.id.btn_add)
        app.await { app.cartBar().contains("1 items") }
        app.openCart()
        app.await { app.texts().containsAll(listOf("Fresh milk 1 L", "Buy again", "Eggs, 30 pack", "1,250 IQD")) }

        // 1,250 is below the lowest minimum order of the delivery methods.
        app.tap(R.id.btn_place_order)
        app.await { app.dialogs().any { it is SingleButtonSingleMessageBottomDialog } }
        assertEquals(listOf("The minimum order is 10000", "OK"), app.dialogTexts())
        app.dialogs().forEach { it.dismiss() }

        // Two eggs from the buy-again row join the cart.
        app.item(app.view(R.id.recycler_rebuy) as RecyclerView, "Eggs").tapIn(R.id.btn_add)
        app.await { app.texts().count { it == "Eggs, 30 pack" } == 2 }
        app.item(app.view(R.id.recycler_rebuy) as RecyclerView, "Eggs").tapIn(R.id.btn_add)
        app.await { app.texts().contains("13,250 IQD") }

        // One egg pack is left when the order is placed: the unavailable line is cut to it.
        app.setStock("221", 1)
        Thread.sleep(1500) // the button takes one tap per 1.5 s
        app.tap(R.id.btn_place_order)
        val dialog = app.dialog<UnavailableProductsDialog>()
        assertTrue(app.dialogTexts().contains("Eggs, 30 pack"))
        dialog.requireView().tapIn(R.id.btn_continue)
        app.await { app.texts().contains("7,250 IQD") }
        assertEquals(mapOf("Fresh milk 1 L" to 1, "Eggs, 30 pack" to 1), app.serverCart())
        assertTrue(app.screen() is CartFragment)
        // Back, Home shows its catalogue again.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await { app.screen() is HomeFragment && app.texts().containsAll(listOf("Breakfast", "Fresh milk 1 L")) }
    }
}
