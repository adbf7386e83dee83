/*
 * Routes each app event to the main activity: a deep link first stops loading and then navigates,
 * and logged user events go to its event tracker.
 */
package com.selroza.lemune.ui

import com.selroza.common.utils.analytics.AppEvent

class AppEventHandler(private val activity: MainActivity) : suspend (AppEvent) -> Unit {
    override suspend fun invoke(event: AppEvent) {
        when (event) {
            is AppEvent.OpenDeepLink -> {
                val link = event.link
                activity.stopLoading()
                activity.navigateWithDeepLink(link)
            }
            is AppEvent.LogUserEvents -> activity.eventTracker.logEvent(event.event, event.data)
        }
    }
}
