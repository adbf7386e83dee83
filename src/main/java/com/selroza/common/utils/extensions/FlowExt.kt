package com.selroza.common.utils.extensions

import com.selroza.domain.error.LemuneAppError
import com.selroza.domain.error.LemuneError
import com.selroza.domain.utils.getStackTraceString
import com.selroza.domain.utils.sendToCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Returns a flow that emits the first item within the specified time window.
 * Once the first item is emitted, subsequent items are ignored until a new time window starts.
 * The window duration is specified in milliseconds.
 */
fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    // The first window starts when collection begins, not at the first item.
    var windowStartTime = System.currentTimeMillis() // Initialize the window start time
    var emitted = false // Flag to track if an item has been emitted in the current window

    collect { value ->
        val currentTime = System.currentTimeMillis()
        val timePassed = currentTime - windowStartTime

        if (timePassed >= windowDuration) {
            // If the time passed is greater than or equal to the window duration,
            // move the window start time forward and allow the next item to be emitted.
            windowStartTime += (timePassed / windowDuration) * windowDuration
            emitted = false
        }

        if (!emitted) {
            // Emit the item only if it hasn't been emitted yet within the current window.
            emit(value)
            emitted = true // Set the emitted flag to true to prevent subsequent items from being emitted.
        }
    }
}

@Suppress("TooGenericExceptionCaught")
fun <T> Flow<T>.doOnError(onError: (LemuneError) -> Unit): Flow<T> {
    // Captured where the flow is built, so the error points at the caller
    val trace = getStackTraceString()
    // Errors thrown by the downstream emit also land in this catch. After onError the flow
    // completes without rethrowing.
    return flow {
        try {
            collect { value -> emit(value) }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.sendToCrashlytics()
            // Other exceptions are replaced by a general app error carrying the trace captured at
            // build time.
            if (e !is LemuneError)
                onError(LemuneAppError.GeneralLemuneAppError(trc = trace))
            else
                onError(e)
        }

    }
}
