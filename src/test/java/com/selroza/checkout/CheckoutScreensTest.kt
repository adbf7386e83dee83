package com.selroza.checkout

import android.util.Range
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selroza.checkout.cart.CartFragment
import com.selroza.checkout.cart.CartViewModel
import com.selroza.checkout.checkout.BusyDriversDialogFragment
import com.selroza.checkout.checkout.CheckoutFragment
import com.selroza.checkout.checkout.CheckoutViewModel
import com.selroza.common.FakeDataRepository
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.dialog.NoStockAvailableDialog
import com.selroza.common.utils.dialog.SingleButtonSingleMessageBottomDialog
import com.selroza.common.utils.dialog.UnavailableProductsDialog
import com.selroza.domain.models.Response
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.category.CheckoutLine
import com.selroza.domain.models.category.CollectionPoint
import com.selroza.domain.models.category.ShippingMethod
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.general.Variant
import com.selroza.domain.models.product.Product
import com.selroza.domain.models.warehouse.Channel
import com.selroza.domain.models.warehouse.LatLong
import com.selroza.domain.models.warehouse.Location
import com.selroza.domain.models.warehouse.Warehouse
import com.selroza.ui_components.icon_radio.IconRadioButton
import com.selroza.ui_components.icon_radio.PickupRadioButton
import com.selroza.wallet.WalletConfirmationDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Cart and checkout rules: minimum order, stock, busy drivers and the payment choice. */
@RunWith(RobolectricTestRunner::class)
class CheckoutScreensTest {

    private val warehouse = Warehouse("w1", "Central", null, "9-21", null, LatLong(44.4, 33.3), "Main street")
    private val channel = Channel("ch1", "Channel", "channel-1", warehouse, "active")

    private fun checkout(subtotal: Float, total: Float = subtotal, lines: List<CheckoutLine>? = null) = Checkout(
        "c1", "token", lines, subtotal, total, 0f, 0f, 0, "IQD", listOf(ShippingMethod("s1", "Delivery", 2000.0, "IQD", null, null)),
        listOf(CollectionPoint("w1", "Central", true)), null, null, 1, null, null
    )

    private fun line(id: String, shortage: Int): CheckoutLine {
        val product = Product(id, "name $id", null, null, null, null, null, null, null, null, false, null, null, null, nameEnglish = id)
        return CheckoutLine(id, Variant("v$id", "IQD", 1000f, false, null, null, 5, product, null), 3, 3 - shortage, shortage)
    }

    private val promoCalls = mutableListOf<String>()
    private var eta = Range(30, 90)

    private val repository = object : FakeDataRepository() {
        override fun fetchAllShippingMethods(channel: String): Flow<Response<List<ShippingMethod>>> = flow {
            delay(10)
            emit(Response(listOf(5000.0, 3000.0).map { ShippingMethod("s$it", "Delivery", 2000.0, "IQD", it, null) }))
        }
        override fun getActiveAddress() =
            Address("a1", "Home", null, null, Location(LatLong(44.0, 33.0)), null, null, "0770")
        override fun getEstimateEta(latLong: LatLong): Flow<Response<Range<Int>>> = flowOf(Response(eta))
        override fun getMinimumEta() = 60
        override fun getCashbackPercentage() = 0
        override fun getCashbackMinOrderAmount() = 0
        override fun addPromoCode(promoCode: String, checkoutId: String): Flow<Response<Checkout>> {
            promoCalls += "add $promoCode $checkoutId"
            return flowOf(Response(checkout(10000f)))
        }
        override fun removePromoCode(promoCode: String, checkoutId: String): Flow<Response<Checkout>> {
            promoCalls += "remove $promoCode $checkoutId"
            return flowOf(Response(checkout(10000f)))
        }
    }

    private val harness = ScreenHarness(repository, module {
        viewModel { CartViewModel(get()) }
        viewModel { CheckoutViewModel(get()) }
    })

    @After
    fun tearDown() = harness.close()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks go through a 1.5 s throttle on the clock, so a second tap of a button waits it out. */
    private fun tap(view: View, id: Int, again: Boolean = false) {
        if (again) Thread.sleep(1500)
        view.requireViewById<View>(id).performClick()
        harness.idle(100)
    }

    @Test
    fun cartChecksTheLowestMinimumOrderBeforeTheStock() {
        var current = checkout(2500f)
        harness.flow.answers["getCurrentChannel"] = { channel }
        harness.flow.answers["getCheckout"] = { current }
        val cart = harness.show(CartFragment())

        tap(cart.requireView(), R.id.btn_place_order)
        val dialog = harness.dialog<SingleButtonSingleMessageBottomDialog>(cart)
        assertNotNull(dialog)
        assertTrue(texts(dialog!!.requireView()).contains("The minimum order is 3000"))
        assertTrue(harness.flow.called("checkOrderLevelStocks").isEmpty())

        current = checkout(3000f)
        tap(cart.requireView(), R.id.btn_place_order, again = true)
        assertEquals(1, harness.flow.called("checkOrderLevelStocks").size)

        // The stock check reports: nothing unavailable leaves only the no-stock notice, unavailable
        // lines can be dropped, and a clean checkout goes on to checkout with the active address.
        cart.handleUnavailableItems(checkout(3000f))
        harness.idle()
        assertNotNull(harness.dialog<NoStockAvailableDialog>(cart))
        val short = checkout(3000f, lines = listOf(line("p1", 0), line("p2", 2)))
        cart.handleUnavailableItems(short)
        harness.idle()
        tap(harness.dialog<UnavailableProductsDialog>(cart)!!.requireView(), R.id.btn_continue)
        assertEquals(listOf(listOf<Any?>(short)), harness.flow.called("removeUnavailableProducts"))
        assertEquals(listOf("p2"), short.unavailableProducts.map { it.id })
        cart.proceedWithCheckout()
        assertEquals(listOf(NavDestination.TO_FRAGMENT_CHECKOUT), harness.destinations())
    }

    @Test
    fun busyDriversAskBeforeTheOrderIsPlaced() {
        harness.flow.answers["getCurrentChannel"] = { channel }
        harness.flow.answers["getCheckout"] = { checkout(10000f) }
        val screen = harness.show(CheckoutFragment())
        fun stockChecks() = harness.flow.called("checkOrderLevelStocks").size
        val opened = stockChecks()

        // An ETA up to 90 minutes is above the 60-minute limit.
        tap(screen.requireView(), R.id.btn_place_order)
        val busy = harness.dialog<BusyDriversDialogFragment>(screen)
        assertTrue(texts(busy!!.requireView()).contains("Delivery may take 00:30-1:30"))
        assertEquals(opened, stockChecks())

        tap(busy.requireView(), R.id.btn_continue)
        assertEquals(opened + 1, stockChecks())
        // Stock is fine, so the order is submitted, for delivery.
        screen.proceedWithCheckout()
        val extras = harness.flow.called("startCheckoutFlow").single()[0] as android.os.Bundle
        assertFalse(extras.getBoolean("DELIVERY_METHOD"))

        // Within the limit the stock is checked straight away.
        eta = Range(20, 45)
        tap(screen.requireView(), R.id.btn_place_order, again = true)
        assertEquals(opened + 2, stockChecks())
        assertNull(harness.dialog<BusyDriversDialogFragment>(screen))
    }

    @Test
    fun paymentChoiceAppliesTheWalletAndPickupRulesOutCash() {
        harness.flow.answers["getCurrentChannel"] = { channel }
        harness.flow.answers["getCheckout"] = { checkout(10000f) }
        harness.flow.answers["getWalletMetadata"] = { "wallet-1" to "WCODE" }
        val screen = harness.show(CheckoutFragment())
        val view = screen.requireView()
        val cash = view.requireViewById<IconRadioButton>(R.id.radio_cash_delivery)
        val wallet = view.requireViewById<IconRadioButton>(R.id.radio_wallet)

        // Cash is the default and takes the wallet off; the wallet puts its code on.
        assertEquals(setOf("remove WCODE c1"), promoCalls.toSet())
        wallet.setChecked(true)
        harness.idle()
        assertEquals("add WCODE c1", promoCalls.last())

        // The wallet does not cover the total: confirm first, or go and top it up.
        tap(view, R.id.btn_place_order)
        val confirm = harness.dialog<WalletConfirmationDialog>(screen)
        assertTrue(texts(confirm!!.requireView()).contains("10,000 IQD"))
        tap(confirm.requireView(), R.id.back_to_checkout_btn)
        assertEquals(listOf(NavDestination.TO_FRAGMENT_TOP_UP_WALLET), harness.destinations())

        // Pickup: the store's collection point becomes the shipping method and cash is unavailable.
        cash.setChecked(true)
        harness.idle()
        screen.handleCheckout(checkout(10000f))
        harness.idle()
        view.requireViewById<PickupRadioButton>(R.id.radio_pickup).setChecked(true)
        harness.idle()
        assertEquals(listOf<Any?>("w1"), harness.flow.called("addShippingMethodToCheckout").last())
        assertTrue(wallet.isChecked)
        assertFalse(cash.isChecked)
        assertFalse(cash.requireViewById<View>(com.selroza.ui_components.R.id.radio).isClickable)
        assertNull(harness.dialog<BusyDriversDialogFragment>(screen))
    }
}
