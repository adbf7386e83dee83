/*
 * Shows or hides the toolbar back icon on every navigation destination change.
 */
package com.selroza.common.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.AppBarConfiguration

internal class NavigationDestinationListener(
    private val hideBackButtonList: List<Int>,
    private val activity: BaseActivity<*>, private val appBarConfiguration: AppBarConfiguration
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?,
    ) {

        // Hidden for listed destinations and for the app bar's top-level ones, and shown
        // everywhere else.
        if (hideBackButtonList.contains(destination.id)) {
            activity.showNavigationIcon(false)
        } else if (appBarConfiguration.topLevelDestinations.contains(destination.id))
            activity.showNavigationIcon(false)
        else
            activity.showNavigationIcon(true)

        // Re-applied on each change so toolbar navigation clicks go to the activity's back
        // handling, and skipped when the toolbar is null.
        activity.toolbar?.setNavigationOnClickListener { activity.onBackPressed() }
    }
}
