/*
 * Supplies the two favorites tabs to a ViewPager2: position 0 builds a FavoritesFragment and any
 * other position a FavoritesListFragment, each a new instance.
 */
package com.selroza.favorites.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FavoritesPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0)
            FavoritesFragment()
        else
            FavoritesListFragment()
    }
}
