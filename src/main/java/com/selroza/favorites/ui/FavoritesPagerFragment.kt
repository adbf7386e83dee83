/*
 * Hosts the favorites screen: a ViewPager2 with an items tab and a lists tab, labelled through a
 * TabLayout. setupView reuses one FavoritesPagerAdapter across view rebuilds, and onDestroyView
 * detaches it. subscribesUI sets up the toolbar, bottom navigation and cart bar, and each resume
 * logs a screen view.
 */
package com.selroza.favorites.ui

import com.google.android.material.tabs.TabLayoutMediator
import com.selroza.common.ui.BaseFragment
import com.selroza.common.utils.extensions.setToolbarTitle
import com.selroza.favorites.R
import com.selroza.favorites.databinding.FragmentFavoritesPagerBinding
import com.selroza.framework.analytics.LemEventManager
import org.koin.android.ext.android.inject

class FavoritesPagerFragment : BaseFragment<FragmentFavoritesPagerBinding>() {
    private var favoritesPagerAdapter: FavoritesPagerAdapter? = null

    private val eventTracker: LemEventManager by inject()

    override fun setupView() {
        // Title order must match FavoritesPagerAdapter's positions: index 0 labels the items tab,
        // index 1 the lists tab.
        val titles = listOf(
            R.string.scr_8_0_favourites_tab_items,
            R.string.scr_8_0_favourites_tab_lists,
        ).map {
            requireContext().getString(it)
        }

        binding.apply {

            favoritesPagerAdapter = favoritesPagerAdapter ?: FavoritesPagerAdapter(
                childFragmentManager, lifecycle
            )
            favoritesPager.adapter = favoritesPagerAdapter
            // Turns off saving of the pager's own view state, so its page is not restored from
            // saved state.
            favoritesPager.isSaveEnabled = false

            TabLayoutMediator(favoritesTabLayout, favoritesPager) { tab, i ->
                tab.text = titles[i]
            }.attach()
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view; detached here, it can be set on the next view's pager.
        binding.favoritesPager.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view with this class's simple name and the favorites_screen label on every
        // resume.
        eventTracker.screenViewed(
            this::class.java.simpleName, "favorites_screen"
        )
    }

    override fun subscribesUI() {
        super.preViewCreate()

        showToolBarTitle()
        showBottomNavigation()
        setToolbarTitle(getString(R.string.scr_8_0_favourites_screen_title))
        showToolbar(false)
        showCartBar()
    }

    override fun setupListeners() {}
}
