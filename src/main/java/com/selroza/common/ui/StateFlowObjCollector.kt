/*
 * Dispatches each UI state from a StateFlowObj stream the same way FlowStateCollector does,
 * driving caller callbacks and the activity's progress indicator.
 */
package com.selroza.common.ui

import com.selroza.common.models.UiModelState
import com.selroza.common.utils.extensions.showDialogError
import com.selroza.domain.error.LemuneError
import com.selroza.domain.utils.sendToCrashlytics
import kotlinx.coroutines.flow.FlowCollector

class StateFlowObjCollector(
    private val loading: ((Unit) -> Unit)?,
    private val ignoreLoading: Boolean,
    private val activity: BaseActivity<*>,
    private val success: ((Any?) -> Unit)?,
    private val end: ((Unit) -> Unit)?,
    private val hideLoading: Boolean,
    private val error: ((LemuneError) -> Unit)?,
    private val ignoreError: Boolean
) : FlowCollector<UiModelState<*>> {

    override suspend fun emit(value: UiModelState<*>) {
        when (value) {
            is UiModelState.Loading -> {
                loading?.invoke(Unit)
                // The default spinner shows on loading only if no loading callback was given and
                // ignoreLoading is false.
                if (loading == null && !ignoreLoading)
                    activity.showProgress(true)
            }
            is UiModelState.Success -> {
                success?.invoke(value.data)
                // End runs after success, and progress hides only when observeFlow computed
                // hideLoading as true.
                end?.invoke(Unit)
                if (hideLoading)
                    activity.showProgress(false)
            }
            is UiModelState.Error -> {
                // Crashlytics receives an exception for every error state, using the custom
                // message when present, and a null error stops further handling.
                Exception(value.error?.customMessage).sendToCrashlytics()
                if (value.error != null) {
                    error?.invoke(value.error)
                    end?.invoke(Unit)
                    // The generic error dialog is only a fallback, shown when no error callback
                    // exists and errors are not ignored.
                    if (error == null && !ignoreError)
                        activity.showDialogError()

                    if (!ignoreLoading)
                        activity.showProgress(false)

                }
            }
            is UiModelState.None -> {
                if (hideLoading)
                    activity.showProgress(false)
            }
        }
    }
}
