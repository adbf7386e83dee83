/*
 * Three stages a progress view can mark: done, current, ahead.
 */
package com.selroza.ui_components

enum class ProgressViewState {
    DONE,
    IN_PROGRESS,
    UPCOMING
}
