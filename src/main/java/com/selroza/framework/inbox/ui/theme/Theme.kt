/*
 * Picks a light or dark Material 3 color scheme built from two purples and wraps Compose content
 * in it.
 */
package com.selroza.framework.inbox.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val Purple = Color(0xFF9A28DD)
private val PurpleLight = Color(0xFFD9A6F5)

/**
 * The light scheme makes the deeper purple primary; the dark scheme swaps the two roles.
 */
private val LightColors = lightColorScheme(primary = Purple, secondary = PurpleLight)
private val DarkColors = darkColorScheme(primary = PurpleLight, secondary = Purple)

/** The app's Material 3 theme for its Compose screens, in the brand purple. */
@Composable
fun LemuneTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // darkTheme defaults to the system setting, so callers pass it only to force a mode.
    MaterialTheme(colorScheme = if (darkTheme) DarkColors else LightColors, content = content)
}
