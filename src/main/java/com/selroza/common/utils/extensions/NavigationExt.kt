/*
 * Wraps NavController navigation so that an invalid destination is reported instead of thrown, and
 * builds the NavOptions for each call. safeNavigate passes its pop-up and animation flags to
 * getNavOptions and then navigates. An IllegalArgumentException runs the caller's handler, goes to
 * Crashlytics and is logged.
 */
package com.selroza.common.utils.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import com.selroza.common.R
import com.selroza.domain.utils.sendToCrashlytics
import timber.log.Timber

fun NavController.safeNavigate(
    @IdRes destination: Int,
    bundle: Bundle? = null,
    @IdRes popUpTo: Int? = null,
    popUpToInclusive: Boolean = false,
    slideAnimate: Boolean = true,
    extras: FragmentNavigator.Extras? = null,
    errorHandler: () -> Unit = {}
) {
    try {
        navigate(
            destination, bundle,
            getNavOptions(popUpTo, popUpToInclusive, slideAnimate),
            extras
        )
    } catch (e: IllegalArgumentException) {
        // Only IllegalArgumentException is caught; other failures from navigate still reach the
        // caller.
        errorHandler()
        e.sendToCrashlytics()
        Timber.w("Invalid Navigation Destination")
    }
}

private fun getNavOptions(
    @IdRes popUpTo: Int? = null,
    popUpToInclusive: Boolean = false,
    slideAnimate: Boolean,
): NavOptions {
    val enterAnim = if (slideAnimate) R.anim.nav_slide_enter_anim else R.anim.nav_default_enter_anim
    val exitAnim = if (slideAnimate) R.anim.nav_slide_exit_anim else R.anim.nav_default_enter_anim
    // Pop animations are the same slide pair whatever slideAnimate is; only forward transitions
    // change.
    val navOpBuilder = NavOptions.Builder()
        .setEnterAnim(enterAnim)
        .setExitAnim(exitAnim)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)

    // A null popUpTo leaves the back stack as it is.
    if (popUpTo != null) {
        navOpBuilder.setPopUpTo(
            popUpTo, popUpToInclusive,
            false
        )
    }
    return navOpBuilder.build()
}
