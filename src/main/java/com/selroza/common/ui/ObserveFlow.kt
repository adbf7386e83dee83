/*
 * Two suspending activity extensions that collect a UI state stream until the coroutine is
 * cancelled and feed each state to a collector. One takes a StateFlow directly, and the other
 * reads the state property of a StateFlowObj.
 */
package com.selroza.common.ui

import com.selroza.common.models.StateFlowObj
import com.selroza.common.models.UiModelState
import com.selroza.domain.error.LemuneError
import kotlinx.coroutines.flow.StateFlow

suspend fun BaseActivity<*>.observeFlow(
    stateFlow: StateFlow<UiModelState<*>>,
    ignoreLoading: Boolean,
    hideLoadingOnEnd: Boolean,
    loading: ((Unit) -> Unit)?,
    success: ((Any?) -> Unit)?,
    end: ((Unit) -> Unit)?,
    error: ((LemuneError) -> Unit)?,
    ignoreError: Boolean,
) {
    // Progress is hidden at the end only if requested and loading is not ignored, so
    // hideLoadingOnEnd true with ignoreLoading true gives false.
    val hideLoading = hideLoadingOnEnd && !ignoreLoading
    stateFlow.collect(
        FlowStateCollector(loading = loading, ignoreLoading = ignoreLoading, activity = this,
            success = success, end = end, hideLoading = hideLoading, error = error,
            ignoreError = ignoreError)
    )
}

suspend fun BaseActivity<*>.observeFlow(
    stateFlow: StateFlowObj<*>,
    ignoreLoading: Boolean,
    hideLoadingOnEnd: Boolean,
    loading: ((Unit) -> Unit)?,
    success: ((Any?) -> Unit)?,
    end: ((Unit) -> Unit)?,
    error: ((LemuneError) -> Unit)?,
    ignoreError: Boolean,
) {
    // Same rule as the StateFlow overload.
    val hideLoading = hideLoadingOnEnd && !ignoreLoading
    stateFlow.state.collect(
        StateFlowObjCollector(loading = loading, ignoreLoading = ignoreLoading, activity = this,
            success = success, end = end, hideLoading = hideLoading, error = error,
            ignoreError = ignoreError)
    )
}
