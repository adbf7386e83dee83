/*
 * Shows one subcategory's products in a grid. The first page comes from a per-category cache held
 * by the hosting activity, and later pages come through the view model using an end cursor.
 * subscribesUI starts collecting the view model's newProducts flow and then calls setupProducts.
 * Each fetched page is written back into the activity cache, filtered to items with stock above
 * zero, and appended to the adapter. The checkout from flowManager drives the cart bar and adapter
 * refreshes, and scroll and click positions are reported to a listener two fragments up so the
 * grid can scroll back later.
 */
package com.selroza.home.ui.categories.subcategories

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selroza.common.listeners.ProductEventListener
import com.selroza.common.ui.BaseCheckoutFragment
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.dialog.NoStockAvailableDialog
import com.selroza.common.utils.dialog.UnavailableProductsDialog
import com.selroza.common.utils.extensions.click
import com.selroza.common.utils.extensions.onBottomReached
import com.selroza.domain.error.LemuneAppError
import com.selroza.domain.error.LemuneError
import com.selroza.domain.error.NetworkError
import com.selroza.domain.models.Meta
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.category.HeadCategory
import com.selroza.domain.models.product.Product
import com.selroza.domain.utils.postMain
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.framework.analytics.LemEventManager
import com.selroza.home.R
import com.selroza.home.databinding.FragmentSubcategoryDetailBinding
import com.selroza.home.ui.categories.ProductsListAdapter
import com.selroza.home.ui.categories.SubcategoryTabListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("IMPLICIT_CAST_TO_ANY")
class SubcategoryDetailFragment :
        BaseCheckoutFragment<FragmentSubcategoryDetailBinding>(), ProductEventListener {
    // From the arguments and the categories screen above its pager, which a page rebuilt by the
    // system also has.
    private val categoryPosition get() = arguments?.getInt("CATEGORY_POSITION") ?: 0
    private val subcategoryPosition get() = arguments?.getInt("SUBCATEGORY_POSITION") ?: 0
    /**
     * The `as?` cast yields null when there is no grandparent or it does not implement the
     * listener, and then every call made through it is skipped.
     */
    private val subcategoryTabListener get() = parentFragment?.parentFragment as? SubcategoryTabListener

    @VisibleForTesting
    internal val viewModel: SubcategoryDetailViewModel by viewModel()
    private val eventTracker: LemEventManager by inject()
    /**
     * Holds the restoreState collector from the last onResume so the next resume can cancel it
     * before starting a new one; without this each resume would add another collector.
     */
    private var restoreStateJob: Job? = null

    override fun onResume() {
        super.onResume()

        // With a cached checkout it is applied at once; otherwise needRefresh is set so the next
        // handleCheckout refreshes the adapter's products.
        if (flowManager().getCheckout() != null) {
            handleCheckout(flowManager().getCheckout()!!)
        } else {
            viewModel.needRefresh = true
            flowManager().retrieveCheckout()
        }

        restoreStateJob?.cancel()
        restoreStateJob = lifecycleScope.launch {
            // restoreState turns true when handleCheckout or onCheckoutEnd find a loading item in
            // the adapter; the collector stops the loading and sets it back to false so it acts
            // once.
            viewModel.restoreState.collect {
                if (it) {
                    productAdapter?.stopLoading()
                    viewModel.updateRestoringState(false)
                }
            }
        }

        // The lambda re-enters onResume; if no channel is returned, the event is still logged with
        // a null store_id.
        val channel = flowManager().getCurrentChannel {
            onResume()
        }

        eventTracker.logEventToFirebase(
            "view_item_list",
            bundleOf(
                "item_list_id" to viewModel.subcategoryId,
                "item_list_name" to viewModel.subCategoryName,
                "store_id" to channel?.warehouse?.warehouseId
            )
        )
    }

    override fun setupView() {
        // An existing adapter is kept when the view is rebuilt, so products already loaded stay in
        // the list.
        productAdapter = productAdapter ?: ProductsListAdapter(mutableListOf(), eventListener = this, uiHelper = uiHelper)

        viewModel.apply {
            // Missing arguments become empty strings, and these ids then key every cache lookup
            // and request below.
            headCategoryId = arguments?.getString("CATEGORY_ID") ?: ""
            subcategoryId = arguments?.getString("KEY_SUBCATEGORY_ID") ?: ""
            subCategoryName = arguments?.getString("KEY_SUBCATEGORY_NAME") ?: ""
        }

        binding.subcategoryProductsRecycler.adapter = productAdapter

        val text = getString(R.string.scr_7_1_profile_btn_no_orders)
        binding.categoryDetailEmptyLayout.subcategoryDetailEmptySubtitle.text = HtmlCompat.fromHtml("<u>$text</u>", HtmlCompat.FROM_HTML_MODE_COMPACT)
        click(binding.categoryDetailEmptyLayout.subcategoryDetailEmptySubtitle) {
            requireBaseActivity().onBackPressed()
        }
        binding.subcategoryProductsRecycler.setHasFixedSize(false)
        // The second element of the stored pair is the adapter position last reported for this
        // category, so the grid scrolls back to it.
        subcategoryTabListener?.getSelectedSubcategory(categoryPosition)?.let {
            binding.subcategoryProductsRecycler.scrollToPosition(it.second)
        }
        binding.subcategoryProductsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cast assumes the recycler uses a GridLayoutManager; any other manager throws
                // here.
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                // This can be RecyclerView.NO_POSITION when nothing is visible, and that value is
                // passed on unchanged.
                val pos = layoutManager.findFirstVisibleItemPosition()
                viewModel.adapterPosition = pos
                subcategoryTabListener?.onProductClicked(
                    categoryPosition,
                    subcategoryPosition,
                    pos
                )
            }
        })
    }

    override fun setupListeners() {
        // Nearing the bottom of the grid pages forward through the cursor-based loadMoreProducts.
        binding.subcategoryProductsRecycler.onBottomReached(2) {
            loadMoreProducts()
        }
    }

    private fun setupProducts() {
        // Plain `let` runs even when getSubs returns null. In that case the empty state is shown
        // and loadMoreProducts finds no cursor and does nothing.
        requireBaseActivity().getSubs(viewModel.headCategoryId)?.getProducts(viewModel.subcategoryId).let { it ->
            onEmptySubCategory(
                it.isNullOrEmpty()
            )
            // An empty cache starts a fetch from the stored cursor; a cached list is shown
            // directly.
            if (it.isNullOrEmpty()) loadMoreProducts() else {
                setupProducts(it)
            }
        }
    }

    private fun loadMoreProducts(
        cursor: String,
        subcategoryId: String,
        headCategory: HeadCategory?
    ) {
        // The lambda repeats this same call with the same arguments; the load itself runs only
        // when a channel is returned now.
        flowManager().getCurrentChannel {
            loadMoreProducts(cursor, subcategoryId, headCategory)
        }?.let { channel ->
            val warehouseId = channel.warehouse.warehouseId
            // Collection categories page by head category id, subcategories for which
            // hasNoProducts is true load promoted and other products, and anything else uses
            // regular paging. A null headCategory fails both checks and falls through to regular
            // paging.
            if (headCategory?.isCollectionCategory == true) {
                viewModel.getCollectionProducts(
                    headCategory.headCategoryId,
                    subcategoryId,
                    warehouseId,
                    flowManager().channelStateActive(),
                    channel.channelSlug,
                    cursor
                )
            } else if (headCategory?.hasNoProducts(subcategoryId) == true) {
                viewModel.loadPromotedAndOtherProducts(
                    subcategoryId,
                    warehouseId,
                    flowManager().channelStateActive(),
                    channel.channelSlug,
                    cursor
                )
            } else viewModel.loadMoreProducts(
                subcategoryId,
                warehouseId,
                flowManager().channelStateActive(),
                channel.channelSlug,
                cursor
            )
        }
    }

    @VisibleForTesting
    internal fun loadMoreProducts() {
        // Does nothing when no head category is cached or it holds no end cursor for this
        // subcategory, so paging stops there.
        requireBaseActivity().getSubs(viewModel.headCategoryId)?.getEndCursor(viewModel.subcategoryId)?.run {
            loadMoreProducts(
                this,
                viewModel.subcategoryId,
                requireBaseActivity().getSubs(viewModel.headCategoryId)
            )
        }
    }

    override fun subscribesUI() {
        viewModel.apply {
            // On success the channel's active state is stored first. With needReFetch set, the
            // cache is dropped only if the channel is active, and the list is then reloaded from
            // the cursor. Otherwise the page is appended.
            observeFlow(newProducts,
                    onSuccess = {
                        flowManager().setChannelActiveState(it.channelActive)
                        if (it.needReFetch == true) {
                            if (it.channelActive == true) invalidateCachedDataForSubCategory(
                                viewModel.subcategoryId,
                                viewModel.headCategoryId
                            )
                            loadMoreProducts()
                        } else appendProducts(
                            it.products,
                            it.subcategoryId,
                            newProducts.meta()
                        )
                    }, onError = { error ->
                val canResend = error is NetworkError.ParsingException
                showDialogError(
                    error,
                    if (canResend) getString(R.string.general_internet_status_action_retry) else null,
                    if (canResend) {
                        { loadMoreProducts() }
                    } else null
                )
            })
        }
        // Runs after observeFlow is registered, so a load it starts is handled by the success and
        // error handlers above.
        setupProducts()
    }

    private fun appendProducts(
        products: List<Product>?,
        subcategoryId: String,
        meta: Meta?
    ) {
        // The whole page, out-of-stock items included, goes into the activity cache before any
        // filtering.
        requireBaseActivity().updateSubsProducts(
            viewModel.headCategoryId,
            subcategoryId,
            products,
            meta
        )

        // A null variant or quantity counts as 0. For example, quantities 0, 2 and null leave one
        // product to append.
        val availableProducts = products?.filter { it.variant?.availableQuantity ?: 0 > 0 }
        val isEndOfItems = availableProducts.isNullOrEmpty()

        // A page with no stocked items fetches the next page at once. This repeats until a page
        // has stock or no cursor is left, and the empty state is not updated in this branch.
        if(isEndOfItems) loadMoreProducts()
        else {
            productAdapter?.appendAll(availableProducts!!)
            onEmptySubCategory(productAdapter?.itemCount == 0)
        }
    }

    override fun onErrorCheckout(exception: LemuneError) {
        // Reverts the adapter's last change when the checkout request fails.
        productAdapter?.undoLastOperation()
    }

    private fun setupProducts(availableProducts: List<Product>) {
        // Same stock rule as appendProducts, applied to the cached list.
        val filteredProducts = availableProducts.filter {
            (it.variant?.availableQuantity ?: 0) > 0
        }
        val emptyRoot = binding.categoryDetailEmptyLayout.root
        if (filteredProducts.isEmpty()) emptyRoot.toVisible() else emptyRoot.toGone()
        productAdapter?.addAll(filteredProducts)
        // The current checkout is re-applied after the items are added.
        if (flowManager().getCheckout() != null) handleCheckout(
            flowManager().getCheckout()!!
        )
    }

    override fun handleCheckout(checkout: Checkout) {
        updateCartBar(checkout, true)
        // The adapter's products are refreshed only when onResume set needRefresh, and the flag is
        // cleared after every checkout.
        if (viewModel.needRefresh) {
            productAdapter?.updateProducts()
        }
        viewModel.needRefresh = false
        // A leftover loading item raises restoreState, which the onResume collector turns into
        // stopLoading.
        if (productAdapter?.hasLoadingItem() == true) {
            viewModel.updateRestoringState(true)
        }
    }

    override fun showNoShippingMethodsError() {
        showDialogError(LemuneAppError.NoAvailableShippingMethodsError)
    }

    override fun onLocationPermissionDenied() {
        showSnackBar("Location Permission Denied", isError = true)
    }

    override fun onLocationPermissionGranted() {
        setupProducts()
    }

    override fun productClicked(
        product: Product,
        quantity: Int,
        adapterPosition: Int,
        productImageView: View
    ) {
        // Reports the clicked position so returning from details can scroll back to it.
        subcategoryTabListener?.onProductClicked(
            categoryPosition,
            subcategoryPosition,
            adapterPosition
        )
        // The product id becomes the shared-element name, and it is set before the extras read it
        // so both carry the same name.
        productImageView.transitionName = product.id
        val extras = FragmentNavigator.Extras.Builder()
            .addSharedElement(productImageView, productImageView.transitionName)
            .build()
        navigate(
            NavDestination.TO_FRAGMENT_PRODUCT_DETAILS,
            bundleOf(
                "SELECTED_PRODUCT" to product.id,
                "PRODUCT_COUNT" to quantity,
                "PRODUCT_IMAGE_URL" to product.thumbnail?.imgUrl,
                "TRANSITION_NAME" to productImageView.transitionName
            ),
            extras = extras
        )
    }

    override fun onEmptySubCategory(empty: Boolean) {
        val emptyRoot = binding.categoryDetailEmptyLayout.root
        // The empty layout and the recycler are always toggled opposite each other.
        if (empty) emptyRoot.toVisible() else emptyRoot.toGone()
        val recycler = binding.subcategoryProductsRecycler
        if (empty) recycler.toGone() else recycler.toVisible()
    }

    override fun onCheckoutEnd() {
        super.onCheckoutEnd()
        // Clears the adapter's last operation so a later undo has nothing to revert.
        productAdapter?.resetLastOperation()
        if (productAdapter?.hasLoadingItem() == true) {
            viewModel.updateRestoringState(true)
        }
    }

    override fun onNetworkAvailable() {
        { setupProducts() }.postMain { isAdded }
    }

    override fun handleUnavailableItems(checkout: Checkout) {
        // When the checkout lists unavailable products, they are removed and a dialog is shown
        // whose first callback refreshes the adapter; otherwise a no-stock dialog is shown and the
        // last change is undone. Both paths then fetch the checkout again.
        if (checkout.unavailableProducts.isNotEmpty()) {

            flowManager().removeUnavailableProducts(checkout)
            UnavailableProductsDialog(
                checkout.unavailableProducts, uiHelper = uiHelper,
                { productAdapter?.updateProducts() },
                {},
                false
            )
                .show(childFragmentManager)
        } else {
            NoStockAvailableDialog().show(childFragmentManager)
            productAdapter?.undoLastOperation()
        }
        flowManager().retrieveCheckout()
    }

    override fun handleUnAvailableItemsWithoutCheckout() {
        // Matches the no-stock path of handleUnavailableItems, and also stops the adapter's
        // loading since no checkout will arrive to do it.
        NoStockAvailableDialog().show(childFragmentManager)
        productAdapter?.undoLastOperation()
        productAdapter?.stopLoading()
        flowManager().retrieveCheckout()
    }
}
