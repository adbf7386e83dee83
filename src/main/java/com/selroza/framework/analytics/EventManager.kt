/*
 * Declares one analytics contract for screen views, map-based custom events and bundle-based
 * Firebase events.
 */
package com.selroza.framework.analytics

import android.os.Bundle

interface EventManager {

    fun screenViewed(screenName: String)

    fun screenViewed(className: String, screenName: String)

    fun logEvent(eventName: String, data: Map<String, Any?>)

    fun logEventToFirebase(eventName: String, data: Bundle?)
}
