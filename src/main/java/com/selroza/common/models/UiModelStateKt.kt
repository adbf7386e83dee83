@file:JvmName("UiModelStateKt")

package com.selroza.common.models

import androidx.lifecycle.MutableLiveData

import com.selroza.domain.models.Meta

import java.util.HashMap

import kotlinx.coroutines.flow.MutableStateFlow

/*
 * UiModelState as the status response
 */

//`true` if [UiModelState] is of type [Success] & holds non-null data.
val UiModelState<*>.succeeded
    get() = this is UiModelState.Success && data != null

//Returns UIModelState data when available or else the passed [fallback] value
fun <T> UiModelState<T>.successOr(fallback: T): T {
    // A Success holding null also yields fallback: Success(null).successOr(5) returns 5.
    return (this as? UiModelState.Success<T>)?.data ?: fallback
}

//Returns data when [UiModelState] is [UiModelState.Success] else null
val <T> UiModelState<T>.data: T?
    get() = (this as? UiModelState.Success<T>)?.data

//Returns meta when [UiModelState] is [UiModelState.Success] else null
val <T> UiModelState<T>.meta: Meta?
    get() = (this as? UiModelState.Success<*>)?.meta

//Returns metas when [UiModelState] is [UiModelState.Success] else null
val <T> UiModelState<T>.metas: HashMap<String, Meta>?
    get() = (this as? UiModelState.Success<*>)?.metas

//Updates MutableLiveData
fun <T> UiModelState<T>.updateOnSuccess(liveData: MutableLiveData<T>) {
    // Any state other than Success leaves liveData untouched, so the last data stays visible
    // during Loading or Error.
    if (this is UiModelState.Success<T>) {
        // LiveData.setValue must be called on the main thread.
        liveData.value = this.data
    }
}

//Updates MutableStateFlow
fun <T> UiModelState<T>.updateOnSuccess(stateFlow: MutableStateFlow<T>) {
    if (this is UiModelState.Success<T>) {
        // MutableStateFlow skips values equal to the current one, so repeating the same data emits
        // nothing new.
        stateFlow.value = this.data
    }
}
