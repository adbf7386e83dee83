/*
 * A process-wide singleton that logs each AppEvent and passes it to every current collector of
 * events.
 */
package com.selroza.common.utils.analytics

import android.util.Log
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object EventBus {
    private const val TAG = "EventBus"
    /**
     * The flow has no replay and no buffer, so an emit with no collectors drops the event, and
     * otherwise it suspends until every collector has it.
     */
    private val _events = MutableSharedFlow<AppEvent>()
    val events: SharedFlow<AppEvent> = _events.asSharedFlow()

    suspend fun emitEvent(event: AppEvent) {
        Log.d(TAG, "Emitting event = $event")
        _events.emit(event)
    }
}
