/*
 * Runs an action on the main dispatcher in a new, unowned coroutine scope.
 */
package com.selroza.domain.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun runOnMainThread(action: () -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        action.invoke()
    }
}
