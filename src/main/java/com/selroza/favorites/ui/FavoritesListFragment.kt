/*
 * Shows the user's saved favorite orders and opens an order's details when one is tapped. The
 * adapter is built with the fragment and set on each new view. setupView and onResume both ask
 * flowManager for the orders, which arrive in handleFavoritesOrders and then decide between the
 * list and the no-favorites view.
 */
package com.selroza.favorites.ui

import androidx.core.os.bundleOf
import com.selroza.common.ui.BaseFragment
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.extensions.click
import com.selroza.domain.models.general.FavoriteOrder
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.favorites.databinding.FragmentFavoritesListBinding

class FavoritesListFragment : BaseFragment<FragmentFavoritesListBinding>(), FavoritesListListener {
    private var favoriteListsAdapter = FavoriteListsAdapter(this)

    override fun setupView() {
        binding.favoriteListsRecycler.adapter = favoriteListsAdapter
        flowManager().getFavoritesOrders()
    }

    override fun subscribesUI() {
    }

    override fun setupListeners() {

    }

    override fun handleFavoritesOrders(favs: List<FavoriteOrder>) {
        // An empty list is still added here and then cleared by onFavoritesFetched.
        favoriteListsAdapter.addAll(favs)
        onFavoritesFetched(favs.isEmpty())
    }

    override fun onFavoriteClicked(orderToken: String) {
        // Opens order details for the tapped order token, flagged as a favorite list reached from
        // this screen.
        navigate(
            destinationId = NavDestination.TO_FRAGMENT_ORDER_DETAILS,
            args = bundleOf(
                "KEY_ORDER_TOKEN" to orderToken,
                "KEY_IS_FAVORITE_LIST" to true,
                "NAVIGATED_FROM_FAVORITE" to true
            )
        )
    }

    override fun onResume() {
        super.onResume()
        flowManager().getFavoritesOrders()
    }

    private fun onFavoritesFetched(isEmpty: Boolean) {
        binding.apply {
            if (isEmpty) {
                favoriteListsAdapter.clearData()
                favoriteListsRecycler.toGone()
                noFavoritesViews.toVisible()
                click(btnStartBrowsing) {
                    navigateToHome()
                }
            } else {
                favoriteListsRecycler.toVisible()
                noFavoritesViews.toGone()
            }
        }
    }
}
