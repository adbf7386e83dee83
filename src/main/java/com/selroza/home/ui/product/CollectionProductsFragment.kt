/*
 * Shows the in-stock products of one collection, loaded page by page, with the collection's
 * background image and a cart bar. The collection id comes from the fragment arguments and is
 * handed to the view model before the first load. Each later load is started by scrolling to the
 * bottom. The view model publishes the collection through a flow that this fragment observes to
 * draw the image and append products. Checkout callbacks from the base class update the cart bar
 * and show stock dialogs, which may undo the adapter's last change.
 */
package com.selroza.home.ui.product

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.bumptech.glide.Glide
import com.selroza.common.ui.BaseCheckoutFragment
import com.selroza.common.listeners.ProductEventListener
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.dialog.NoStockAvailableDialog
import com.selroza.common.utils.dialog.UnavailableProductsDialog
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.product.Product
import com.selroza.domain.utils.onScrollBottomReachedListener
import com.selroza.framework.analytics.LemEventManager
import com.selroza.home.R
import com.selroza.home.databinding.FragmentCollectionProcutsBinding
import com.selroza.home.ui.categories.ProductsListAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CollectionProductsFragment : BaseCheckoutFragment<FragmentCollectionProcutsBinding>(),
    ProductEventListener {
    private val viewModel by viewModel<CollectionProductsViewModel>()
    private val eventTracker: LemEventManager by inject()

    override fun preViewCreate() {
        super.preViewCreate()
        setCurrentNavFragment(NavFragment.FRAGMENT_COLLECTION)
        showToolBarLogo(R.drawable.bg_logo)
        showToolbar(lineVisible = false, showBackButton = true)
    }

    override fun setupView() {
        // An adapter left over from an earlier view is reused, so it keeps the items it already
        // holds.
        productAdapter = productAdapter ?: ProductsListAdapter(ArrayList(), eventListener = this, uiHelper = uiHelper)
        binding.productsRecycler.adapter = productAdapter
        // Draws the cart bar at once from any checkout the flow manager already has.
        flowManager().getCheckout()?.let {
            handleCheckout(it)
        }
        // When arguments exist but carry no collection id, the screen goes back; with no arguments
        // at all, nothing is loaded. The id is set before getProducts because the view model's
        // lateinit field would throw if read unset.
        arguments?.let {
            it.getString("SELECTED_COLLECTION", null)?.let { collectionId ->
                viewModel.collectionId = collectionId
                getProducts()
            } ?: navigateBack()
        }
    }

    override fun onResume() {
        super.onResume()

        // log screen viewed event
        val screenId = arguments?.getString(
            "KEY_SELECTED_COLLECTION_SCREEN_NAME",
        ) ?: "Collection"
        // Falls back to "Collection" as the screen name when the caller passed none.
        eventTracker.screenViewed(javaClass.simpleName, screenId)
    }

    private fun getProducts() {
        // When no channel is returned, no request is made here; the lambda passed in is this same
        // method.
        val channel = flowManager().getCurrentChannel { getProducts() } ?: return
        val warehouseId = channel.warehouse.warehouseId
        viewModel.getCollectionProducts(warehouseId, channel.channelSlug)
    }

    override fun setupListeners() {
        // Each time the scroll view reaches the bottom, it asks for another page, and the view
        // model drops the call once no next page remains.
        binding.scrollCollectionProducts.onScrollBottomReachedListener {
            getProducts()
        }
    }

    override fun subscribesUI() {
        observeFlow(viewModel.collection, onSuccess = {
            it.imgBrand?.let { img ->
                Glide.with(this)
                    .load(img)
                    .placeholder(R.drawable.bg_banner_placeholder)
                    .into(binding.imgBackground)
            } ?: if (it.backgroundImage?.imgUrl == null) {
                // The image is hidden only when there is neither a brand image nor a background
                // URL.
                binding.imgBackground.visibility = View.GONE
            } else {
                Glide.with(this)
                    .load(it.backgroundImage?.imgUrl)
                    .placeholder(R.drawable.bg_banner_placeholder)
                    .into(binding.imgBackground)
            }
            it.products?.let { collectionProducts ->
                val products = ArrayList<Product>()
                // Keeps only products that have a variant with a positive available quantity, so
                // quantities 3, 0 and null keep just the first.
                collectionProducts.forEach { product ->
                    val variant = product.variant
                    val availableQuantity = variant?.availableQuantity
                    if (variant != null && availableQuantity != null && availableQuantity > 0)
                        products.add(product)
                }
                // skip pages whose products are already shown
                if (! products.any { p ->
                        productAdapter?.getItemsList()?.map { it.id }?.contains(p.id) == true })
                    // The whole page is dropped if even one of its products is already listed:
                    // with a and b shown and a page of a and c, c is not added either. An empty
                    // filtered page appends nothing.
                    productAdapter?.appendAll(products)
            }
        })
    }

    override fun productClicked(
        product: Product,
        quantity: Int,
        adapterPosition: Int,
        productImageView: View,
    ) {
        // The product id serves as the shared-element name and is also sent as TRANSITION_NAME, so
        // the destination can match the image.
        productImageView.transitionName = product.id
        val extras = FragmentNavigatorExtras(
            productImageView to productImageView.transitionName
        )
        navigate(
            NavDestination.TO_FRAGMENT_PRODUCT_DETAILS, bundleOf(
                "SELECTED_PRODUCT" to product.id,
                "PRODUCT_COUNT" to quantity,
                "PRODUCT_IMAGE_URL" to product.thumbnail?.imgUrl,
                "TRANSITION_NAME" to productImageView.transitionName
            ),
            NavFragment.FRAGMENT_HOME,
            extras = extras
        )
    }

    override fun onCheckoutEnd() {
        super.onCheckoutEnd()
        // Clears the adapter's record of its last change once checkout processing ends, so a later
        // undo does not act on it.
        productAdapter?.resetLastOperation()
    }

    override fun handleCheckout(checkout: Checkout) {
        updateCartBar(checkout, showIfNotEmpty = true)
    }

    override fun handleUnavailableItems(checkout: Checkout) {
        // When named products are unavailable, they are removed from the flow manager's checkout
        // and listed in a dialog; Continue refreshes the adapter's products and Cancel does
        // nothing.
        if (checkout.unavailableProducts.isNotEmpty()) {
            flowManager().removeUnavailableProducts(checkout)
            UnavailableProductsDialog(
                unavailableProducts = checkout.unavailableProducts,
                uiHelper = uiHelper,
                continueBtn = {
                    productAdapter?.updateProducts()
                },
                cancelBtn = {
                },
                false
            ).show(childFragmentManager)
        } else {
            // With no unavailable products named, the shortage is treated as a stock failure, and
            // the adapter's last change is rolled back.
            NoStockAvailableDialog().show(childFragmentManager)
            productAdapter?.undoLastOperation()
        }
        // Both branches reload the checkout afterwards.
        flowManager().retrieveCheckout()
    }

    override fun handleUnAvailableItemsWithoutCheckout() {
        // Same response as a stock failure with a checkout, but it also stops the adapter's
        // loading state.
        NoStockAvailableDialog().show(childFragmentManager)
        productAdapter?.undoLastOperation()
        productAdapter?.stopLoading()
        flowManager().retrieveCheckout()
    }
}
