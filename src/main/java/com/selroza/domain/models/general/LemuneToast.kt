/*
 * Toast that can close itself: scheduleDismiss stores a delayed task that runs the caller's
 * dismiss action, and cancelDismissTask cancels that task.
 */
package com.selroza.domain.models.general

import com.selroza.domain.utils.delayedTask

import java.util.TimerTask

data class LemuneToast(
    val message: String,
    val type: ToastType,
    val length: ToastLength
) {
    /**
     * Declared in the body, so equals and copy ignore it.
     */
    private var dismissTask: TimerTask? = null

    val isIndefinite get() = length == ToastLength.TOAST_INDEFINITE

    fun scheduleDismiss(dismissAction: () -> Unit) {
        if (isIndefinite) return
        // Short toasts pass 2000 to delayedTask; any other finite length passes 5000.
        dismissTask = delayedTask(if (length == ToastLength.TOAST_SHORT) 2000 else 5000) {
            dismissAction()
        }
    }

    fun cancelDismissTask() {
        dismissTask?.cancel()
    }
}
