/*
 * Lists the three toast display durations: short, long and indefinite.
 */
package com.selroza.domain.models.general

enum class ToastLength {
    TOAST_SHORT,
    TOAST_LONG,
    TOAST_INDEFINITE
}
