/*
 * Navigation contract over a NavController. It can move to a NavDestination with optional
 * arguments, back-stack popping, slide animation and shared-element extras, follow a deep link, or
 * go back.
 */
package com.selroza.common.handlers

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.constants.NavFragment

interface INavigationHandler {
    fun navigate(
        navController: NavController,
        destination: NavDestination,
        bundle: Bundle? = null,
        popUpTo: NavFragment? = null,
        popUpToInclusive: Boolean = false,
        slideAnimate: Boolean = false,
        extras: FragmentNavigator.Extras? = null,
    )

    /**
     * In the deep link variant the Uri may be null and both pop options have no defaults.
     */
    fun navigate(
        navController: NavController,
        deepLink: Uri?,
        popUpTo: NavFragment?,
        popUpToInclusive: Boolean
    )

    fun navigateBack(
        navController: NavController
    )
}
