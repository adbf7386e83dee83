/*
 * Shows one product's details screen. It reads the product id from the arguments, asks the view
 * model for availability and product data, and renders the name, price, sale badge, favorite icon,
 * image carousel and related-products row as the flows emit. The item counter changes the cart
 * through flowManager(), after store-open, availability, full-cart, guest, location and overload
 * checks. lastOperation holds a closure that restores the counter's previous value. It blocks a
 * second cart update until onCheckoutEnd clears it, and it is replayed when the checkout fails or
 * stock runs out.
 */
package com.selroza.home.ui.product

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aemerse.slider.model.CarouselItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.selroza.common.handlers.CheckoutProductUpdatingType
import com.selroza.common.listeners.ProductEventListener
import com.selroza.common.ui.BaseCheckoutFragment
import com.selroza.common.ui.adapters.BaseProductItemAdapter
import com.selroza.common.ui.adapters.ProductAdapterType
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.dialog.NoStockAvailableDialog
import com.selroza.common.utils.dialog.SingleButtonDoubleMessageBottomDialogFragment
import com.selroza.common.utils.dialog.UnavailableProductsDialog
import com.selroza.common.utils.extensions.setToolbarTitle
import com.selroza.common.utils.extensions.showDialogError
import com.selroza.common.utils.extensions.strikeThrough
import com.selroza.common.utils.extensions.uriToString
import com.selroza.domain.error.LemuneAppError
import com.selroza.domain.error.LemuneError
import com.selroza.domain.error.SaleorError
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.category.ItemOverloadedType
import com.selroza.domain.models.general.Variant
import com.selroza.domain.models.product.Product
import com.selroza.domain.models.product.ProductImage
import com.selroza.domain.models.product.toEventProduct
import com.selroza.domain.utils.notTrue
import com.selroza.domain.utils.sendToCrashlytics
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.framework.analytics.LemEventManager
import com.selroza.home.R
import com.selroza.home.databinding.FragmentProductDetailsBinding
import com.selroza.ui_components.ItemCounterView
import com.selroza.ui_components.lemune_menu.LemuneMenuItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Acts as both the counter's change handler and the product listener for the related-products
 * adapter, so tapping a related item comes back to productClicked here.
 */
class ProductDetailsFragment : BaseCheckoutFragment<FragmentProductDetailsBinding>(),
    ItemCounterView.OnItemCountChangeListener, ProductEventListener {

    /**
     * Undo closure for the cart update in flight; while it is non-null safeAdd rejects new counter
     * changes, and onCheckoutEnd sets it back to null.
     */
    private var lastOperation: (() -> Unit)? = null
    private var productImagePreview: ImagePreviewDialog? = null
    /**
     * Set only by a favorite tap, so handleFavoritesIds logs a wishlist event for user toggles and
     * not for every favorites refresh; it is cleared after each such call.
     */
    private var favoriteToggleRequested = false

    private val viewModel: ProductDetailsViewModel by viewModel()
    private val favoriteIconId = R.drawable.ic_favourite
    private val filledFavoriteIconId = R.drawable.ic_favourite_filled

    private val eventTracker: LemEventManager by inject()
    /**
     * Names ProductEventListener as the super type so the interface's own body runs.
     */
    override fun onEmptySubCategory(shouldGetHeadCategories: Boolean) {
        super<ProductEventListener>.onEmptySubCategory(shouldGetHeadCategories)
    }

    override fun postViewCreate() {
        super.postViewCreate()
        setupSharedImageAnimation()
    }

    override fun setupView() {
        // Starts with an empty list; appendProducts fills it once related products arrive.
        productAdapter =
            BaseProductItemAdapter(
                mutableListOf(),
                null,
                this,
                ProductAdapterType.PRODUCT_UPSELLING,
                uiHelper = uiHelper
            )

        binding.layoutRelated.rvUpselling.apply {
            // Horizontal row whose reverse flag comes from the view model.
            layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, viewModel.reverseLayout()
            )

            adapter = productAdapter
        }
        // The view-more card, its label and the upsell photo stay hidden on this screen.
        binding.layoutRelated.cardViewMore.visibility = View.GONE
        binding.layoutRelated.tvViewMore.visibility = View.GONE
        binding.layoutRelated.imgUpsellPhoto.visibility = View.GONE
    }

    override fun setupListeners() {
        binding.viewCounter.setEventHandler(this)
    }

    override fun subscribesUI() {
        viewModel.apply {
            // shareLink emits after shareClicked asks for a dynamic link; failures are logged and
            // shown as an error snackbar.
            observeFlow(shareLink,
                onSuccess = { shareProduct(it.uriToString()) },
                onError = {
                    Timber.e(it)
                    showSnackBar(LemuneAppError.ShareLinkGenerationError.safeMessage(), isError = true)
                },
                showLoading = true
            )

            arguments?.apply {
                // The product flow is observed only when a product id was passed. Ids are stored
                // before displayProduct runs, because its favorite lookup and the counter's cart
                // calls read them.
                getString("SELECTED_PRODUCT")?.let {
                    observeFlow(product,
                        onSuccess = {
                            currentProductId = it.id
                            currentProductVariantId = it.variant?.id

                            setupSlider(it)

                            displayProduct(it)

                            checkRelatedProduct(it)
                            logProductEvent(FirebaseAnalytics.Event.VIEW_ITEM, it)
                        },
                        onError = { handleProductError(it as Exception) },
                        showLoading = true
                    )
                    // This is to initial load and refresh
                    getAvailableProduct()
                }

                // An empty result hides the whole related section; errors are ignored and leave
                // the section as it was.
                observeFlow(
                    relatedProducts,
                    onSuccess = {
                        if (it.isEmpty()) binding.layoutRelated.root.visibility = View.GONE
                        else appendProducts(it)
                    },
                    onError = { }
                )

                // -1 marks that no count was passed. A passed count is shown without firing the
                // listener, so no cart update is sent; otherwise the checkout is fetched and
                // handleCheckout sets the counter.
                val initialCount = getInt("PRODUCT_COUNT", -1)
                if (initialCount != -1) {
                    binding.viewCounter.setCount(count = initialCount, withListener = false)
                } else flowManager().retrieveCheckout()
                // Removed after use, so later reads of the arguments fall back to the checkout
                // instead of this stale count.
                arguments?.remove("PRODUCT_COUNT")
            }
        }
    }

    /**
     * The event is still logged when no channel is current, with a null warehouse;
     * getCurrentChannel also keeps a pendingAction that re-runs this call.
     */
    private fun logProductEvent(event: String, product: Product){
        val currentChannel = flowManager().getCurrentChannel(pendingAction = { logProductEvent(event, product)  })
        // Category names fall back to "N/A" when the head category is not cached or no subcategory
        // matches subParentId.
        val headCategory = globalHeadCategories[product.headCategoryId]
        val subCategory = headCategory?.subcategories?.find {it.id == product.subParentId }
        val eventProduct = product.toEventProduct(
            warehouseId = currentChannel?.warehouse?.warehouseId,
            headCategoryName=headCategory?.name?:"N/A",
            subCategoryName=subCategory?.name?:"N/A")

        val bundle = Bundle(eventProduct)

        // One item bundle under ITEMS, a fixed currency, and the undiscounted net amount as value.
        val params = bundleOf(
            FirebaseAnalytics.Param.CURRENCY to "IQD",
            FirebaseAnalytics.Param.VALUE to product.variant?.priceUndiscountedNetAmount,
            FirebaseAnalytics.Param.ITEMS to arrayOf(bundle)
        )

        eventTracker.logEventToFirebase(event, params)
    }

    override fun onResume() {
        super.onResume()
        eventTracker.screenViewed(javaClass.simpleName, "product_details")
    }

    private fun checkRelatedProduct(product: Product) {
        // Null references are dropped. The method returns without fetching when no channel is
        // current or no ids remain, and in that case the related section keeps its current
        // visibility.
        val productsIds = product.relatedProducts?.mapNotNull { it.reference }
        val currentChannel =
            flowManager().getCurrentChannel(pendingAction = { checkRelatedProduct(product) }) ?: return
        val warehouseId = currentChannel.warehouse.warehouseId

        if (!productsIds.isNullOrEmpty()) viewModel.getRelatedProducts(
            productsIds, currentChannel.channelSlug, warehouseId
        )
    }

    private fun handleProductError(exception: Exception) {
        // A product with no match in the current warehouse is marked unavailable and fetched again
        // by channel slug only, so it can still be shown while itemCountInc blocks adding it.
        when (exception) {
            is SaleorError.NoMatchingProductsError -> {
                viewModel.isCurrentProductAvailable = false
                getProduct()
            }
            else -> {
                // Any other error logs, shows a snackbar and an error dialog, then leaves the
                // screen.
                Timber.e(exception)
                showSnackBar("Could not find product", isError = true)
                requireBaseActivity().showDialogError(LemuneAppError.ProductNotAvailableError)
                navigate()
            }
        }
    }

    /**
     * Takes the quantity from the first checkout line whose variant's product matches the current
     * product. Example: lines A×2 and B×3 with B current sets the counter to 3 silently. If the
     * product is not in the cart, the counter is left as it is.
     */
    override fun handleCheckout(checkout: Checkout) {
        updateCartBar(checkout, true)
        val productId = viewModel.currentProductId
        val quantity =
            checkout.checkoutLines?.filter { it.variant.product?.id == productId }?.firstOrNull()?.quantity
        if (!checkout.checkoutLines.isNullOrEmpty() && quantity != null) {
            binding.viewCounter.setCount(quantity, withListener = false)
        }
    }

    /**
     * Restores the counter's previous value; lastOperation itself stays set until onCheckoutEnd.
     */
    override fun onErrorCheckout(exception: LemuneError) {
        undoLastOperation()
    }

    private fun displayProduct(product: Product) {
        val imgUrl = product.thumbnail?.imgUrl
        // The preview dialog is built in advance with the thumbnail URL, which may be null.
        productImagePreview = ImagePreviewDialog().apply {
            arguments = bundleOf("IMAGE_URL" to imgUrl)
        }

        binding.lblProductName.text = product.name
        product.variant?.let {
            val price = it.netAmount
            val currency = it.currency
            // The price is shown only when both amount and currency are present, though only the
            // amount is formatted.
            if (price != null && currency != null) {
                binding.lblPrice.text = uiHelper.formatPrice(price)
            }
        }

        product.variant?.let {
            setOnSaleProduct(it)
        }

        //fav handling

        viewModel.currentProductId?.let {
            // The icon changes only when flowManager knows a state for this id; a null result
            // leaves it unchanged.
            flowManager().isProductFavorite(it)?.let { isFav ->
                handleFavoriteState(isFav)
            }
        }
    }

    private fun handleFavoriteState(isFavorite: Boolean) {
        val drawableId = if (isFavorite) filledFavoriteIconId
        else favoriteIconId
        // Index 0 is the favorite item because showProductMenuItems adds it before the share item.
        getMenuItem(0)?.setIcon(drawableId)
    }

    private fun setOnSaleProduct(productVariant: Variant) {
        with(binding.productItemDiscountGroup) {
            // Only an explicit true counts as on sale; null hides the discount group.
            if (productVariant.isOnSale == true) toVisible() else toGone()
            if (productVariant.isOnSale == true) {
                binding.productItemPriceUndiscounted.strikeThrough(
                    uiHelper.formatPrice(
                        productVariant.priceUndiscountedNetAmount
                    )
                )
                binding.productItemDiscountTv.text = productVariant.discountPercentString()
            }
        }

    }

    private fun undoLastOperation() {
        // Does nothing when no cart update is pending.
        lastOperation?.invoke()
    }

    /**
     * Sets the navigation marker, a blank title, a toolbar without its line, and the favorite and
     * share actions.
     */
    override fun preViewCreate() {
        super.preViewCreate()
        setCurrentNavFragment(NavFragment.FRAGMENT_PRODUCT_DETAIL)
        setToolbarTitle("")
        showToolbar(lineVisible = false)
        showProductMenuItems()

    }

    private fun showProductMenuItems() {
        val favMenuItem = LemuneMenuItem(
            requireContext(),
            iconId = R.drawable.ic_favourite,
            listener = { favoriteClicked() }
        )
        val shareMenuItem = LemuneMenuItem(
            requireContext(),
            iconId = R.drawable.ic_share,
            listener = { shareClicked() }
        )
        // Order matters: handleFavoriteState updates the first item as the favorite icon.
        addMenuItems(
            listOf(
                favMenuItem, shareMenuItem
            )
        )
    }

    private fun favoriteClicked() {
        // Guests get the guest dialog. Otherwise the flag is set before the toggle request, whose
        // result comes back through handleFavoritesIds.
        if (flowManager().isGuestUser()) showGuestDialog()
        else {
            val productId = viewModel.currentProductId
            if (productId != null) {
                favoriteToggleRequested = true
                flowManager().setProductFavorite(productId)
            } else showSnackBar(LemuneAppError.FavoriteError.safeMessage(), isError = true)
        }
    }

    /**
     * A wishlist event is logged only when the user asked and the product is now a favorite, so
     * unfavoriting logs nothing. The flag is reset on every call.
     */
    override fun handleFavoritesIds(favs: List<String>) {
        val isFavorite = viewModel.isFavorite(favs)
        handleFavoriteState(isFavorite)
        val product = viewModel.product.data()
        if (favoriteToggleRequested && isFavorite) {
            product?.let { logProductEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, it) }
        }
        favoriteToggleRequested = false

    }

    private fun shareClicked() {
        // Generate dynamic link then share
        viewModel.currentProductId?.let {
            // The generated link comes back through the shareLink observer in subscribesUI.
            viewModel.getDynamicLinkForId(it, requirePackageName())
        }
    }

    private fun shareProduct(link: String?) {
        // A null link and a missing share intent both end in the same error snackbar.
        if (link == null) {
            showSnackBar(LemuneAppError.ShareLinkGenerationError.safeMessage(), isError = true)
            return
        }
        viewModel.createShareIntentWithLink(link)?.let {
            startActivity(it)
        } ?: showSnackBar(LemuneAppError.ShareLinkGenerationError.safeMessage(), isError = true)
    }

    /**
     * Returns NONE with an empty message when there is no cart or the cart reports nothing.
     */
    private fun isItemOverLoaded(product: Product?): Pair<ItemOverloadedType, String> {
        val cart = flowManager().getCheckout()
        if (cart != null) {
            return cart.isItemOverloaded(product, flowManager().cartRestrictions()) ?: run {
                Pair(ItemOverloadedType.NONE, "")
            }
        }
        return Pair(ItemOverloadedType.NONE, "")
    }

    /**
     * The counter already shows the new value, so reset steps it back by one: a tap from 2 to 3
     * resets to 2. Each guard below resets and shows its own dialog or screen, then returns before
     * any cart call.
     */
    override fun itemCountInc(count: Int) {
        val reset = {
            binding.viewCounter.setCount(count = count - 1, withListener = false)
        }
        if (flowManager().channelStateActive().notTrue()) {
            reset()
            val title = requireContext().getString(com.selroza.common.R.string.msg_title_add_item_store_closed)
            val subtitle = requireContext().getString(com.selroza.common.R.string.msg_subtitle_add_item_store_closed)
            val button = requireContext().getString(com.selroza.common.R.string.msg_btn_add_item_store_closed)
            val dialog = SingleButtonDoubleMessageBottomDialogFragment(
                title,
                subtitle,
                button,
            )
            dialog.show(childFragmentManager)
            return
        }
        if (viewModel.isCurrentProductAvailable.notTrue()) {
            reset()
            showUnavailableItemForLocationDialog(getString(R.string.scr_4_1_e_checkout_title_change_location),
                getString(R.string.msg_last_item_available),
                { navigateToHome() })
            return
        }
        if (flowManager().isFullCart()) {
            reset()
            showFullCartDialog()
            return
        }

        if (flowManager().isGuestUser()) {
            reset()
            showGuestDialog()
            return
        }
        if (!flowManager().isLocationSet()) {
            reset()
            navigateToLocation()
            return
        }

        // The overload check runs once to test and again to read the type and message.
        if (isItemOverLoaded(viewModel.product.data()).first != ItemOverloadedType.NONE) {
            val pair = isItemOverLoaded(viewModel.product.data())
            val type = pair.first
            val msg = pair.second
            reset()
            showOverloadedItemDialog(type, msg)
            return
        }

        // safeAdd returns null when an update is already pending, after having reset the counter.
        // Otherwise the undo is stored, the spinner shown and an ADD sent with the variant id
        // (empty if null) and the new total; its callback records selected products.
        safeAdd(reset)?.also {
            lastOperation = reset
            binding.viewCounter.showLoading(true)
            flowManager().updateCheckoutProduct(
                viewModel.currentProductVariantId.orEmpty(), count, CheckoutProductUpdatingType.ADD
            ) {
                eventManager.selectProducts()
            }
        }
    }

    /**
     * Removal skips the add-side guards; reset adds one back, so 2 down to 1 resets to 2.
     */
    override fun itemCountDec(count: Int) {
        // Decrement count optimistically then remove against cart
        val reset = {
            binding.viewCounter.setCount(count = count + 1, withListener = false)
        }
        safeAdd(reset)?.also {
            lastOperation = reset
            binding.viewCounter.showLoading(true)
            flowManager().updateCheckoutProduct(
                viewModel.currentProductVariantId.orEmpty(),
                count,
                CheckoutProductUpdatingType.REMOVE
            )
        }
    }

    /**
     * Keeps at most one cart update in flight; it returns Unit so callers can chain .also on
     * success.
     */
    private fun safeAdd(reset: () -> Unit): Unit? {
        if (lastOperation != null) {
            reset(); return null
        }
        return Unit
    }

    /**
     * Deep-link entries go home, because there may be no previous screen to go back to.
     */
    private fun navigate() = if (isReachedFromDeepLink()) navigateToHome() else navigateBack()

    override fun onLocationPermissionGranted() {
        // Fetching the checkout again lets handleCheckout resync the counter.
        flowManager().retrieveCheckout()
    }

    private fun getAvailableProduct() {
        // Skipped when detached, since network callbacks and pending channel actions can arrive
        // after the fragment is removed.
        if (!isAdded) return
        // Reset before each fetch so an earlier NoMatchingProductsError does not keep blocking the
        // counter after a refresh.
        viewModel.isCurrentProductAvailable = true
        // The negated channelStateActive() is passed as the first argument of getCurrentChannel; a
        // null channel returns and relies on the pending action.
        val isGuest = flowManager().channelStateActive().not()
        val currentChannel =
            flowManager().getCurrentChannel(isGuest, pendingAction = { getAvailableProduct() }) ?: return
        val warehouseId = currentChannel.warehouse.warehouseId
        arguments?.apply {
            getString("SELECTED_PRODUCT")?.let {
                viewModel.fetchAvailableProduct(it, currentChannel.channelSlug, warehouseId)
            }
        }
    }

    /**
     * Clears the pending operation so the next counter change is accepted, hides the spinner and
     * clears the adapter's own pending state.
     */
    override fun onCheckoutEnd() {
        super.onCheckoutEnd()
        lastOperation = null
        binding.viewCounter.showLoading(false)
        productAdapter?.resetLastOperation()
    }

    /**
     * Fetches by channel slug without a warehouse; it is used after the warehouse-scoped lookup
     * found no match.
     */
    private fun getProduct() {
        val channel = flowManager().channelStateActive().not()
        val currentChannel =
            flowManager().getCurrentChannel(channel, pendingAction = { getProduct() }) ?: return
        arguments?.apply {
            getString("SELECTED_PRODUCT")?.let {
                viewModel.fetchProduct(it, currentChannel.channelSlug)
            }
        }
    }

    /**
     * Repeats the initial load. Since subscribesUI removes PRODUCT_COUNT, once it has run this
     * path fetches the checkout.
     */
    override fun onNetworkAvailable() {
        if (!isAdded) return
        getAvailableProduct()
        arguments?.apply {
            val initialCount = getInt("PRODUCT_COUNT", -1)
            if (initialCount != -1) {
                binding.viewCounter.setCount(count = initialCount, withListener = false)
            } else flowManager().retrieveCheckout()
        }
    }

    override fun handleUnavailableItems(checkout: Checkout) {
        // When the checkout names unavailable products, they are removed and listed in a dialog
        // with no-op callbacks. Otherwise it is a plain stock shortage, so the counter is rolled
        // back. Both paths refresh the checkout.
        if (checkout.unavailableProducts.isNotEmpty()) {
            flowManager().removeUnavailableProducts(checkout)
            val dialog = UnavailableProductsDialog(
                checkout.unavailableProducts,
                uiHelper,
                {},
                {},
                false
            )
            dialog.show(childFragmentManager)
        } else {
            val dialog = NoStockAvailableDialog()
            dialog.show(childFragmentManager)
            undoLastOperation()
        }
        flowManager().retrieveCheckout()
    }

    /**
     * With no checkout to inspect, it shows the stock dialog, rolls back the counter, stops the
     * spinner and refreshes the checkout.
     */
    override fun handleUnAvailableItemsWithoutCheckout() {
        val dialog = NoStockAvailableDialog()
        dialog.show(childFragmentManager)
        undoLastOperation()
        binding.viewCounter.showLoading(false)
        flowManager().retrieveCheckout()
    }

    override fun handleWarehouseError(error: LemuneError) {
        // The error is reported before leaving the screen.
        error.sendToCrashlytics()
        navigate()
    }

    override fun handleHomeClick() {
        // Only deep-link entries force a return home; other entries ignore the click.
        if (isReachedFromDeepLink()) forceBackHome()
    }

    override fun productClicked(
        product: Product,
        quantity: Int,
        adapterPosition: Int,
        productImageView: View
    ) {
        // The product id becomes the transition name so the shared image matches on the opened
        // details screen.
        productImageView.transitionName = product.id

        val extras = FragmentNavigator.Extras.Builder()
            .addSharedElement(productImageView, productImageView.transitionName).build()

        // The quantity becomes the new screen's PRODUCT_COUNT, which sets its counter without a
        // cart call.
        val args = bundleOf(
            "SELECTED_PRODUCT" to product.id,
            "PRODUCT_COUNT" to quantity,
            "PRODUCT_IMAGE_URL" to product.thumbnail?.imgUrl,
            "TRANSITION_NAME" to productImageView.transitionName
        )

        navigate(
            NavDestination.TO_FRAGMENT_PRODUCT_DETAILS,
            args = args,
            extras = extras
        )
    }


    private fun appendProducts(products: List<Product>) {
        // Shows the section and replaces the adapter's contents rather than appending to them.
        binding.layoutRelated.root.visibility = View.VISIBLE
        binding.layoutRelated.tvUpsellingTitle.text = "Related Products"
        if (products.isNotEmpty()) {
            productAdapter.apply {
                this?.clearData()
                this?.setProducts(products)
            }
        }
    }

    private fun setupSlider(product: Product) {
        val imgProductSlider = binding.imgProductSlider
        var tmpImages = product.productImages
        // With no gallery images, a thumbnail URL gives a one-image list; with no URL either, a
        // single placeholder image is used.
        if (tmpImages.isEmpty() && product.thumbnail != null && !product.thumbnail?.imgUrl.isNullOrEmpty()) tmpImages =
            mutableListOf(ProductImage(product.id, product.thumbnail?.imgUrl ?: ""))
        else if (tmpImages.isEmpty() && product.thumbnail?.imgUrl.isNullOrEmpty()) tmpImages =
            mutableListOf(ProductImage(product.id, placeHolder = R.drawable.ic_placeholder))
        val images = tmpImages

        // Looping is enabled only for two or more images.
        if (images.size > 1) imgProductSlider.setInfiniteCarousel(true)

        // A tap opens a full preview at the tapped position; closing it moves the slider to the
        // position chosen there.
        val sliderOnClick: (currentPosition: Int) -> Unit = { currentPosition ->
            SliderPreviewDialog(product, currentPosition) { position ->
                imgProductSlider.setCurrentPosition(position)
            }.show(childFragmentManager, "SliderPreviewDialog")
        }
        val carouselListener = ProductCarouselListener(images, imgProductSlider, sliderOnClick)
        imgProductSlider.setCarouselListener(carouselListener)
        imgProductSlider.registerLifecycle(lifecycle)
        val tempList = mutableListOf<CarouselItem>()
        // One empty CarouselItem per image keeps the slider's page count equal to the image list
        // that the listener receives.
        images.forEach { tempList.add(CarouselItem()) }
        imgProductSlider.setData(tempList)
        val indicator = binding.customIndicator
        imgProductSlider.setIndicator(indicator)
    }
}
