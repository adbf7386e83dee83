/*
 * Renders the top brands composable and reacts to a brand tap. The tap opens that collection's
 * product list, passing the collection id and a fixed screen name in a bundle, and then logs the
 * tap with the collection's id and name.
 */
package com.selroza.home.ui.home

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.selroza.common.utils.constants.NavDestination
import com.selroza.domain.models.collection.Collection
import com.selroza.home.ui.composables.topbrands.TopBrandsScreen

@Composable
internal fun TopBrandsContent(
    topBrands: List<Collection>,
    homeFragment: HomeFragment
) = TopBrandsScreen(topBrands) { collection ->
    val bundle = Bundle()
    bundle.putString("SELECTED_COLLECTION", collection.id)
    bundle.putString(
        "KEY_SELECTED_COLLECTION_SCREEN_NAME",
        "brands_inner_screen"
    )
    homeFragment.navigate(
        NavDestination.TO_FRAGMENT_COLLECTION_PRODUCTS,
        bundle
    )
    // The log call runs after the navigate call has been made.
    homeFragment.logCollectionEvent(collection.id, collection.name)
}
