/*
 * Loading UI built from composables: a dimmed full-screen overlay with an optional looping
 * animation and text, a spinner, and a shared helper that plays a raw-resource Lottie animation.
 * Both screens delegate to RepeatingLottieAnimation, which draws the animation only outside
 * inspection mode, where previews get a placeholder or nothing.
 */
package com.selroza.common.composables

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selroza.common.R

@Composable
fun LoadingScreen(
    modifier: Modifier = Modifier,
    animationFileResource: Int? = null,
    title: String? = null,
    subTitle: String? = null,
) {
    // Half-transparent black dims whatever is behind the overlay while its content stays centered.
    Surface(color = Color.Black.copy(alpha = 0.5f)) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Only a non-null animationFileResource shows an animation. With null, no
                // animation is drawn over the dimmed overlay.
                if (animationFileResource != null) {
                    // The caller's modifier is applied to the animation here, not to the Surface
                    // or Box.
                    RepeatingLottieAnimation(modifier, animationFileResource)
                }
                // Title and subtitle are each drawn only when non-null, stacked under the
                // animation.
                title?.let { Text(it) }
                subTitle?.let { Text(it) }
            }
        }
    }
}

@Composable
fun LoadingSpinner(modifier: Modifier = Modifier) {
    val inPreview = LocalInspectionMode.current
    // Outside previews the looping raw loader animation is shown; in previews a static purple
    // indicator fixed at 70% of its arc stands in.
    if (!inPreview)
        RepeatingLottieAnimation(modifier, R.raw.lemone_loader)
    else
        CircularProgressIndicator(
            progress = 0.7f,
            modifier = Modifier.size(36.dp),
            color = colorResource(id = R.color.lem_purple)
        )
}

@Composable
fun RepeatingLottieAnimation(
    modifier: Modifier = Modifier,
    @RawRes resource: Int,
    iterations: Int = LottieConstants.IterateForever,
    inspectionPlaceHolder: (@Composable (() -> Unit))? = null
) {
    // The composition loads from the raw resource, and LottieAnimation has nothing to draw until
    // it is ready.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resource))
    // Progress runs from 0 to 1 for each pass and loops forever with the default iterations.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = iterations
    )
    // In inspection mode the placeholder is invoked if one is given; otherwise nothing is drawn.
    if (!LocalInspectionMode.current) {
        LottieAnimation(
            composition = composition,
            progress = progress,
            modifier = modifier
        )
    } else
        (inspectionPlaceHolder?.invoke())

}
