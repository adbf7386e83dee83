package com.selroza.common.models

// Function forms of the data and succeeded properties of UiModelStateKt, as the callers write them.

fun <T> UiModelState<T>.getData(): T? = data

fun UiModelState<*>.getSucceeded(): Boolean = succeeded
