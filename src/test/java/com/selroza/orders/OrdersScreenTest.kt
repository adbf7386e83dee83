package com.selroza.orders

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selroza.checkout.ScreenHarness
import com.selroza.common.FakeDataRepository
import com.selroza.common.utils.constants.NavDestination
import com.selroza.domain.constants.OrderStatus
import com.selroza.domain.models.Meta
import com.selroza.domain.models.Response
import com.selroza.domain.models.general.Metadata
import com.selroza.domain.models.general.Order
import com.selroza.domain.models.general.OrderMeta
import com.selroza.domain.models.general.PageInfo
import com.selroza.orders.ui.OrdersAdapter
import com.selroza.orders.ui.OrdersFragment
import com.selroza.orders.ui.OrdersViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Order history: the All / Active / Past tabs group orders by status. */
@RunWith(RobolectricTestRunner::class)
class OrdersScreenTest {

    private fun order(number: Int, status: OrderStatus, pickup: Boolean = false) = Order(
        "o$number", "$number", "2024-05-0${number}T10:00:00", status.key, true, status, null, null, null,
        null, null, emptyList(), 2, 2, "t$number", listOf(Metadata("isPickup", "$pickup")), "channel-1"
    )

    private val orders = listOf(
        order(1, OrderStatus.DELIVERED), order(2, OrderStatus.CANCELLED),
        order(3, OrderStatus.ON_THE_WAY), order(4, OrderStatus.PREPARING, pickup = true)
    )

    private val harness = ScreenHarness(object : FakeDataRepository() {
        // One page of four orders out of five on the server.
        override fun getUserOrders(after: String?): Flow<Response<List<Order>>> =
            flowOf(Response(orders, meta = Meta(5, PageInfo(hasNextPage = false))))
    }, module { viewModel { OrdersViewModel(get()) } })

    @After
    fun tearDown() = harness.close()

    @Test
    fun tabsGroupOrdersByStatus() {
        val screen = harness.show(OrdersFragment())
        val tabs = screen.requireView().requireViewById<TabLayout>(R.id.orders_tab_layout)
        val list = screen.requireView().requireViewById<RecyclerView>(R.id.orders_recycler)
        val adapter = list.adapter as OrdersAdapter

        // Active ones are counted among the loaded orders; the rest of the total is past.
        assertEquals(listOf("All (5)", "Active (2)", "Past (3)"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(listOf("4", "3", "2", "1"), adapter.ordersFiltered.map { it.orderNumber })

        fun select(tab: Int): List<String> {
            tabs.getTabAt(tab)!!.select()
            // The adapter's filter works on its own thread and posts the result back.
            repeat(100) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            return adapter.ordersFiltered.map { it.orderNumber }
        }
        assertEquals(listOf("4", "3"), select(1))
        assertEquals(listOf("2", "1"), select(2))
        assertEquals(4, select(0).size)

        // An active pickup order opens its store, a delivery its tracking.
        screen.onActiveOrderClicked(orders[3])
        screen.onActiveOrderClicked(orders[2])
        assertEquals(listOf(NavDestination.TO_FRAGMENT_STORE_DETAILS, NavDestination.TO_FRAGMENT_TRACKING), harness.destinations())
        val meta = harness.navigation.called("navigate")[0][2] as android.os.Bundle
        assertEquals("t4", meta.getParcelable<OrderMeta>("ORDER_META")!!.token)
    }
}
