/*
 * Reports every error it receives to Crashlytics, with no other effect.
 */
package com.selroza.lemune.ui

import com.selroza.domain.error.LemuneError
import com.selroza.domain.utils.sendToCrashlytics

object CrashlyticsCallback : Function1<LemuneError, Unit> {
    override fun invoke(error: LemuneError) {
        error.sendToCrashlytics()
    }
}
