/*
 * Shows a single-line search field inside an elevated Surface, bound to an Algolia InstantSearch
 * SearchBoxState. The public LemuneSearchBar only forwards to the private LemuneSearchBox, which
 * supplies default colors, a search icon and a clear icon. Each keystroke writes the text into the
 * state and reports it with submit false. The keyboard's search action sends the current query
 * again with submit true. The clear icon resets the state and then calls onClear.
 */
package com.selroza.search.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import com.selroza.search.R

@Composable
fun LemuneSearchBar(
    modifier: Modifier,
    searchBoxState: SearchBoxState,
    onValueChange: ((to: String, submit: Boolean) -> Unit)? = null,
    onClear: () -> Unit,
) {
    LemuneSearchBox(
        modifier = modifier,
        state = searchBoxState,
        onValueChange = onValueChange,
        onClear = onClear,
    )
}

/**
 * The default trailingIcon captures the same state and onClear passed here, so a caller who
 * supplies its own trailingIcon also loses the built-in clearing behaviour.
 */
@Composable
private fun LemuneSearchBox(
    modifier: Modifier = Modifier,
    state: SearchBoxState = SearchBoxState(),
    onValueChange: ((to: String, submit: Boolean) -> Unit)? = null,
    onClear: () -> Unit,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    placeHolderText: String = stringResource(id = R.string.scr_6_0_search_title_screen),
    colors: TextFieldColors = lemuneDefaultSearchBoxColors(),
    leadingIcon: @Composable (() -> Unit)? = { LemuneDefaultLeadingIcon() },
    trailingIcon: @Composable (() -> Unit)? = { LemuneDefaultTrailingIcon(state, onClear) },
    elevation: Dp = 1.dp,
) {
    Surface(modifier = modifier, shadowElevation = elevation) {
        // In both handlers the state is written before the optional callback runs, so a callback
        // that reads state.query sees the new text; merging TextDecoration.None removes any
        // underline or strike-through inherited from LocalTextStyle.
        TextField(
            value = state.query,
            singleLine = true,
            colors = colors,
            onValueChange = {
                state.setText(it)
                onValueChange?.invoke(it, false)
            },
            enabled = enabled,
            textStyle = textStyle.merge(TextStyle(textDecoration = TextDecoration.None)),
            placeholder = { Text(placeHolderText) },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                state.setText(state.query, true)
                onValueChange?.invoke(state.query, true)
            })
        )
    }
}

/**
 * Both container colors are fixed to white whatever the theme, and the indicator line is
 * transparent when focused, unfocused or disabled; focusedTextColor copies LocalContentColor with
 * its own alpha, so it equals the current content color.
 */
@Composable
private fun lemuneDefaultSearchBoxColors(
    focusedTextColor: Color = LocalContentColor.current.copy(alpha = LocalContentColor.current.alpha),
    surfaceColor: Color = MaterialTheme.colorScheme.surface,
    onSurfaceColor: Color = MaterialTheme.colorScheme.onSurface,
): TextFieldColors = TextFieldDefaults.colors(
    focusedTextColor = focusedTextColor,
    focusedContainerColor = Color.White,
    unfocusedContainerColor = Color.White,
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = Color.Transparent,
    focusedLeadingIconColor = onSurfaceColor,
    focusedPlaceholderColor = onSurfaceColor.copy(alpha = 0.2f),
)

@Composable
fun LemuneDefaultLeadingIcon() {
    // A null content description means accessibility services announce nothing for this icon.
    Icon(Icons.Filled.Search, null)
}

@Composable
private fun LemuneDefaultTrailingIcon(state: SearchBoxState, onClear: () -> Unit) {
    // The clear icon is composed only while the query is non-empty, so it disappears once the text
    // is cleared.
    if (state.query.isNotEmpty()) {
        // A null indication with its own remembered interaction source makes the tap show no
        // ripple.
        Icon(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // The state's text is reset before onClear runs.
                state.setText(null)
                onClear()
            },
            imageVector = Icons.Default.Clear,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onBackground,
        )
    }
}
