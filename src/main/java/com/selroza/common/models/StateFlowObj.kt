/*
 * Holds one UI state in a MutableStateFlow that starts at None and is read through state; data and
 * meta are non-null only while it holds Success.
 */
package com.selroza.common.models

import com.selroza.domain.models.Meta
import com.selroza.domain.utils.isNull

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * StateFlow Objects
 */
data class StateFlowObj<T>(
    var mutableState: MutableStateFlow<UiModelState<T>> = MutableStateFlow(UiModelState.None),
    var state: StateFlow<UiModelState<T>> = mutableState
) {

    fun data(): T? = state.value.data

    fun meta(): Meta? = state.value.meta

    // Null values are ignored
    fun set(data: T?) {
        if (data != null) {
            // Wraps without meta, so meta() stays null after set.
            mutableState.value = UiModelState.Success(data)
        }
    }

    fun noData(): Boolean = data().isNull()

    fun reset() {
        mutableState.value = UiModelState.None
        state = mutableState
    }

}
