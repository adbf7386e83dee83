/*
 * Wraps repository flows and Play services Tasks so their results land in UiModelState holders
 * that the UI observes. Each flowWrapper overload sets Loading first, then replaces it with
 * Success carrying the data or with Error. The Flow overloads collect inside viewModelScope and,
 * when cache is set, skip the reload if the holder already succeeded. The StateFlowObj Flow
 * overload also registers its job on the repository's shared loading stack and posts that stack to
 * loadingListLiveData when the job is added and when it finishes.
 */
package com.selroza.common.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import com.selroza.common.models.StateFlowObj
import com.selroza.common.models.UiModelState
import com.selroza.common.models.getSucceeded
import com.selroza.common.utils.extensions.doOnError
import com.selroza.domain.error.LemuneAppError
import com.selroza.domain.error.LemuneError
import com.selroza.domain.models.Response
import com.selroza.domain.repos.DataRepository
import com.selroza.domain.utils.getStackTraceString
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel(private val dataRepository: DataRepository) : ViewModel() {

    protected fun<T> flowWrapper(
        input: Flow<Response<T>>,
        mutableStateFlow: MutableStateFlow<UiModelState<T>>,
        cache : Boolean = false
    ) {
        // Taken here, before the coroutine starts, and attached to any mError that a later
        // response carries.
        val trace = getStackTraceString()
        // Only cache true with a succeeded state skips the work: cache false always reloads, and
        // cache true with Loading or Error reloads too.
        if(!(mutableStateFlow.value.getSucceeded() && cache)) {
            viewModelScope.launch {
                mutableStateFlow.value = UiModelState.Loading
                input.doOnError {
                    mutableStateFlow.value = UiModelState.Error(it)
                }.collect {
                    // Branch order matters: data wins even if mError is also set, and a response
                    // with neither becomes UnknownError.
                    when {
                        it.data != null -> {
                            mutableStateFlow.value = UiModelState.Success(
                                it.data!!,
                                it.meta,
                                it.metas
                            )
                        }
                        it.mError != null -> {
                            // apply changes the error object itself, writing the call-site trace
                            // into it before it is published.
                            mutableStateFlow.value = UiModelState.Error(it.mError!!.apply {
                                this.trace = trace
                            })
                        }
                        else -> {
                            mutableStateFlow.value = UiModelState.Error(LemuneError.UnknownError)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as the overload above, plus an optional callback run once per collected response
     * and once from doOnError. In the failure branches it runs before the state is set, and in the
     * data branch after.
     */
    protected fun<T> flowWrapper(
        input: Flow<Response<T>>,
        mutableStateFlow: StateFlowObj<T>,
        cache : Boolean = false,
        ignoreLoading : Boolean = false,
        isSuccessOperation : ((success : Boolean) -> Unit)? = null
    ) {
        val trace = getStackTraceString()
        if(!(mutableStateFlow.mutableState.value.getSucceeded() && cache)) {
            // The launched Job goes to addToStack, which controls whether it counts as visible
            // loading.
            viewModelScope.launch {
                mutableStateFlow.mutableState.value = UiModelState.Loading
                input.doOnError {
                    mutableStateFlow.mutableState.value = UiModelState.Error(it)
                    isSuccessOperation?.invoke(false)
                }.collect {
                    when {
                        it.data != null -> {
                            mutableStateFlow.mutableState.value = UiModelState.Success(
                                it.data!!,
                                it.meta,
                                it.metas
                            )
                            isSuccessOperation?.invoke(true)
                        }
                        it.mError != null -> {
                            isSuccessOperation?.invoke(false)
                            mutableStateFlow.mutableState.value = UiModelState.Error(it.mError!!.apply {
                                this.trace = trace
                            })
                        }
                        else -> {
                            isSuccessOperation?.invoke(false)
                            mutableStateFlow.mutableState.value = UiModelState.Error(LemuneError.UnknownError)
                        }
                    }
                }
            }.addToStack(ignoreLoading)

        }
    }

    // Keeps the job on the repository's loading stack until it completes.
    private fun Job.addToStack(ignoreLoading : Boolean) {
        // Jobs with ignoreLoading never enter the stack, so background reloads don't show up in
        // loadingListLiveData.
        if(ignoreLoading)
            return
        dataRepository.loadingStack.add(this)
        // postValue works from any thread, which matters because invokeOnCompletion handlers may
        // run on whichever thread finishes the job.
        dataRepository.loadingListLiveData.postValue(dataRepository.loadingStack)
        // Runs on normal completion, on failure and on cancellation when viewModelScope is
        // cleared, so finished jobs leave the stack.
        invokeOnCompletion {
            dataRepository.loadingStack.remove(this)
            dataRepository.loadingListLiveData.postValue(dataRepository.loadingStack)
        }
    }

    /**
     * Task overloads have no cache and no loading stack. Any failure becomes GeneralLemuneAppError
     * holding only the call-site trace.
     */
    protected fun<T> flowWrapper(
        input: Task<T>,
        mutableStateFlow: MutableStateFlow<UiModelState<T>>
    ) {
        val trace = getStackTraceString()
        mutableStateFlow.value = UiModelState.Loading
        input
            .addOnSuccessListener {
                mutableStateFlow.value = UiModelState.Success(it)
            }
            .addOnFailureListener {
                mutableStateFlow.value = UiModelState.Error(
                    LemuneAppError.GeneralLemuneAppError(
                        trc = trace
                    )
                )
            }
    }

    protected fun<T> flowWrapper(
        input: Task<T>,
        mutableStateFlow: StateFlowObj<T>
    ) {
        val trace = getStackTraceString()
        mutableStateFlow.mutableState.value = UiModelState.Loading
        input
            .addOnSuccessListener {
                mutableStateFlow.mutableState.value = UiModelState.Success(it)
            }
            .addOnFailureListener {
                mutableStateFlow.mutableState.value = UiModelState.Error(
                    LemuneAppError.GeneralLemuneAppError(
                        trc = trace
                    )
                )
            }
    }

    /**
     * Both are direct pass-throughs to the repository for subclasses and their views.
     */
    fun activeCheckoutExists() = dataRepository.isCheckoutCreated()

    fun getContactUrl() = dataRepository.getContactUrl()
}
