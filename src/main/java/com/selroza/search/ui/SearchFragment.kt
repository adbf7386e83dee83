/*
 * Drives the search screen: a Compose search bar, recent and most popular searches, a product
 * grid, a category list and the cart bar. Typed queries go to SearchViewModel. Its productsState
 * flow reaches the product adapter through a LaunchedEffect, while searchResult feeds the category
 * list and counts. updateResultLabels turns the two counts and the searched text into the visible
 * labels. viewModel.backFromDetails ties navigation to the lifecycle: opening a product or
 * category sets it, onStop skips clearing while it is set, and onResume resets it. toLemuneProduct
 * turns search records into Product models for one channel.
 */
package com.selroza.search.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.algolia.search.model.search.Facet
import com.selroza.common.listeners.ProductEventListener
import com.selroza.common.ui.BaseCheckoutFragment
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.dialog.NoStockAvailableDialog
import com.selroza.common.utils.dialog.UnavailableProductsDialog
import com.selroza.common.utils.extensions.setToolbarTitle
import com.selroza.domain.error.LemuneError
import com.selroza.domain.models.category.Category
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.general.BackgroundImage
import com.selroza.domain.models.general.SearchResult
import com.selroza.domain.models.general.Variant
import com.selroza.domain.models.product.Product
import com.selroza.domain.utils.hideSoftKeyboard
import com.selroza.domain.utils.onScrollBottomReachedListener
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.framework.analytics.LemEventManager
import com.selroza.framework.inbox.toColor
import com.selroza.search.R
import com.selroza.search.composables.LemuneSearchBar
import com.selroza.search.composables.MostPopular
import com.selroza.search.composables.RecentSearch
import com.selroza.search.databinding.FragmentSearchBinding
import com.selroza.search.model.AlgoliaProduct
import com.selroza.ui_components.SearchBarView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : BaseCheckoutFragment<FragmentSearchBinding>(),
        SearchBarView.SearchBarEventListener, ProductEventListener {

    /**
     * Created once in onAttach and kept across views, like productAdapter. onDestroyView detaches
     * it so the next view's grid can take it.
     */
    private var productsLayoutManager: GridLayoutManager? = null
    private var categoriesResultAdapter: CategorySearchResultAdapter? = null

    /**
     * Held here rather than read from adapters, so clearSearchScreen can zero them and
     * updateResultLabels can sum them.
     */
    private var productResultCount = 0
    private var categoryResultCount = 0

    internal val viewModel: SearchViewModel by viewModel()
    private val eventTracker: LemEventManager by inject()

    override fun onEmptySubCategory(isEmpty: Boolean) {
        super.onEmptySubCategory(isEmpty)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The ?: keeps an adapter from an earlier attach, so products already loaded stay in it
        // when the fragment attaches again.
        productAdapter =
                productAdapter ?: ProductSearchResultAdapter(
                        eventListener = this,
                        uiHelper = uiHelper,
                )
        productsLayoutManager =
                productsLayoutManager ?: context.let { SearchGridLayout(it, columns = 2) }
    }

    override fun setupView() {
        setupSearchResultRecyclers()
    }

    override fun setupListeners() {
        // Reaching the bottom of the scroll view asks for the next page. The new products come
        // back through productsState and the LaunchedEffect in postViewCreate.
        binding.rootScrollView.onScrollBottomReachedListener {
            viewModel.nextPage()
        }
    }

    override fun subscribesUI() {
        // Only successful results reach handleSearchResult. Each one updates the category count,
        // the labels and the category list, and logs a search event.
        observeFlow(viewModel.searchResult, onSuccess = { searchResult: SearchResult ->
            handleSearchResult(searchResult)
        })
        updateCheckout()
    }

    private fun handleSearchResult(result: SearchResult) {
        // A null categoryCount counts as zero. Null categories leave the category list as it was.
        categoryResultCount = result.categoryCount ?: 0
        updateResultLabels()
        result.categories?.run {
            categoriesResultAdapter?.setCategories(this, viewModel.searchedText)
        }
        logSearchEvent()
    }

    override fun handleCheckout(checkout: Checkout) {
        // needRefresh is set by updateCheckout when no checkout was cached. The first checkout
        // after that retrieval redraws the products once, and the flag is then cleared.
        updateCartBar(checkout, showIfNotEmpty = true)
        if (viewModel.needRefresh) {
            productAdapter?.updateProducts()
        }
        viewModel.needRefresh = false
    }

    override fun onErrorCheckout(exception: LemuneError) {
        // A failed cart change stops the loading state and reverts the adapter's last change. The
        // tag lookup shows the no stock dialog only when one is not already open, so repeated
        // errors do not stack dialogs.
        productAdapter?.stopLoading()
        productAdapter?.undoLastOperation()
        if (childFragmentManager.findFragmentByTag(
                        NoStockAvailableDialog::class.java.name
                ) !is NoStockAvailableDialog
        )
            NoStockAvailableDialog().show(childFragmentManager)
    }

    private fun setupSearchResultRecyclers() {
        binding.recyclerProductResult.let {
            it.adapter = productAdapter
            // The fallback builds a fresh two-column layout only when onAttach left none.
            it.layoutManager = productsLayoutManager ?: it.context?.let { context ->
                SearchGridLayout(context, columns = 2)
            }
        }
        binding.recyclerCategoryResult.let {
            // A new category adapter is made for each view, so the category list starts empty
            // every time the view is created.
            categoriesResultAdapter =
                    CategorySearchResultAdapter(this::categoryClicked)
            it.adapter = categoriesResultAdapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
    }

    override fun onDestroyView() {
        // The layout manager outlives the view; detached here, it can be set on the next view's list.
        binding.recyclerProductResult.layoutManager = null
        super.onDestroyView()
    }

    internal fun handleProductResult(searchResult: List<Product>) {
        // Keeps only products whose variant has a positive availableQuantity. A null variant or a
        // null quantity counts as out of stock, so with quantities 3, 0 and null only the first
        // survives.
        val products = searchResult.filter {
            it.variant?.let { variant ->
                (variant.availableQuantity ?: 0) > 0
            } ?: false
        }

        productAdapter?.appendProducts(products)
        // appendProducts adds to what is already there, so itemCount is the running total for the
        // query. The old count stays only when there is no adapter.
        productResultCount = productAdapter?.itemCount ?: productResultCount
        updateResultLabels()
        logSearchEvent()
    }


    private fun handleCategoriesResult(searchResult: List<Category>) {
        // Sets the count from the list size and shows the category label only when that size is
        // non-zero. It then hands the list and the current searched text to the adapter for
        // highlighting.
        categoryResultCount = searchResult.size
        updateResultLabels()
        binding.lblCategoryResults.let {
            if (categoryResultCount != 0)
                it.toVisible()
            else
                it.toGone()
        }
        categoriesResultAdapter?.setCategories(searchResult, viewModel.searchedText)
    }

    private fun updateResultLabels() {
        binding.lblProductResults.let {
            if (productResultCount != 0)
                it.toVisible()
            else
                it.toGone()
        }
        binding.lblCategoryResults.let {
            if (categoryResultCount != 0)
                it.toVisible()
            else
                it.toGone()
        }
        val keyword = viewModel.searchedText
        // A blank keyword hides the summary label whatever the counts are.
        if (keyword.isBlank()) {
            binding.lblResult.toGone()
            return
        } else binding.lblResult.toVisible()

        // The summary counts products and categories together. For example, 4 products and 2
        // categories give 6, and a total of 0 hides the label.
        val term = productResultCount + categoryResultCount
        if (term == 0) {
            binding.lblResult.toGone()
            return
        }
        val text =
                getString(R.string.scr_6_0_search_text_search_result_count, term.toString())
        // The keyword is HTML-escaped before it goes into the markup, so a query containing < or &
        // shows as typed instead of being read as tags.
        val keyString =
                "<font color='#9A28DD'>" + TextUtils.htmlEncode(keyword) + "</font>"
        ("$text \"" + keyString + "\"").let {
            binding.lblResult.text = HtmlCompat.fromHtml(
                    it,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }
    }

    override fun preViewCreate() {
        super.preViewCreate()
        showToolBarTitle()
        setToolbarTitle(getString(R.string.scr_6_0_search_title_screen))
        showToolbar(false)
        showCartBar()
    }

    override fun postViewCreate() {
        super.postViewCreate()
        // The lambda given re-enters postViewCreate. The channel returned may be null, and the
        // search callbacks below capture it as it stands.
        val channel = flowManager().getCurrentChannel { postViewCreate() }
        binding.viewSearchComposeview.apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed when the
            // fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    val recentSearches by viewModel.recentSearches.collectAsState()
                    val mostPopular by viewModel.mostPopular.collectAsState()

                    val products by viewModel.productsState.collectAsState()

                    val layoutDirection = LocalLayoutDirection.current
                    // isRtl is a key of the LaunchedEffect below, so a change of layout direction
                    // rebuilds the products with name_ar or name.
                    val isRtl = layoutDirection == LayoutDirection.Rtl

                    // This runs when the products or layout direction change, so the adapter is
                    // emptied before handleProductResult appends the current products. Without the
                    // clear, each run would append the same products again.
                    // The channel can be null here, so a null slug is passed on. The products come
                    // from productsState, which is collected just above.
                    LaunchedEffect(products, isRtl) {
                        productAdapter?.clearData()
                        handleProductResult(products.toLemuneProduct(channel?.channelSlug, isRtl))
                    }
                    Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                    ) {
                        var textLabelInSearchResultsVisibility = false
                        // Every change to the query starts a search on the captured channel.
                        // Clearing the bar resets the whole screen through clearSearchScreen.
                        LemuneSearchBar(
                                modifier = Modifier
                                        .fillMaxWidth()
                                        .background(Color.White),
                                searchBoxState = viewModel.searchBoxState,
                                onValueChange = { query, _ ->
                                    viewModel.setTextSearch(
                                            query,
                                            channel
                                    )
                                },
                                onClear = {
                                    clearSearchScreen()
                                },
                        )


                        //the result count will remain 0 from the beginning by default
                        val resultCountText =
                                getString(R.string.scr_6_0_search_text_search_result_count, "0")

                        //this variable helps to decide if the search bar result section should be visible or not
                        textLabelInSearchResultsVisibility = products.isEmpty() && viewModel.searchResult.data()?.categories.isNullOrEmpty() &&
                                viewModel.labelSearchText.collectAsState().value.length > 0

                        // The count label shows only when no products and no categories are held
                        // but the label text is non-empty, which is why its count is fixed at
                        // zero.
                        AnimatedVisibility(
                                visible = textLabelInSearchResultsVisibility,
                                enter = fadeIn(

                                ),
                                exit = fadeOut(),

                                ) {
                            val text = resultCountText
                            // The count is bold, and the quoted searched text uses the same
                            // highlight color as the category rows.
                            Text(
                                    text = buildAnnotatedString {
                                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                            append(text)
                                        }
                                        withStyle(style = SpanStyle(color = "#9A28DD".toColor())) {
                                            append(" \"" + viewModel.searchedText + "\"")
                                        }
                                    },
                                    modifier = Modifier.padding(
                                            start = 17.dp,
                                            top = 12.dp
                                    )
                            )
                        }
                        // Hidden when the list is empty or a search has produced results
                        val mostPopularCondition =
                                if (mostPopular.isNotEmpty() && products.isEmpty() && viewModel.searchResult.data() == null) {
                                    // Within this branch data() has just returned null, so this
                                    // yields false and the section shows. In every other case the
                                    // flag is true and the section stays hidden.
                                    null != viewModel.searchResult.data() && viewModel.searchResult.data()?.categories?.isNotEmpty() == true
                                } else true

                        // Hidden when the list is empty or a search has produced results
                        val recentSearchesCondition =
                                if (recentSearches.isNotEmpty() && products.isEmpty() && viewModel.searchResult.data() == null) {
                                    // Same rule as for most popular, applied to the recent
                                    // searches list.
                                    null != viewModel.searchResult.data() && viewModel.searchResult.data()?.categories?.isNotEmpty() == true
                                } else true

                        AnimatedVisibility(
                                visible = !recentSearchesCondition,
                                enter = fadeIn(

                                ),
                                exit = fadeOut(),

                                ) {
                            // Choosing a recent search fills the bar, runs the search and sets
                            // searchedText at once, so highlighting and labels use the chosen
                            // text.
                            RecentSearch(
                                    recentSearches = recentSearches,
                                    onRecentSearchSelected = {
                                        viewModel.searchBoxState.setText(it)
                                        viewModel.setTextSearch(it, channel)
                                        viewModel.searchedText = it
                                    },
                                    onClear = {
                                        viewModel.clearRecentSearches()
                                    }
                            )
                        }
                        AnimatedVisibility(
                                visible = !mostPopularCondition,
                                enter = fadeIn(

                                ),
                                exit = fadeOut(),

                                ) {
                            MostPopular(
                                    model = mostPopular.map {
                                        // Uses name_ar under right-to-left layout when it is
                                        // non-null, and name otherwise.
                                        if (LocalLayoutDirection.current == LayoutDirection.Rtl)
                                            it.name_ar ?: it.name
                                        else
                                            it.name
                                    },
                                    onClicked = {
                                        viewModel.searchBoxState.setText(it)
                                        viewModel.setTextSearch(it, channel)
                                    }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recent searches load without a channel. Most popular needs the channel slug, so it is
        // skipped when no channel is set, and the lambda given re-enters onViewCreated.
        viewModel.getRecentSearches()
        val channel = flowManager().getCurrentChannel { onViewCreated(view, savedInstanceState) }
        if (channel == null) return
        viewModel.getMostPopular(channel.channelSlug)
    }

    internal fun clearSearchScreen() {
        // Zeroes both counts before updateResultLabels so the count labels and the summary hide,
        // then empties the category list.
        viewModel.clearSearchScreen()
        categoryResultCount = 0
        productResultCount = 0
        updateResultLabels()
        categoriesResultAdapter?.clearData()
    }


    override fun onSearchTextChanged(searchText: String) {
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen resets the search state, the counts and the category list, unless a
        // product or category opened from the results comes back to them.
        if (!viewModel.backFromDetails) clearSearchScreen()
    }

    override fun productClicked(
            product: Product,
            quantity: Int,
            adapterPosition: Int,
            productImageView: View
    ) {
        // Hides the keyboard and sets backFromDetails before navigating, so the onStop that
        // follows keeps the results for the return trip.
        view?.hideSoftKeyboard()
        viewModel.backFromDetails = true
        navigate(
                NavDestination.TO_FRAGMENT_PRODUCT_DETAILS,
                bundleOf("SELECTED_PRODUCT" to product.id, "PRODUCT_COUNT" to quantity)
        )
    }

    private fun categoryClicked(
            category: Category
    ) {
        view?.hideSoftKeyboard()
        // Same guard as for products, so returning from a category keeps the results. Only the
        // category id is passed on.
        viewModel.backFromDetails = true
        navigate(
                NavDestination.TO_FRAGMENT_CATEGORY_DETAIL,
                bundleOf("SELECTED_CATEGORY_ID" to category.id)
        )
    }

    override fun onCheckoutEnd() {
        super.onCheckoutEnd()
        // A finished checkout ends the loading state and resets the last operation that an error
        // path would otherwise undo.
        productAdapter?.stopLoading()
        productAdapter?.resetLastOperation()

    }

    override fun onNetworkAvailable() {
        updateCheckout()
    }

    private fun updateCheckout() {
        // With no checkout cached, needRefresh is set and a retrieval is requested, so the next
        // handleCheckout redraws the products. With one cached, it is handled at once.
        val checkout = flowManager().getCheckout()
        if (checkout == null) {
            viewModel.needRefresh = true
            flowManager().retrieveCheckout()
        } else handleCheckout(checkout)
    }

    override fun onResume() {
        super.onResume()
        binding.viewSearchComposeview.disposeComposition()
        // Resetting the flag here protects the return from a detail screen only once: the next
        // onStop clears the screen unless another result is opened first.
        if (viewModel.backFromDetails) {
            viewModel.backFromDetails = false
        }
        eventTracker.screenViewed(javaClass.simpleName, "search_screen")
    }

    override fun onLocationPermissionGranted() {
        updateCheckout()
    }

    override fun handleUnavailableItems(checkout: Checkout) {
        // Unavailable products are removed and listed in a dialog whose first callback redraws the
        // products. With none, the no stock dialog is shown only when not already open, and only
        // then is the last change undone. The checkout is retrieved again in every case.
        val unAvailableProducts = checkout.unavailableProducts
        if (unAvailableProducts.isNotEmpty()) {
            flowManager().removeUnavailableProducts(checkout)
            UnavailableProductsDialog(
                    unAvailableProducts,
                    uiHelper = uiHelper,
                    { productAdapter?.updateProducts() },
                    {},
                    false,
            ).show(childFragmentManager)
        } else if (childFragmentManager.findFragmentByTag(
                        NoStockAvailableDialog::class.java.name
                ) !is NoStockAvailableDialog
        ) {
            NoStockAvailableDialog().show(childFragmentManager)
            productAdapter?.undoLastOperation()
        }
        flowManager().retrieveCheckout()
    }

    private fun logSearchEvent() {
        // The event needs the current channel's warehouse id, so nothing is logged when no channel
        // is set. The lambda given re-enters logSearchEvent.
        flowManager().getCurrentChannel { logSearchEvent() }?.let {
            Bundle().apply {
                putString("search_term", viewModel.searchedText)
                putString("store_id", it.warehouse.warehouseId)
            }.let {
                eventTracker.logEventToFirebase("search", it)
            }
        }

    }
}

/**
 * Maps each search record to a Product, reading every price, discount and stock value from
 * per-channel maps keyed by the given slug, which may be null. The name is name_ar when isRtl and
 * it is non-null, while nameEnglish is always name. isOnSale is true when the discount, converted
 * with toInt, is non-zero, and a missing discount counts as zero. Every product gets the same
 * fixed currency code. The back link points to the first copy, whose variant has a null product,
 * so the chain is one level deep.
 */
fun List<AlgoliaProduct>.toLemuneProduct(
    channel: String?,
    isRtl: Boolean = false
) = map { algoliaProduct ->
    Product(
        id = algoliaProduct.objectID.raw,
        name = if (isRtl) (algoliaProduct.name_ar
            ?: algoliaProduct.name) else algoliaProduct.name,
        headCategoryId = algoliaProduct.headCategoryId,
        subParentId = algoliaProduct.subCategoryId,
        parentId = algoliaProduct.headCategoryId,
        description = algoliaProduct.description,
        thumbnail = BackgroundImage(imgUrl = algoliaProduct.thumbnail ?: "", toolTipString = ""),
        variant = Variant(
            id = algoliaProduct.variantId,
            currency = "IQD",
            netAmount = algoliaProduct.price?.get(channel),
            isOnSale = (algoliaProduct.discount?.get(channel)?.toInt() ?: 0) != 0,
            discountNetAmount = algoliaProduct.discount?.get(channel),
            priceUndiscountedNetAmount = algoliaProduct.priceUndiscounted?.get(channel),
            availableQuantity = algoliaProduct.inStock?.get(channel),
            product = null,
            sku = algoliaProduct.sku
        ),
        weight = null, weightUnit = null, subParentCategoryRestriction = null,
        parentCategoryRestriction = null, productCountRestriction = null,
        promoted = algoliaProduct.promoted,
        nameEnglish = algoliaProduct.name
    ).let { product ->
        // Link the variant back to its owning product
        product.copy(
            variant = product.variant?.copy(
                product = product
            )
        )
    }
}

/**
 * Each facet value becomes a category name, and every category gets the same fixed id.
 */
private fun List<Facet>.toLemuneCategory() = map { facet ->
    Category(
        id = "Q2F0ZWdvcnk6MzA=",
        name = facet.value
    )
}
