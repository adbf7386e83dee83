/*
 * Lists the three kinds of toast message: success, warning and failure.
 */
package com.selroza.domain.models.general

enum class ToastType {
    TOAST_SUCCESS,
    TOAST_WARNING,
    TOAST_FAILURE
}
