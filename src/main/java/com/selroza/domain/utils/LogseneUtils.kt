/*
 * Copies every Bundle entry into a JSONObject under its own key and sends the result as a Logsene
 * event; a JSONException is passed to sendToCrashlytics.
 */
package com.selroza.domain.utils

import android.os.Bundle
import com.brivavio.logseneandroid.Logsene
import org.json.JSONException
import org.json.JSONObject

fun getLogsene(): Logsene {
    return Logsene.getInstance()
}

fun addLogseneEventFromBundle(bundle: Bundle) {
    try {
        val bundleObject = JSONObject()
        for (key in bundle.keySet()) {
            bundleObject.put(key, bundle[key])
        }
        getLogsene().event(bundleObject)
    } catch (e: JSONException) {
        e.sendToCrashlytics()
    }
}
