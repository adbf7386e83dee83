package com.selroza.common.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Wrapper for AnimatedVisibility API (which usually uses Boolean visibility flag)
 * to be used safely with nullable objects.
 */
@Composable
fun <T> SafeAnimatedVisibility(
    nullableArgument: T?,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandIn(),
    exit: ExitTransition = shrinkOut() + fadeOut(),
    label: String = "SafeAnimatedVisibility",
    forgetArgAfterDispose: Boolean = false,
    content: @Composable AnimatedVisibilityScope.(T) -> Unit,
) {
    // We use mutable state to be able to forget object when
    // we want to keep it until visibility animation completes
    val safeArg = remember { mutableStateOf(nullableArgument) }
    // If the object becomes non-null, immediately handle it.
    LaunchedEffect(nullableArgument) {
        // Only non-null values are stored, so during the exit animation content keeps drawing the
        // last object instead of disappearing abruptly.
        if (nullableArgument != null) safeArg.value = nullableArgument
    }

    // Starting from the current visibility means an already non-null argument shows without an
    // enter animation; targetState is reassigned on every recomposition.
    val visibleState = remember { MutableTransitionState(nullableArgument != null) }
        .apply { targetState = nullableArgument != null }

    AnimatedVisibility(
        visibleState = visibleState,
        modifier = modifier,
        enter = enter,
        exit = exit,
        label = label
    ) {
        // Delegate nullability to the content only.
        val current = safeArg.value
        // The stored value starts as the first argument and may be forgotten, so it can be null
        // here.
        if (current != null) content(current)
    }

    // When we explicitly want to forget object after it disappears completely
    if (forgetArgAfterDispose && !visibleState.currentState && !visibleState.targetState) {
        // Runs only once the exit has settled at hidden; a later non-null argument is stored again
        // by the effect.
        safeArg.value = null
    }
}
