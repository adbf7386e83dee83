/*
 * Shows head categories as swipeable pages under a tab strip, with promotional collections flagged
 * as categories placed as extra tabs ahead of the regular ones. When a current channel exists,
 * banners are fetched first: their category collections are stored in the view model, and only
 * then are categories loaded, either rebuilt from the cached globalHeadCategories or fetched
 * again. Each categories result rebuilds the pager adapter and tab mediator, then selects the tab
 * for selectedCategoryId. When that id matches no head category, subcategory id pairs are fetched
 * and the tab of the matching parent is chosen instead. Tab selections update selectedCategoryId,
 * and the subcategory and scroll choices for each page are kept in selectedSubcategory for the
 * child pages.
 */
package com.selroza.home.ui.categories

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selroza.common.ui.BaseFragment
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.extensions.setToolbarTitle
import com.selroza.domain.error.NetworkError
import com.selroza.domain.models.category.CatSubCatIdPair
import com.selroza.domain.models.category.HeadCategory
import com.selroza.domain.models.collection.Collection
import com.selroza.domain.models.collection.toHeadCategory
import com.selroza.framework.analytics.LemEventManager
import com.selroza.home.R
import com.selroza.home.databinding.FragmentCategoryDetailBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CategoryDetailFragment : BaseFragment<FragmentCategoryDetailBinding>(),
    TabLayout.OnTabSelectedListener, SubcategoryTabListener {
    private val viewModel: CategoryDetailViewModel by viewModel()
    /**
     * Keyed by category tab position; the value pairs a subcategory position with an adapter
     * position, and a missing key reads as (0, 0) in getSelectedSubcategory.
     */
    private val selectedSubcategory = HashMap<Int, Pair<Int, Int>>()
    /**
     * Empty means no category was given; handleHeadCategoriesResult then finds no match and falls
     * back to the first tab plus a subcategory lookup.
     */
    private var selectedCategoryId: String = ""
    private var categoriesAdapter: CategoriesAdapter? = null
    /**
     * The list the current adapter was built from, compared by equality to decide whether a new
     * result needs a new adapter.
     */
    private var adapterCategories: List<HeadCategory>? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val eventTracker by inject<LemEventManager>()
    /**
     * When true, fireNetworkCalls always fetches categories instead of reusing the cached
     * globalHeadCategories.
     */
    private var launchedFromDeepLink = false

    override fun setupView() {
        this.arguments?.let {
            it.getString("SELECTED_CATEGORY_ID")?.let { id -> selectedCategoryId = id }
            launchedFromDeepLink = it.getBoolean("KEY_SELECTED_CATEGORY_DEEPLINK")
            // With the key removed, a later setupView on the same instance reads null and keeps
            // the selectedCategoryId the user last picked rather than the launch value.
            it.remove("SELECTED_CATEGORY_ID")
        }
        binding.categoryDetailPager.apply {
            isUserInputEnabled = true
            // The pager does not save or restore its own state; the page is chosen again by
            // selectTab on each result.
            isSaveEnabled = false
        }

        val allText = getString(R.string.scr_3_1_shopping_scr_all_subcategories)
        viewModel.allTabText = allText
    }

    override fun subscribesUI() {
        // With a current channel, banners load first and categories follow from the banner success
        // handler; with no channel, categories load at once. The lambda passed to
        // getCurrentChannel also calls fireNetworkCalls.
        flowManager().getCurrentChannel {
            fireNetworkCalls()
        }?.let {
            viewModel.fetchPromotionalBanners(it.channelSlug, it.warehouse.warehouseId)
        } ?: fireNetworkCalls()

        observeFlow(viewModel.categoriesResult, onSuccess = { pair ->
            pair.first?.let { headCategories ->
                val mutableHeadCategories = ArrayList<HeadCategory>().apply {
                    addAll(headCategories)
                    val collectionsHeadCategory =
                        viewModel.collectionHeadCategories.value ?: emptyList()
                    // Collection tabs go first, e.g. 2 collections and 3 categories give the
                    // collections positions 0 and 1 and the categories positions 2 to 4.
                    addAll(0, collectionsHeadCategory)
                    // mapIndexed is used only for its side effect of writing each position.
                    mapIndexed { index, category ->
                        category.position = index
                    }
                }

                // associateBy keeps the last entry per headCategoryId, so a regular category
                // replaces a collection with the same id in this map.
                globalHeadCategories =
                    mutableHeadCategories.associateBy { it.headCategoryId }
                val categoryDetailResponses = mutableHeadCategories.sortedBy { it.position }
                handleHeadCategoriesResult(categoryDetailResponses)
            }
        })
        observeFlow(viewModel.subcategoryIds, onSuccess = {
            selectSubcategoryFromIds(it)
        })
        // Only collections flagged as categories become tabs; fireNetworkCalls then loads
        // categories so these are merged in front. A retry action is offered only for parsing
        // errors, and it repeats the same channel check as the start of subscribesUI.
        observeFlow(
            viewModel.promotionalBannersResult, onSuccess = { banners ->
                val categoriesCollections = banners.filter { it.isCategory }
                val headCategories = mapCollectionsToHeadCategories(categoriesCollections)
                viewModel.setCollectionHeadCategories(headCategories)
                fireNetworkCalls()
            }, onError = { error ->
                val isParsingError = error is NetworkError.ParsingException
                showDialogError(
                    error,
                    if (isParsingError) getString(R.string.general_internet_status_action_retry) else null,
                    if (isParsingError) {
                        {
                            flowManager().getCurrentChannel {
                                fireNetworkCalls()
                            }?.let {
                                viewModel.fetchPromotionalBanners(
                                    it.channelSlug,
                                    it.warehouse.warehouseId
                                )
                            } ?: fireNetworkCalls()
                        }
                    } else null
                )

            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Two screen views are logged on every resume.
        eventTracker.screenViewed(this.javaClass.simpleName, "categories_screen")
        eventTracker.screenViewed(this.javaClass.simpleName, "sub_categories_screen")
    }

    private fun mapCollectionsToHeadCategories(collections: List<Collection>): List<HeadCategory> {
        val allSubCategoriesTitle = getString(R.string.scr_3_1_shopping_scr_all_subcategories)
        // Each collection gets its index within the filtered list and the all-subcategories title.
        return collections.mapIndexed { index, collection ->
            collection.toHeadCategory(
                index,
                allSubCategoriesTitle
            )
        }
    }

    override fun setupListeners() {}

    internal fun fireNetworkCalls() {
        // Cached categories are reused unless the screen came from a deep link; an empty cache or
        // a deep link calls fetchCategories, whose result arrives through the categoriesResult
        // observer.
        if (globalHeadCategories.values.isNotEmpty() && !launchedFromDeepLink) {
            handleHeadCategoriesResult(globalHeadCategories.values.sortedBy { it.position })
            return
        }
        viewModel.fetchCategories()
    }

    private fun handleHeadCategoriesResult(categoryDetailResponses: List<HeadCategory>) {
        //TODO refactor to be generic or sub class
        binding.categoryDetailPager.offscreenPageLimit = 1
        // The listener is removed while the mediator is rebuilt and a tab is selected, so these
        // programmatic selections do not reach onTabSelected; it is added back at the end.
        binding.categoryDetailTabLayout.removeOnTabSelectedListener(this)
        // The previous mediator is detached before a new one attaches to the same tab layout and
        // pager.
        tabLayoutMediator?.detach()
        //TODO load data dynamically as you scroll.
        if (categoriesAdapter == null || adapterCategories != categoryDetailResponses) {
            // The adapter is reused on later results with the same list.
            categoriesAdapter = CategoriesAdapter(
                childFragmentManager,
                categoryDetailResponses.size,
                categoryDetailResponses,
                selectedCategoryId, lifecycle
            )
            adapterCategories = categoryDetailResponses
        }

        binding.categoryDetailPager.adapter = categoriesAdapter

        // Tab titles come from the list passed in, so each tab index equals its list index.
        tabLayoutMediator = TabLayoutMediator(
            binding.categoryDetailTabLayout,
            binding.categoryDetailPager
        ) { tab, position ->
            tab.text = categoryDetailResponses[position].name
        }.also { it.attach() }

        // -1 when the selected category is not in the list
        val selectedTabPosition =
            categoryDetailResponses.indexOfFirst { it.headCategoryId == selectedCategoryId }
        selectTab(selectedTabPosition)
        binding.categoryDetailTabLayout.addOnTabSelectedListener(this)

    }

    /**
     * Maps the tab index back to a category through its position field, so a later rebuild
     * reselects the same category.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            globalHeadCategories.values.toList()
                .find { category -> category.position == it.position }?.headCategoryId
                ?.let { id -> selectedCategoryId = id }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    private fun getCategories(): List<HeadCategory> {
        // Prefers the view model's last category list and falls back to the cached map when that
        // has no data.
        return viewModel.categoriesResult.data()?.first ?: globalHeadCategories.values.toList()
    }
    private fun selectSubcategoryFromIds(namePairs: List<CatSubCatIdPair>) {
        val headCategories = getCategories() 
        val selectedPair =
            namePairs.find { it.id == selectedCategoryId } 
        selectedPair?.let {
            // Uses the parent's position as the tab index, or 0 if the parent is not in the list.
            selectTab(headCategories.firstOrNull { header -> header.headCategoryId == it.parentId }?.position ?: 0)
        }
    }
    private fun selectTab(position: Int) {
        // -1 selects the first tab and requests subcategory ids, which return through
        // selectSubcategoryFromIds to resolve the real tab. A found position jumps there without
        // animation.
        if (position == -1) {
            binding.categoryDetailTabLayout.getTabAt(0)?.select()
            binding.categoryDetailPager.setCurrentItem(0)
            viewModel.fetchSubcategoryIds()
        } else {
            binding.categoryDetailTabLayout.getTabAt(position)?.select()
            binding.categoryDetailPager.setCurrentItem(position, false)
        }
    }

    override fun onProductClicked(
        categoryPosition: Int, subcategoryPosition: Int, adapterPosition: Int
    ) {
        // Stores where the user was inside a category page, so the page can restore it through
        // getSelectedSubcategory.
        selectedSubcategory[categoryPosition] = Pair(subcategoryPosition, adapterPosition)
    }

    override fun onSubcategorySelected(categoryPosition: Int, subcategoryPosition: Int) {
        // Choosing a subcategory resets the stored adapter position to 0.
        selectedSubcategory[categoryPosition] = Pair(subcategoryPosition, 0)
    }

    override fun getSelectedSubcategory(categoryPosition: Int): Pair<Int, Int> =
        selectedSubcategory[categoryPosition] ?: Pair(0, 0)

    override fun preViewCreate() {
        super.preViewCreate()
        setCurrentNavFragment(NavFragment.FRAGMENT_CATEGORY_DETAIL)
        showToolBarTitle()
        setToolbarTitle(getString(R.string.scr_3_1_shopping_scr_title))
        // Sets navigation state and the toolbar title before the view is created.
        showToolbar(false)
    }

    override fun onDestroyView() {
        // The adapter outlives the view; detached here, it can be set on the next view's pager.
        binding.categoryDetailPager.adapter = null
        super.onDestroyView()
    }

    override fun onNetworkAvailable() {
        // Any exception from reloading is discarded, and nothing is retried here.
        try {  fireNetworkCalls()}catch (_:Exception){}
    }
}
