/*
 * Shows the user's favorite products as a list and opens a product's details on tap. Favorite ids
 * come back from flowManager through handleFavoritesIds, which asks FavoritesViewModel to load the
 * matching products only when they differ from those shown. subscribesUI then feeds the loaded
 * products into the adapter. A guest or an empty id list gets the no-favorites view, and checkout
 * callbacks undo or reset the adapter's last operation.
 */
package com.selroza.favorites.ui

import android.view.View
import androidx.core.os.bundleOf
import com.selroza.common.listeners.ProductEventListener
import com.selroza.common.ui.BaseFragment
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment
import com.selroza.common.utils.extensions.click
import com.selroza.domain.error.LemuneError
import com.selroza.domain.models.category.Checkout
import com.selroza.domain.models.product.Product
import com.selroza.domain.utils.isNull
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.favorites.databinding.FragmentFavoritesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoritesFragment : BaseFragment<FragmentFavoritesBinding>(), ProductEventListener {
    /**
     * Created on the first non-empty load and kept across view rebuilds; while it is null,
     * handleFavoritesIds treats the shown list as empty.
     */
    private var favoritesAdapter: FavoritesAdapter? = null

    private val viewModel: FavoritesViewModel by viewModel()

    override fun onNetworkAvailable() {
    }

    override fun onEmptySubCategory(isEmpty: Boolean) {
        super.onEmptySubCategory(isEmpty)
    }

    override fun setupView() {
        // The kept adapter goes on each new view's list; handleFavoritesIds only sets it when it
        // reloads.
        binding.recyclerFavorites.adapter = favoritesAdapter
        // Only signed-in users ask for their favorite ids; the answer arrives in
        // handleFavoritesIds.
        if (!flowManager().isGuestUser())
            flowManager().getFavoritesIds()
        else
            showNoFavoritesViews()
    }

    override fun setupListeners() {}

    override fun handleFavoritesIds(favs: List<String>) {
        // No adapter, or a cleared one, counts as nothing shown, so the ids always load.
        val products = favoritesAdapter?.products ?: emptyList()

        if (products.isEmpty())
            setupFavoritesRecycler(favs)
        else {
            // Reload only when the shown products don't match the favorite ids exactly
            val isSame = products.map { it.id }.toSet() == favs.toSet()
            // Example: shown ids [a, b] and favs [a, b, c] reloads; favs [a] reloads as well.
            if (!isSame)
                // With items shown and favs empty the sets differ, so setupFavoritesRecycler
                // switches to the no-favorites view.
                setupFavoritesRecycler(favs)
        }
    }

    private fun setupFavoritesRecycler(favoriteIds: List<String>) {
        // An empty id list never reaches the view model; the empty view shows instead.
        if (favoriteIds.isEmpty()) {
            showNoFavoritesViews()
        } else {
            hideNoFavoriteView()

            // The products arrive later through viewModel.favorites, which subscribesUI observes.
            viewModel.fetchFavorites(favoriteIds)
            binding.recyclerFavorites.let {
                favoritesAdapter = favoritesAdapter ?: FavoritesAdapter(this, uiHelper)
                // Attached only when the list has no adapter, so later loads keep the adapter
                // already there.
                if (it.adapter.isNull())
                    it.adapter = favoritesAdapter
            }
        }
    }

    private fun hideNoFavoriteView() {
        binding.recyclerFavorites.toVisible()
        binding.noFavoritesViews.toGone()
    }

    override fun onResume() {
        super.onResume()
        // Asks for the ids again on each resume, so the shown list is checked against the current
        // ids whenever the screen returns.
        flowManager().getFavoritesIds()
    }

    private fun showNoFavoritesViews() {
        // Clearing the products makes the next handleFavoritesIds see an empty list and load
        // afresh.
        favoritesAdapter?.clearData()
        binding.recyclerFavorites.toGone()
        binding.noFavoritesViews.toVisible()
        click(binding.btnStartBrowsing) {
            navigateToHome()
        }
    }

    override fun subscribesUI() {
        // Non-empty results go into the adapter, whose list hideNoFavoriteView has already made
        // visible; an empty result swaps to the no-favorites view.
        observeFlow(viewModel.favorites, onSuccess = { favs ->
            favoritesAdapter?.setProducts(favs)
            if (favs.isEmpty())
                showNoFavoritesViews()
        })
    }

    override fun handleCheckout(checkout: Checkout) {
        updateCartBar(checkout, true)
    }

    override fun onErrorCheckout(exception: LemuneError) {
        // A failed checkout rolls back the adapter's last change; onCheckoutEnd clears that record
        // once a checkout finishes.
        favoritesAdapter?.undoLastOperation()
    }

    override fun preViewCreate() {
        super.preViewCreate()
    }

    override fun productClicked(
        product: Product,
        quantity: Int,
        adapterPosition: Int,
        productImageView: View
    ) {
        // The product id doubles as the transition name, and the same name goes both into the
        // shared-element extras and into the TRANSITION_NAME argument for the details screen.
        productImageView.transitionName = product.id
        val extras = androidx.navigation.fragment.FragmentNavigator.Extras.Builder()
            .addSharedElement(productImageView, productImageView.transitionName)
            .build()

        navigate(
            destinationId = NavDestination.TO_FRAGMENT_PRODUCT_DETAILS,
            args = bundleOf(
                "SELECTED_PRODUCT" to product.id,
                "PRODUCT_COUNT" to quantity,
                "PRODUCT_IMAGE_URL" to product.thumbnail?.imgUrl,
                "TRANSITION_NAME" to productImageView.transitionName
            ),
            fragment = NavFragment.FRAGMENT_HOME,
            extras = extras,
        )
    }

    override fun onCheckoutEnd() {
        super.onCheckoutEnd()
        favoritesAdapter?.resetLastOperation()
    }
}
