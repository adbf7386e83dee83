/*
 * Base ViewModel that publishes its current state as a StateFlow and receives events through
 * processEvent.
 */
package com.selroza.common.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class UdViewModel<STATE_T, EVENT_T> : ViewModel() {

    abstract val viewState: StateFlow<STATE_T>

    abstract fun processEvent(event: EVENT_T)
}
