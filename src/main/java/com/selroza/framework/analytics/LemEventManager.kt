/*
 * Sends analytics to two back ends: the one-argument screen view and map events go to Notificare
 * inside coroutines launched in the process lifecycle scope, while the two-argument screen view
 * and bundle events go straight to the injected Firebase Analytics instance. Exceptions thrown by
 * Notificare are caught and dropped, so they never reach the caller.
 */
package com.selroza.framework.analytics

import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch
import re.notifica.Notificare
import re.notifica.ktx.events

class LemEventManager(private val analytics: FirebaseAnalytics) : EventManager {

    /**
     * Tied to the whole app process rather than any screen, so closing a screen does not cancel
     * pending logging.
     */
    private val scope = ProcessLifecycleOwner.get().lifecycleScope

    override fun screenViewed(screenName: String) {
        scope.launch {
            try {
                Notificare.events().logCustom(screenName)
            } catch (e: Exception) {
                //should failure silently
            }
        }
    }

    override fun screenViewed(className: String, screenName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun logEvent(eventName: String, data: Map<String, Any?>) {
        scope.launch {
            try {
                Notificare.events().logCustom(eventName, data)
            } catch (e: Exception) {
                //should failure silently
            }
        }
    }

    override fun logEventToFirebase(eventName: String, data: Bundle?) {
        analytics.logEvent(eventName, data)
    }
}
