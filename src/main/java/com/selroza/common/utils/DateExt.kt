/*
 * Formats a Date as a relative phrase measured against the current time in minute steps, and
 * returns null if the caught ParseException is thrown.
 */
package com.selroza.common.utils

import android.text.format.DateUtils
import java.text.ParseException
import java.util.Date

fun Date.toRelativeAgo(): String? {
    var relativeFormat: String? = null
    try {
        relativeFormat = DateUtils.getRelativeTimeSpanString(
                this.time,
                System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS
        ).toString()
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return relativeFormat
}
