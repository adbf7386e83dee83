package com.selroza.domain.utils

import java.util.Timer
import java.util.TimerTask

fun delayedTask(delay: Int, onMainThread: Boolean = false, task: () -> Unit): TimerTask {
    // Each call starts its own non-daemon timer thread, cancelled once the task runs or is cancelled.
    val timer = Timer("Loading", false)
    val timerTask = object : TimerTask() {
        override fun run() {
            try {
                if (onMainThread) {
                    runOnMainThread {
                        task.invoke()
                    }
                } else {
                    task.invoke()
                }
            } finally {
                timer.cancel()
            }
        }

        override fun cancel(): Boolean {
            val result = super.cancel()
            timer.cancel()
            return result
        }
    }
    timer.schedule(timerTask, delay.toLong())

    // Cancelling the returned task stops the run and ends the Timer thread.
    return timerTask
}
