package com.selroza.domain.utils

import java.util.Timer
import java.util.TimerTask

fun delayedTask(delay: Int, onMainThread: Boolean = false, task: () -> Unit): TimerTask {
    // Each call starts its own non-daemon timer thread, which is never cancelled here.
    val timer = Timer("Loading", false)
    val timerTask = object : TimerTask() {
        override fun run() {
            if (onMainThread) {
                runOnMainThread {
                    task.invoke()
                }
            } else {
                task.invoke()
            }
        }
    }
    timer.schedule(timerTask, delay.toLong())

    // Cancelling the returned task stops the run but leaves the Timer thread alive.
    return timerTask
}
