/*
 * Maps each emitted UI state to caller callbacks and progress-indicator changes on the activity,
 * falling back to activity defaults where a callback is absent.
 */
package com.selroza.common.ui

import com.selroza.common.models.UiModelState
import com.selroza.common.utils.extensions.showDialogError
import com.selroza.domain.error.LemuneError
import com.selroza.domain.utils.sendToCrashlytics
import kotlinx.coroutines.flow.FlowCollector

class FlowStateCollector(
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
                // A supplied loading callback replaces the default spinner, which appears only
                // when there is no callback and loading is not ignored.
                if (loading == null && !ignoreLoading)
                    activity.showProgress(true)
            }
            is UiModelState.Success -> {
                success?.invoke(value.data)
                end?.invoke(Unit)
                if (hideLoading)
                    activity.showProgress(false)
            }
            is UiModelState.Error -> {
                // Each error state goes to Crashlytics, even one with no error object, but
                // callbacks and UI changes follow only when the error exists.
                Exception(value.error?.customMessage).sendToCrashlytics()
                if (value.error != null) {
                    error?.invoke(value.error)
                    end?.invoke(Unit)
                    if (error == null && !ignoreError)
                        activity.showDialogError()

                    // Unlike success and none, this depends on ignoreLoading rather than
                    // hideLoading, so errors hide the spinner even when hideLoadingOnEnd was
                    // false.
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
