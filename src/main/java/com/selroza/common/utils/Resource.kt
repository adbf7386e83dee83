/*
 * Models a load's state: Success with data, Loading with optional data, or Error with a cause.
 */
package com.selroza.common.utils

sealed class Resource<T> {
    abstract val data: T?

    data class Success<T>(override val data: T) : Resource<T>()
    data class Loading<T>(override val data: T? = null) : Resource<T>()
    data class Error<T>(override val data: T? = null, val cause: Throwable) : Resource<T>()
}
