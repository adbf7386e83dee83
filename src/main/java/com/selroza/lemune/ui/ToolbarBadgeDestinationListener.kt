/*
 * Reacts to each destination change reported by the navigation controller by finding the badge
 * frame inside the activity toolbar and setting its visibility from the new destination's id.
 */
package com.selroza.lemune.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.selroza.domain.utils.toGone
import com.selroza.domain.utils.toVisible
import com.selroza.lemune.R

/**
 * Shows the toolbar badge only while the home destination is displayed.
 */
class ToolbarBadgeDestinationListener(private val activity: MainActivity) :
    NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        if (destination.id == R.id.homeFragment)
            // Nothing happens when the toolbar or badge frame is absent.
            activity.toolbar?.findViewById<View?>(R.id.badge_frame)?.toVisible()
        else
            activity.toolbar?.findViewById<View?>(R.id.badge_frame)?.toGone()
    }
}
