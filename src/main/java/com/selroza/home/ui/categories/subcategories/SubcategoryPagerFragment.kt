/*
 * Shows one category's subcategories as a tab strip linked to a swipeable pager. setupView copies
 * the head category id and name from the arguments into the view model, looks up the subcategories
 * through the base activity by that id and adds one tab per subcategory. onStart builds or reuses
 * the page adapter, links tabs and pager with a mediator, picks the starting tab and registers the
 * page callback. Each page change is reported to the parent screen after a short delay, and
 * onResume logs a list-view analytics event.
 */
package com.selroza.home.ui.categories.subcategories

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selroza.common.handlers.IFlowManager
import com.selroza.common.ui.BaseFragment
import com.selroza.domain.models.category.Category
import com.selroza.domain.utils.postMain
import com.selroza.framework.analytics.LemEventManager
import com.selroza.home.databinding.FragmentSubcategoryPagerBinding
import com.selroza.home.ui.categories.SubcategoryTabListener
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SubcategoryPagerFragment : BaseFragment<FragmentSubcategoryPagerBinding>() {
    // From the arguments and the parent screen, which a page rebuilt by the system also has.
    private val categoryPosition get() = arguments?.getInt("CATEGORY_POSITION") ?: 0
    private val subcategoryTabListener get() = parentFragment as? SubcategoryTabListener
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SubcategoryPagerViewModel>()
    }
    private val eventTracker: LemEventManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<LemEventManager>()
    }
    private var subcategoriesAdapter: SubcategoriesAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * One callback object is kept for the fragment's whole life, so onStart can unregister and
     * re-register the same instance.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            delayAction {
                // categoryPosition tells the parent which category's pager the page index belongs
                // to.
                subcategoryTabListener?.onSubcategorySelected(
                    categoryPosition, position
                )
            }
        }
    }
    override fun setupView() {
        viewModel.headCategoryId = arguments?.getString("CATEGORY_ID") ?: ""
        viewModel.headCategoryName = arguments?.getString("KEY_CATEGORY_NAME") ?: ""
        getSubcategories()?.let {
            initTabLayout(binding, it)
        }
    }

    override fun setupListeners() {

    }

    override fun subscribesUI() {
    }

    /**
     * Waits 10 ms on the main looper, then hands the callback to postMain with isAdded as its
     * precondition.
     */
    private fun delayAction(callback: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({
            {
                callback()
            }.postMain {
                // Pre condition
                isAdded
            }
        }, 10)
    }

    private fun initTabLayout(
        binding: FragmentSubcategoryPagerBinding, subcategoriesList: List<Category>
    ) {
        binding.subcategoryDetailTabs.apply {
            // Tabs are added only when the strip is empty, so running setupView again on a view
            // that already has tabs does not duplicate them.
            if (tabCount == 0) {
                removeAllTabs()
                subcategoriesList.forEach { subcategory ->
                    val tab: TabLayout.Tab = newTab().setText(
                        subcategory.name
                    )
                    addTab(tab)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        getSubcategories()?.let {
            selectInitialTab(subcategories = it)
        }
        // Removing the callback before adding it keeps one registration across repeated onStart
        // calls.
        binding.subcategoryDetailPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.subcategoryDetailPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        val appChannel = flowManager().getCurrentChannel {
            onResume()
        }
        eventTracker.logEventToFirebase(
            "view_item_list",
            Bundle().apply {
                putString("item_list_id", viewModel.headCategoryId)
                putString("item_list_name", viewModel.headCategoryName)
                // store_id is null when no channel or warehouse is returned.
                putString("store_id", appChannel?.warehouse?.warehouseId)
            }
        )
    }

    override fun onDestroyView() {
        // The adapter outlives the view; detached here, it can be set on the next view's pager.
        binding.subcategoryDetailPager.adapter = null
        super.onDestroyView()
    }

    private fun getSubcategories(): List<Category>? {
        return requireBaseActivity().getSubs(
            viewModel.headCategoryId
        )?.subcategories
    }

    private fun selectInitialTab(
        subcategories: List<Category>,
    ) {
        // The adapter is created once per fragment instance and reused when the view is recreated,
        // with the count, ids and names taken from the first list seen.
        subcategoriesAdapter = subcategoriesAdapter ?: SubcategoriesAdapter(
            childFragmentManager,
            subcategories.size,
            viewModel.headCategoryId,
            subcategories.map { it.id },
            categoryPosition,
            lifecycle,
            subCategoriesName = subcategories.map { it.name.orEmpty() },
        )
        binding.subcategoryDetailPager.apply {
            offscreenPageLimit = 1
            adapter = subcategoriesAdapter
            // The pager does not save or restore its own page, so the starting page comes only
            // from the selection logic below.
            isSaveEnabled = false
            // Set the text for each tab.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(binding.subcategoryDetailTabs, binding.subcategoryDetailPager) { tab, position ->
                tab.text = subcategories[position].name
            }.also { it.attach() }
        }

        // To reselect the previous selected subcategory
        val (prevSubcategoryIndex) = subcategoryTabListener?.getSelectedSubcategory(
            categoryPosition
        ) ?: Pair(0, 0)
        // To select the given subcategory
        val selectedCategoryId = arguments?.getString("SELECTED_CATEGORY_ID")
        var tempIndex = prevSubcategoryIndex
        selectedCategoryId?.let { id ->
            val selectedIndex =
                subcategories.indexOfFirst { category -> category.id == id }
            // With a previous index of 2, a selected id found at index 3 selects tab 3, while one
            // found at index 0 or not found keeps tab 2.
            if (selectedIndex == -1 || selectedIndex == 0) { // Not found or first
                // Reset the temp index
                tempIndex = prevSubcategoryIndex

            } else {
                tempIndex = selectedIndex
            }

        }
        // Copied into a val so the delayed lambda captures a fixed index.
        val currentSelectedIndex = tempIndex
        // Select the tab after a short delay.
        delayAction {
            // getTabAt returns null for an index outside the tab range, so a stale index selects
            // nothing.
            binding.subcategoryDetailTabs.getTabAt(currentSelectedIndex)?.select()
        }
    }


}
