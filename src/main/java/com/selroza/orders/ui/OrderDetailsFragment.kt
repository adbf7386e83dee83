/*
 * Shows one order's lines, a missing-items summary and a payment summary, and lets the user
 * download its invoice, reorder it or save it as a favourite list. handleFavoritesIds creates the
 * list adapter and requests the order by the token from the arguments. The orderDetails observer
 * in subscribesUI then builds the rows in setupOrderDetails. Reordering goes through the checkout
 * and location checks to an availability request, and the products observer turns that result into
 * a warning toast, a new cart, or a dialog. The adapter and missingDialog are fragment state that
 * later callbacks depend on.
 */
package com.selroza.orders.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selroza.common.listeners.FavoriteListIconListener
import com.selroza.common.ui.BaseFragment
import com.selroza.common.ui.adapters.CartItemListener
import com.selroza.common.ui.adapters.OrderDetailsCallbacks
import com.selroza.common.ui.adapters.ProductsListAdapter
import com.selroza.common.ui.dialogs.ItemsViewDialog
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.constants.OrderDetailsItem
import com.selroza.common.utils.constants.OrderDetailsItemEnum
import com.selroza.common.utils.dialog.UnavailableProductsDialog
import com.selroza.common.utils.extensions.click
import com.selroza.common.utils.extensions.setToolbarTitle
import com.selroza.common.utils.extensions.showCustomDialog
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.general.FavoriteOrder
import com.selroza.domain.models.general.OrderDetails
import com.selroza.domain.models.general.ToastType
import com.selroza.domain.models.product.Product
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.framework.analytics.LemEventManager
import com.selroza.orders.R
import com.selroza.orders.databinding.FragmentOrderDetailsBinding
import com.selroza.ui_components.lemune_menu.LemuneMenuItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the adapter's row callbacks, its cart-item listener and the favourites-list icon
 * listener, so the adapter built in handleFavoritesIds receives this fragment twice.
 */
class OrderDetailsFragment : BaseFragment<FragmentOrderDetailsBinding>(),
    OrderDetailsCallbacks, CartItemListener, FavoriteListIconListener {

    private val viewModel: OrderDetailsViewModel by viewModel()

    private val eventTracker: LemEventManager by inject()

    private var orderProductsAdapter: ProductsListAdapter? = null

    /**
     * Null only when the fragment has no arguments bundle. Otherwise it defaults to false. It is
     * read only to choose the title of the unavailable-products dialog.
     */
    private var isFavoriteList: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFavoriteList = arguments?.getBoolean("KEY_IS_FAVORITE_LIST", false)
    }

    override fun setupView() {}

    override fun setupListeners() {
        // Progress is shown before the request and hidden in getInvoice's onComplete, so it is
        // cleared even when the invoice has no url.
        click(binding.invoiceTextBtn) {
            showProgress(true)
            viewModel.downloadInvoiceIfNeeded()
            getInvoice()
        }

        click(binding.btnReorder) {
            onReorderClicked()
            eventTracker.logEventToFirebase("reorder", null)
        }
    }

    /**
     * Collects orderInvoice, which setupOrderDetails seeds with the order's first invoice. A
     * download and a success toast happen only when that invoice carries a url. resetOnFinish
     * resets the flow after collection, so the next tap starts a fresh collection.
     */
    private fun getInvoice() =
        observeFlow(
            viewModel.orderInvoice, onSuccess = {
                it.url?.let { url ->
                    requireBaseActivity().downloadFile(url)
                    showToast(getString(R.string.toast_invoice_download_started), ToastType.TOAST_SUCCESS)
                }
            },
            onComplete = {
                showProgress(false)
            },
            shouldCollectErrorAndEmpty = true,
            resetOnFinish = true
        )


    /**
     * Built at most once, from the first order emission that has missing items. Later emissions
     * keep the same dialog and its original lines.
     */
    private var missingDialog: ItemsViewDialog? = null

    /**
     * Row order for a normal order: missing summary, fulfilled header, fulfilled products, payment
     * summary. For example, an order that is not cancelled or preparing, with 2 missing and 3
     * fulfilled lines, gives MISSING_ITEMS_VIEW(2), ITEMS_HEADER_VIEW, three PRODUCT_ITEM_VIEW
     * rows and PAYMENT_SUMMARY_VIEW, which is six rows in all.
     */
    private fun setupOrderDetails(orderDetails: OrderDetails) {
        val items = mutableListOf<OrderDetailsItem<*>>()
        // Coming from favourites lists every item as a plain product row, with no missing summary
        // or header.
        if (arguments?.getBoolean("NAVIGATED_FROM_FAVORITE", false) == true) {
            orderDetails.getAllItems().forEach { line ->
                items.add(OrderDetailsItem(OrderDetailsItemEnum.PRODUCT_ITEM_VIEW, line))
            }
        } else {

            // Cancelled or preparing orders skip both the missing-items summary and the header,
            // but their fulfilled rows are still added below.
            if (!orderDetails.cancelledOrPreparing()) {
                if (orderDetails.getMissingItems().isNotEmpty()) {
                    if (missingDialog == null)
                        missingDialog = ItemsViewDialog(
                            lines =
                            orderDetails.getMissingItems().map { line ->
                                OrderDetailsItem(
                                    OrderDetailsItemEnum.PRODUCT_ITEM_VIEW,
                                    line
                                )
                            }.toMutableList(),
                            uiHelper = uiHelper
                        )
                    // The summary row carries only the count. The lines themselves are reached
                    // through onMissingItemsClicked.
                    items.add(
                        OrderDetailsItem(
                            OrderDetailsItemEnum.MISSING_ITEMS_VIEW,
                            orderDetails.getMissingItems().size
                        )
                    )
                }
                if (orderDetails.getFulfilledItems().isNotEmpty()) {
                    items.add(
                        OrderDetailsItem(
                            OrderDetailsItemEnum.ITEMS_HEADER_VIEW,
                            null
                        )
                    )
                }
            }
            orderDetails.getFulfilledItems().forEach { line ->
                items.add(OrderDetailsItem(OrderDetailsItemEnum.PRODUCT_ITEM_VIEW, line))
            }
        }
        // Visibility follows viewModel.isOrderCanceled(), not a field of the orderDetails passed
        // in.
        binding.invoiceTextBtn.apply {
            if (!viewModel.isOrderCanceled())
                toVisible()
            else
                toGone()
        }

        // Stores the first invoice, or null when there are none. A later invoice tap reads from
        // this value.
        viewModel.orderInvoice.set(orderDetails.invoices?.firstOrNull())


        items.add(OrderDetailsItem(OrderDetailsItemEnum.PAYMENT_SUMMARY_VIEW, orderDetails))
        // If handleFavoritesIds has not yet created the adapter, the safe call skips this and the
        // built rows are dropped.
        orderProductsAdapter?.addAll(items)
    }


    /**
     * BACK_TO_HOME makes back go home permanently. handleHomeClick checks the same flag.
     */
    override fun handleArgs() {
        if (arguments?.getBoolean("BACK_TO_HOME", false) == true)
            overrideBackBehavior({
                forceBackHome()
            }, permanent = true)
    }

    override fun subscribesUI() {
        observeFlow(
            viewModel.orderDetails,
            onSuccess = {
                setupOrderDetails(it)
                flowManager().getFavoritesOrders()
                if (!it.lemuneStatus.isOngoing()) {
                    // The reorder card only appears once the order is no longer ongoing.
                    binding.btnReorderCard.toVisible()
                    // This branch runs only when the order is not ongoing, so the argument here is
                    // always true and the event name logged is "order_reorder".
                    screenView(!it.lemuneStatus.isOngoing())
                }
            },
            onError = {
                showDialogError(it) {
                    // Any load error shows a dialog, and leaves the screen when that dialog's
                    // callback runs.
                    onBackPressed()
                }
            }
        )

        // The result is a pair of available and unavailable products. Each ordered line is matched
        // by product id, first in the available list and then in the unavailable one.
        observeFlow(
            viewModel.products,
            onSuccess = {

                val availableProducts = it.first
                val unavailableProducts = it.second

                val unavailableProductsList =
                    viewModel.orderDetails.data()?.products?.map { orderProduct ->
                        val product = availableProducts.find { product ->
                            product.id == orderProduct.product?.id
                        } ?: unavailableProducts.find { product ->
                            product.id == orderProduct.product?.id
                        }
                        // Lines with no match in either list produce null and are dropped by
                        // filterNotNull. availableQuantity falls back to 0 when the match has no
                        // variant. variantId prefers the variant that was ordered over the matched
                        // product's variant.
                        if (product != null) {
                            OrderAvailabilityModel(
                                productId = orderProduct.product?.id.orEmpty(),
                                orderedQuantity = orderProduct.quantity,
                                availableQuantity = product.variant?.availableQuantity ?: 0,
                                variantId = orderProduct.product?.variant?.id
                                    ?: product.variant?.id.orEmpty(),
                                inAvailableList = availableProducts.any { m ->
                                    m.id == product.id
                                },
                                product = product
                            )
                        } else null
                    }?.filterNotNull().orEmpty()

                OrderAvailabilityModelList(
                    unavailableProductsList
                ).also { products ->
                    if (products.allMissing()) {
                        // No ordered product could be supplied, so only a warning is shown and the
                        // cart is left untouched.
                        showToast(
                            "Sorry, none of the products of this order are available",
                            ToastType.TOAST_WARNING
                        )
                    } else if (products.allAvailable()) {
                        // The cart is cleared before the adjusted product list is turned into an
                        // order. The dialog's continue button below does the same two steps in the
                        // same order.
                        requireBaseActivity().clearShoppingCart()
                        flowManager().createOrderFromList(
                            products.getProductsWithMissingAdjusted()
                        )
                    } else {
                        // Mixed availability: the user sees the partially or fully missing lines
                        // and can continue with the adjusted list.
                        UnavailableProductsDialog(
                            unavailableProducts =
                            products.getPartiallyOrFullyMissingProductsLines(),
                            uiHelper = uiHelper,
                            continueBtn = {
                                requireBaseActivity().clearShoppingCart()
                                flowManager().createOrderFromList(
                                    products.getProductsWithMissingAdjusted()
                                )
                            },
                            titleTextResource = if (isFavoriteList == true) R.string.scr_8_2_b_favourites_card_title
                            else R.string.scr_8_2_b_favourites_btn_reorder_missing
                        ).show(childFragmentManager)
                    }
                }
            }
        )
        // Requested at the end of subscribesUI, after both observers are registered. Adapter
        // creation and the order request happen in handleFavoritesIds.
        flowManager().getFavoritesIds()
    }

    override fun preViewCreate() {
        super.preViewCreate()
        // Configures the chrome before the view is created: no cart bar or bottom navigation, the
        // toolbar with the favourites icon, and the screen title.
        setCurrentNavFragment(NavFragment.FRAGMENT_ORDER_DETAILS)
        hideCartBar()
        hideBottomNavigation()
        showToolbar(false)
        showFavoritesListIcon()
        setToolbarTitle(getString(R.string.scr_7_1_profile_screen_title))
    }

    private fun screenView(isOngoing: Boolean) =
        eventTracker.screenViewed(
            javaClass.simpleName,
            if (isOngoing) "order_reorder" else "order_details"
        )

    /**
     * This is the only menu item the fragment adds, which is why handleFavoritesOrders updates
     * index 0.
     */
    private fun showFavoritesListIcon() = addMenuItem(
        LemuneMenuItem(
            requireContext(),
            getString(R.string.scr_8_2_favourites_add_list),
            R.drawable.ic_favourite,
            {
                onFavoriteListClicked()
            }
        )
    )

    override fun onMissingItemsClicked() {
        // missingDialog stays null when the order had no missing items, so the tap does nothing in
        // that case.
        missingDialog?.show(childFragmentManager, "ORDER_MISSING_ITEMS")
    }

    override fun onItemClicked(product: Product) {
        navigate(
            NavDestination.TO_FRAGMENT_PRODUCT_DETAILS,
            bundleOf("SELECTED_PRODUCT" to product.id),
        )
    }

    override fun removeItem(id: String) {
    }


    /**
     * A null answer from flowManager counts as not favourite.
     */
    override fun isProductFavorite(id: String?) =
        flowManager().isProductFavorite(id) ?: false

    override fun setProductFavorite(id: String?, position: Int?) {
        // A missing position reports an error even when an id is given. A null id with a position
        // does nothing.
        if (position == null)
            showSnackBar("Could not favorite item", isError = true)
        else if (id != null) flowManager().setProductFavorite(id)
    }

    override fun handleFavoritesIds(favs: List<String>) {
        // Each call creates a new, empty adapter and attaches it, replacing any previous one. It
        // then requests the order again, which refills the rows through setupOrderDetails.
        orderProductsAdapter = ProductsListAdapter(
            mutableListOf(),
            this,
            this,
            uiHelper
        )
        binding.productsRecycler.adapter = orderProductsAdapter
        arguments?.getString("KEY_ORDER_TOKEN")?.let { orderToken ->
            viewModel.getOrderDetails(orderToken)
        }
    }

    override fun handleHomeClick() {
        if (arguments?.getBoolean("BACK_TO_HOME", false) == true)
            forceBackHome()
    }

    override fun onFavoriteListClicked() {
        val orderDetails = viewModel.orderDetails.data()
        orderDetails?.let {
            // An order that is already favourite is passed straight to setOrderFavorite with an
            // empty name and a zero count. Otherwise a bottom sheet asks for the list name first.
            if (flowManager().isOrderFavorite(orderDetails.token) == true) {
                flowManager().setOrderFavorite(orderDetails.token, "", 0)
            } else {
                showFavoriteBottomSheet(
                    orderDetails.token,
                    orderDetails.getItemsCount()
                )
            }
        }

    }

    /**
     * The sheet's handler supplies the chosen name, and the item count captured here is forwarded
     * with it.
     */
    private fun showFavoriteBottomSheet(orderToken: String, itemsCount: Int) {
        FavoriteListDialog(
            handler = {
                flowManager().setOrderFavorite(orderToken, it, itemsCount)
            }
        ).show(childFragmentManager)
    }


    /**
     * An existing checkout needs confirmation before the availability check. Without one, a set
     * location lets the check run directly, and with no location the user is sent to the location
     * dialog.
     */
    private fun onReorderClicked() {
        if (viewModel.activeCheckoutExists()) {
            requireActivity().showCustomDialog(
                cancelable = true,
                title = getString(R.string.scr_8_2_favourites_list_new_cart_title),
                body = getString(R.string.scr_8_2_favourites_list_new_cart_msg),
                positiveBtn = getString(R.string.scr_8_2_favourites_list_new_cart_btn_cont),
                positiveCallback = {
                    viewModel.orderDetails.data()?.let { orderDetails ->
                        checkProductsAvailability(orderDetails)
                    }
                },
                negativeBtn = getString(R.string.scr_8_2_favourites_list_new_cart_btn_cancel)
            )
        } else if (flowManager().isLocationSet()) {
            viewModel.orderDetails.data()?.let { orderDetails ->
                checkProductsAvailability(orderDetails)
            }
        } else
            showLocationNotSetDialog()
    }

    private fun checkProductsAvailability(orderDetails: OrderDetails) {
        // When no channel is returned, the method stops. The lambda it passed re-invokes it with
        // the same order, so the check can run again from that callback.
        val channel = flowManager().getCurrentChannel {
            checkProductsAvailability(orderDetails)
        } ?: return
        viewModel.checkProductsAvailability(
            orderDetails.products.orEmpty(),
            channel.channelSlug
        )

    }

    override fun handleCheckout(checkout: Checkout) {
        updateCartBar(checkout, false)
        // Clears the availability result held in viewModel.products before the cart opens.
        viewModel.products.reset()
        requireBaseActivity().cartClicked()
    }

    /**
     * The favs argument is not read. The icon state comes from flowManager().isOrderFavorite for
     * the loaded order's token.
     */
    override fun handleFavoritesOrders(favs: List<FavoriteOrder>) {
        viewModel.orderDetails.data()?.let {
            it.token?.let { orderToken ->
                getMenuItem(0)?.setIcon(
                    if (flowManager().isOrderFavorite(orderToken) == true)
                        R.drawable.ic_favourite_filled
                    else R.drawable.ic_favourite
                )
            }
        }
    }

}
