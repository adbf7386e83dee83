/*
 * Shows the cart screen, with a vertical list of checkout lines, a horizontal row of rebuy
 * suggestions, the subtotal and a place-order button, or an empty-cart view when there is nothing
 * in the cart. Data arrives from two sources: flowManager callbacks (handleFavoritesIds,
 * handleCheckout, handleUnavailableItems, onErrorCheckout) and three view-model flows observed in
 * subscribesUI. The needCheckoutUpdate flag decides whether the next checkout rebuilds the item
 * list or only refreshes the rows already shown. Placing an order fetches shipping methods and
 * compares the subtotal with the lowest minimum order price; it then either shows a minimum-order
 * dialog or checks stock. Failed updates roll back the last operation in both adapters.
 */
package com.selroza.checkout.cart

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.selroza.checkout.R
import com.selroza.checkout.databinding.FragmentCartBinding
import com.selroza.common.handlers.CheckoutProductUpdatingType
import com.selroza.common.models.getData
import com.selroza.common.ui.BaseCheckoutFragment
import com.selroza.common.ui.adapters.CartItemListener
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.dialog.NoStockAvailableDialog
import com.selroza.common.utils.dialog.SingleButtonSingleMessageBottomDialog
import com.selroza.common.utils.dialog.UnavailableProductsDialog
import com.selroza.common.utils.extensions.click
import com.selroza.common.utils.extensions.setToolbarTitle
import com.selroza.domain.error.LemuneError
import com.selroza.domain.error.NetworkError
import com.selroza.domain.error.SaleorError
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.product.Product
import com.selroza.domain.utils.hideSoftKeyboard
import com.selroza.domain.utils.notNull
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toSafeString
import com.selroza.domain.utils.toVisible
import com.selroza.framework.analytics.LemEventManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CartFragment : BaseCheckoutFragment<FragmentCartBinding>(), CartItemListener {

    private val viewModel: CartViewModel by viewModel()
    private val rebuyAdapter = RebuyItemsAdapter(uiHelper = uiHelper)
    /**
     * Products of the current checkout lines. This list is replaced in showCartItems and passed to
     * the rebuy-item request.
     */
    private var cartItems = mutableListOf<Product>()
    private val eventTracker: LemEventManager by inject()
    /**
     * While true, the next handleCheckout rebuilds the cart list from the checkout lines. While
     * false, handleCheckout only refreshes the rows already shown.
     */
    var needCheckoutUpdate = true

    override fun setupView() {
        eventManager.viewCart()
        needCheckoutUpdate = true
        // The adapter starts empty and is filled in showCartItems once a checkout arrives.
        productAdapter = CartItemAdapter(mutableListOf(), this, uiHelper = uiHelper)
        binding.recyclerItems.adapter = productAdapter
        binding.recyclerItems.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerItems.context,
                DividerItemDecoration.VERTICAL
            )
        )
        // A quantity change in the rebuy row raises the flag, so the resulting checkout rebuilds
        // the cart list.
        rebuyAdapter.setProductQuantityListener(getQuantityListenerForAdapter(rebuyAdapter, quantityChangeCallback = {
            needCheckoutUpdate = true
        }))
        binding.recyclerRebuy.adapter = rebuyAdapter
        binding.recyclerRebuy.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // The checkout is requested only after favorite ids arrive in handleFavoritesIds, so this
        // call starts the favorites, then checkout, then handleCheckout chain.
        flowManager().getFavoritesIds()
        view?.hideSoftKeyboard()
        // The subtitle is wrapped in an underline tag and clicking it returns to home.
        binding.emptyCartView.subcategoryDetailEmptySubtitle.text = HtmlCompat.fromHtml(
            "<u>${getString(R.string.scr_7_1_profile_btn_no_orders)}</u>",
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        binding.emptyCartView.subcategoryDetailEmptySubtitle.setOnClickListener {
           navigateToHome()
        }
    }

    override fun handleFavoritesIds(favs: List<String>) {
        flowManager().retrieveCheckout()
    }

    override fun setupListeners() {
        click(binding.btnPlaceOrder) {
            // With no current channel the click ends here, and the pending action re-registers
            // this listener. A channel without a slug also aborts the click.
            val channel = flowManager().getCurrentChannel(pendingAction = {
                setupListeners()
            }) ?: return@click
            viewModel.fetchAllShippingMethods(channel = channel.channelSlug ?: return@click)
        }
    }

    private var dialog: SingleButtonSingleMessageBottomDialog? = null
    /**
     * The minimum price the cached dialog was built with, used to detect when the message must
     * change.
     */
    private var dialogMinOrderPrice: Int? = null

    private fun proceedToCheckout(minOrderPrice: Int) {
        val currentCheckout = flowManager().getCheckout()
        // The subtotal is truncated to an Int. For example, 49.99 becomes 49, so with a minimum of
        // 50 the dialog is shown.
        val checkoutPrice = (currentCheckout?.subtotalPrice ?: 0.0).toInt()
        if (checkoutPrice < minOrderPrice) {
            // The dialog is reused while minOrderPrice stays the same and rebuilt when it changes.
            if (dialog == null || dialogMinOrderPrice != minOrderPrice) {
                dialogMinOrderPrice = minOrderPrice
                dialog = SingleButtonSingleMessageBottomDialog(
                    message = getString(
                        R.string.scr_4_1_d_checkout_msg_min_order,
                        minOrderPrice
                    ),
                    btnTitle = getString(
                        R.string.scr_4_1_d_checkout_btn_confirm_min_order_msg
                    )
                )
            }
            dialog?.show(childFragmentManager)
        } else {
            // The subtotal meets the minimum, so the stock check comes next.
            flowManager().checkOrderLevelStocks()
        }
    }

    override fun subscribesUI() {
        // Errors show a dialog, but only parsing errors get a retry action that re-requests the
        // ids. Duplicate ids are removed before the products are fetched.
        observeFlow(
            flow = viewModel.rebuyProductIds,
            onError = {
                showDialogError(
                    it,
                    actionText = if (it is NetworkError.ParsingException) getString(R.string.general_internet_status_action_retry) else null,
                    action = if (it is NetworkError.ParsingException) ({ viewModel.getRebuyItemsIds() }) else null
                )
            },
            onSuccess = {
                getRebuyItems(it.distinct())
            },
            silent = true
        )

        // On success the rebuy adapter's contents are replaced. A retry after a parsing error
        // reuses the id list still held in the rebuyProductIds state.
        observeFlow(
            flow = viewModel.rebuyProducts,
            onError = {
                showDialogError(
                    it,
                    actionText = if (it is NetworkError.ParsingException) getString(R.string.general_internet_status_action_retry) else null,
                    action = if (it is NetworkError.ParsingException) ({ viewModel.rebuyProductIds.mutableState.value.getData()?.let { it1 -> getRebuyItems(it1) } }) else null
                )
            },
            onSuccess = {
                rebuyAdapter.clearData()
                rebuyAdapter.setProducts(it)
                binding.tvRebuy.apply {
                    // Only the label is toggled here; the rebuy recycler's visibility is left
                    // unchanged.
                    if (it.isNotEmpty()) toVisible() else toGone()
                }
            },
            silent = true
        )
        observeFlow(
            flow = viewModel.shippingMethods,
            onSuccess = { data ->
                // The subtotal is checked against the lowest minimum order price of all shipping methods
                val method = data.minByOrNull { it.minimumOrderPrice ?: 0.0 }
                proceedToCheckout((method?.minimumOrderPrice?.toInt() ?: 0))
            }
        )
    }

    fun getRebuyItems(ids: List<String>) {
        // An empty id list returns without a request. A missing channel retries later with the
        // same ids through the pending action.
        ids.firstOrNull() ?: return
        val curChanel = flowManager().getCurrentChannel(pendingAction = {
            getRebuyItems(ids)
        }) ?: return
        viewModel.getRebuyItems(
            ids,
            cartItems,
            curChanel.channelSlug,
            curChanel.warehouse.warehouseId
        )
    }
    private fun navigate() {
        // The stored shipping-method result is cleared before leaving the screen.
        viewModel.shippingMethods.reset()
        // Without an active address the user goes to the new-address screen. The bundle marks that
        // this address flow leads on to checkout.
        if (viewModel.getActiveAddress().notNull()) {
            navigate(NavDestination.TO_FRAGMENT_CHECKOUT)
        } else {
            navigate(
                NavDestination.TO_FRAGMENT_NEW_ADDRESS,
                bundleOf("KEY_ADDRESS_DETAILS_ACTION" to "ACTION_NEW_ADDRESS_TO_CHECKOUT")
            )
        }
    }

    override fun onErrorCheckout(exception: LemuneError) {
        // Pending changes are undone in both adapters. The snackbar appears only when there is no
        // product adapter.
        rebuyAdapter.undoLastOperation()
        if (productAdapter.notNull()) productAdapter?.undoLastOperation() else showSnackBar(
            "Error Processing Checkout",
            isError = true
        )
        // Only an inactive channel gets a dialog, whose action navigates back. Other errors get no
        // further handling here.
        when (exception) {
            is SaleorError.InactiveChannelError -> {
                showDialogError(
                    exception,
                    action = {
                        navigateBack()
                    }
                )

            }
        }
    }

    override fun handleCheckout(checkout: Checkout) {
        updateCartBar(checkout, false)
        if (checkout.isEmpty) {
            handleEmptyCart()
        } else {
            binding.lblTotalPrice.toVisible()
            binding.lblTotalPrice.text =
                uiHelper.formatPrice(checkout.subtotalPrice).toSafeString()
            // In this branch the checkout is not empty, so the button ends up enabled.
            binding.btnPlaceOrder.isEnabled = checkout.isNotEmpty
            showCartItems(checkout)
            // The rows are refreshed even when showCartItems skipped the rebuild.
            productAdapter?.updateProducts()
            rebuyAdapter.updateProducts()
        }
        // This event is logged for every checkout, including an empty one, and it carries
        // totalPrice rather than the displayed subtotal.
        eventTracker.logEvent(
            "view_cart",
            mapOf("total_amount" to checkout.totalPrice)
        )
    }

    private fun handleEmptyCart() {
        // The empty state also hides the summary and the whole rebuy section.
        productAdapter?.setProducts(listOf())
        binding.emptyCartView.root.toVisible()
        binding.layoutCartSummary.toGone()
        binding.tvRebuy.toGone()
        binding.recyclerRebuy.toGone()
    }

    private fun showCartItems(checkout: Checkout) {
        // When checkoutLines is null the flag stays true, so the next checkout tries the rebuild
        // again. Lines whose variant has no product are dropped.
        if (needCheckoutUpdate) {
            checkout.checkoutLines?.let { lines ->
                cartItems = lines.mapNotNull { it.variant.product }.toMutableList()
                productAdapter?.setProducts(cartItems)
                // Rebuy ids are requested only when the rebuy row is empty, so it is not reloaded
                // on every rebuild.
                if (rebuyAdapter.isEmpty()) viewModel.getRebuyItemsIds()
                needCheckoutUpdate = false
            }
        }
    }


    override fun preViewCreate() {
        super.preViewCreate()
        hideCartBar()
        showToolBarTitle()
        setToolbarTitle(getString(R.string.scr_4_0_checkout_screen_title))
        hideBottomNavigation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resetBackBehavior()
    }

    override fun proceedWithCheckout() {
        // Raising the flag makes the list rebuild if the user comes back to this screen.
        needCheckoutUpdate = true
        navigate()
    }

    override fun isProductFavorite(id: String?): Boolean {
        return flowManager().isProductFavorite(id) ?: false
    }

    override fun setProductFavorite(id: String?, position: Int?) {
        // A null position shows an error, while a null id returns without doing anything.
        if (position == null) showSnackBar("Could not favorite item", isError = true)
        else flowManager().setProductFavorite(id ?: return)
    }

    override fun removeItem(id: String) {
        needCheckoutUpdate = true
        // Removal is sent as quantity 0 with the REMOVE type.
        flowManager().updateCheckoutProduct(id, 0, CheckoutProductUpdatingType.REMOVE)
    }

    override fun onResume() {
        super.onResume()
        hideCartBar()
        // A screen view is tracked on every resume, not only on the first one.
        eventTracker.screenViewed(javaClass.simpleName, "cart_screen")
    }

    override fun onNetworkAvailable() {
        // The checkout is fetched again once the network returns.
        flowManager().retrieveCheckout()
    }

    override fun handleUnavailableItems(checkout: Checkout) {
        // The no-stock dialog and a rollback are used when there are no unavailable products, or
        // when lastOperationNull is not true. That second case includes a null adapter. Otherwise
        // the unavailable products are listed in a dialog.
        if (checkout.unavailableProducts.isEmpty() || productAdapter?.lastOperationNull() != true) {
            NoStockAvailableDialog().show(childFragmentManager)
            productAdapter?.undoLastOperation()
            rebuyAdapter.undoLastOperation()
        } else {
            UnavailableProductsDialog(
                unavailableProducts = checkout.unavailableProducts,
                uiHelper = uiHelper,
                continueBtn = {
                    needCheckoutUpdate = true
                    stopLoading()
                    flowManager().removeUnavailableProducts(checkout)
                },
                cancelBtn = {
                    needCheckoutUpdate = true
                    stopLoading()
                    flowManager().removeUnavailableProducts(checkout)
                    navigateToHome()
                }
            ).show(childFragmentManager)
        }
        // The checkout is fetched again in both branches, without waiting for a dialog choice.
        flowManager().retrieveCheckout()
    }

    override fun onCheckoutEnd() {
        super.onCheckoutEnd()
        // After a checkout call ends, both adapters drop their recorded last operation, and the
        // rebuy row stops loading.
        productAdapter?.resetLastOperation()
        rebuyAdapter.resetLastOperation()
        rebuyAdapter.stopLoading()
    }
}
