/*
 * Runs an action once after a fixed delay via an Android CountDownTimer, and tracks whether a
 * countdown begun by invoke is still pending. delay restarts the full countdown, and stop cancels
 * it without running the action.
 */
package com.selroza.domain.utils

import android.os.CountDownTimer
import kotlinx.coroutines.CoroutineScope

class DelayableAction(msDelay: Long, private val action: () -> Unit) :
    CountDownTimer(msDelay, msDelay) {
    private var isDelayStarted = false
    
    var scope: CoroutineScope? = null
    var condition: (() -> Boolean)? = null
    
    constructor(msDelay: Long,
                scope: CoroutineScope,
                action: () -> Unit,
                condition: () -> Boolean) : this(msDelay, action) {
        this.scope = scope
        this.condition = condition
    }

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        // With both scope and condition set, the action goes to post; otherwise it runs here, and
        // any Exception is passed to sendToCrashlytics.
        if (condition.notNull() and scope.notNull()) {
            action.post(scope!!, condition!!)
        } else {
            try {
                action.invoke()
            } catch (e: Exception) {
                e.sendToCrashlytics()
            }
        }
        isDelayStarted = false
    }

    fun delay() {
        cancel()
        start()
    }

    operator fun invoke() {
        isDelayStarted = true
        start()
    }

    fun stop() {
        isDelayStarted = false
        cancel()
    }

    fun isStarted(): Boolean = isDelayStarted
}
