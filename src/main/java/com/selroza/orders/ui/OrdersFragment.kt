/*
 * Shows the signed-in user's orders as a paged list under three tabs, all, active and inactive,
 * whose labels carry counts. subscribesUI observes the view model's orders and starts the first
 * load. Each result is appended to the adapter, the counts and tab labels are recomputed, the
 * chosen tab's filter is reapplied and the empty layout is toggled. Pull-to-refresh, scrolling
 * near the end and a returning network ask the view model for more. Tapping an order, or arriving
 * with an ORDER_META argument, opens store details for pickups and tracking otherwise.
 */
package com.selroza.orders.ui

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.google.android.material.tabs.TabLayout
import com.selroza.common.ui.BaseFragment
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.extensions.onBottomReached
import com.selroza.common.utils.extensions.setToolbarTitle
import com.selroza.domain.models.general.Order
import com.selroza.domain.models.general.OrderMeta
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.framework.analytics.LemEventManager
import com.selroza.orders.R
import com.selroza.orders.databinding.FragmentOrdersBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class OrdersFragment : BaseFragment<FragmentOrdersBinding>(),
    OrderListener {

    private val viewModel: OrdersViewModel by viewModel()
    /**
     * Built with the fragment rather than its view, so rows appended earlier are still held when a
     * recreated view reattaches this same adapter.
     */
    private var ordersAdapter: OrdersAdapter = OrdersAdapter(sortedSetOf(), this, uiHelper)
    /**
     * Must be assigned in setupView before any getUserOrders call reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stopRefresh: () -> Unit
    /** The tab last chosen; a new view's tabs start on it. */
    private var selectedTab = 0
    private val eventTracker: LemEventManager by inject()

    override fun setupView() {
        binding.run {

            ordersRecycler.layoutManager = WrapContentLinearLayoutManager(ordersRecycler.context)
            ordersRecycler.adapter = ordersAdapter

            // The view model calls this when there is no further page to fetch, so the spinner
            // turns off even though no request is made.
            stopRefresh = {
                ordersRefresh.isRefreshing = false
            }

            ordersEmptyLayout.subcategoryDetailEmptySubtitle.run {
                // The underline marks the subtitle as tappable; a tap leads home.
                text = HtmlCompat.fromHtml(
                    "<u>" + getString(R.string.scr_7_1_profile_btn_no_orders) + "</u>",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                setOnClickListener {
                    navigateToHome()
                }
            }

            ordersEmptyLayout.subcategoryDetailEmptyTitle.text =
                getString(R.string.scr_7_1_profile_msg_no_orders)

        }
    }

    override fun setupListeners() {
        binding.run {
            ordersRefresh.setOnRefreshListener {
                // A refresh does not clear loaded orders: it fetches the next page if the server
                // reported one, and otherwise the view model only stops the spinner.
                if (flowManager().getUsername() != null)
                    viewModel.getUserOrders(stopRefresh)
            }

            arguments?.let { args ->
                if (args.containsKey("ORDER_META")) {
                    val orderMeta = args.getParcelable<OrderMeta>("ORDER_META")
                    // Removed once read, so a later setup of this fragment with the same arguments
                    // does not navigate again.
                    args.remove("ORDER_META")

                    // A null orderMeta leads to tracking.
                    val directions = if (orderMeta?.isPickup == true)
                        NavDestination.TO_FRAGMENT_STORE_DETAILS
                    else
                        NavDestination.TO_FRAGMENT_TRACKING

                    navigate(
                        directions,
                        bundleOf("ORDER_META" to orderMeta)
                    )
                }
            }

            // getUserOrders ignores this when no further page is reported, so reaching the end
            // repeatedly does not refetch.
            ordersRecycler.onBottomReached(2) {
                if (flowManager().getUsername() != null)
                    viewModel.getUserOrders(stopRefresh)
            }
        }
    }

    override fun subscribesUI() {
        observeFlow(viewModel.orders,
            onSuccess = {
                ordersAdapter.appendAll(it)
                val totalCount=viewModel.orders.meta()?.totalCount ?: 0
                val activeCount= ordersAdapter.orders.filter { it.isOngoing() }
                    .count()
                initTabLayout(
                    listOf(
                        totalCount,
                        activeCount,
                        totalCount - activeCount
                    )
                )
                onEmptyList(ordersAdapter.orders.isEmpty())
            },
            onError = {
                binding.ordersRefresh.isRefreshing = false
            },
            onComplete = {
                binding.ordersRefresh.isRefreshing = false
            })

        // Runs after observing starts, so the first page's result reaches onSuccess.
        viewModel.getUserOrders(stopRefresh)
    }

    override fun preViewCreate() {
        super.preViewCreate()
        currentNavFragment = NavFragment.FRAGMENT_ORDERS
        showToolBarTitle()
        setToolbarTitle(getString(R.string.scr_7_1_profile_screen_title))
        showToolbar(false)
    }

    override fun onActiveOrderClicked(order: Order) {
        // Same choice as the ORDER_META argument path, using the order's own pickup flag.
        val directions = if (order.isPickup())
            NavDestination.TO_FRAGMENT_STORE_DETAILS
        else
            NavDestination.TO_FRAGMENT_TRACKING

        navigate(
            directions,
            bundleOf("ORDER_META" to order.getOrderMeta())
        )
    }

    private fun initTabLayout(counts: List<Int>) {
        // Zero tabs means this view's TabLayout is new; later results only relabel it.
        val firstInitation = binding.ordersTabLayout.tabCount == 0

        val tabs = listOf(
            getString(R.string.scr_7_1_profile_tab_all, counts[0]),
            getString(R.string.scr_7_1_profile_tab_active_order, counts[1]),
            getString(R.string.scr_7_1_profile_tab_inactive_order, counts[2])
        )

        if (firstInitation)
            // The listener is not attached yet, so selecting the stored tab here does not filter;
            // the call at the end does.
            tabs.forEachIndexed { index, text: String ->
                binding.ordersTabLayout.addTab(
                    binding.ordersTabLayout.newTab().setText(text), index == selectedTab
                )
            }
        else
            ((0 until binding.ordersTabLayout.tabCount).map { index: Int ->
                binding.ordersTabLayout.getTabAt(index)?.setText(tabs[index])
            })

        // Tabs are added once per view; later updates only relabel them. Each result applies the
        // chosen tab's filter, so a new view's tabs show the rows of the tab chosen before.
        if (firstInitation)
            binding.ordersTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    selectedTab = tab?.position ?: 0
                    // The adapter's filter receives the tab position as text, such as "1".
                    ordersAdapter.filter.filter(tab?.position.toString())
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        // Reapplied after every result so newly appended rows go through the current tab's filter.
        ordersAdapter.filter.filter(binding.ordersTabLayout.selectedTabPosition.toString())
    }

    override fun onReOrderCLicked(orderToken: String) {
    }

    override fun onViewItemsClicked(orderToken: String) {
        navigate(
            NavDestination.TO_FRAGMENT_ORDER_DETAILS,
            bundleOf(
                "KEY_ORDER_TOKEN" to orderToken
            )
        )
    }

    /**
     * Tests all loaded orders, not the filtered rows, so a tab with no rows keeps the layout
     * hidden while other tabs have orders.
     */
    override fun onEmptyList(empty: Boolean) {
        if (empty)
            binding.ordersEmptyLayout.root.toVisible()
        else
            binding.ordersEmptyLayout.root.toGone()
    }

    override fun onNetworkAvailable() {
        // Unlike refresh, this is not gated on a username.
        viewModel.getUserOrders(stopRefresh)
    }

    override fun onResume() {
        super.onResume()
        setToolbarTitle(getString(R.string.scr_7_1_profile_screen_title))
        // The cart bar is shown only while a checkout exists.
        if (flowManager().getCheckout() != null)
            showCartBar()

        eventTracker.screenViewed(javaClass.simpleName, "order_history")

    }

}
