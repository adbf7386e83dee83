/*
 * Event types sent over the app's bus: analytics events and deep links.
 */
package com.selroza.common.utils.analytics

import android.net.Uri

sealed interface AppEvent {
    data class LogUserEvents(val event: String, val data: Map<String, Any?>) : AppEvent

    data class OpenDeepLink(val link: Uri) : AppEvent
}
