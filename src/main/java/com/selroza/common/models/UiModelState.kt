/*
 * Models the four states a UI load can be in; Success carries data with optional meta, Error an
 * optional error, while Loading and None carry nothing.
 */
package com.selroza.common.models

import com.selroza.domain.error.LemuneError
import com.selroza.domain.models.Meta

import java.util.HashMap

/*
 * Sealed class: UiModel State
 */
sealed class UiModelState<out R> {

    override fun toString(): String {
        // Exhaustive over the sealed subclasses, so adding one forces a new branch here.
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=\$$error]"
            Loading -> "Loading"
            None -> "Pending State"
        }
    }

    data class Success<out T>(
        val data: T,
        val meta: Meta? = null,
        val metas: HashMap<String, Meta>? = null
    ) : UiModelState<T>()

    data class Error(val error: LemuneError?) : UiModelState<Nothing>()

    object Loading : UiModelState<Nothing>()

    object None : UiModelState<Nothing>()
}
