/*
 * Renders a recent-searches section with a header row holding a bold title and a clear action,
 * followed by a wrapping group of pill-shaped chips, one per string. The composables keep no state
 * of their own: the caller owns the list and both callbacks, and RecentSearch hands each string to
 * RecentItem, whose tap passes that string back to the caller.
 */
package com.selroza.search.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selroza.framework.inbox.toColor
import com.selroza.search.R

/**
 * @usage- Use it to show top recent search.
 * @param recentSearches - List of previous search items used to populate the
 * recent search UI.
 * @param onRecentSearchSelected - Callback triggered when a user taps a recent
 * search item.
 * @param onClear - Callback invoked when the "Clear" button is pressed.
 */

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RecentSearch(
    recentSearches: List<String>,
    onRecentSearchSelected: (String) -> Unit,
    onClear: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(top = 16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(R.string.scr_search_title_recent_searches),
                color = "#212121".toColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(start = 17.dp)
            )
            // Weight 1f claims all leftover width in the Row, which pushes the clear label to the
            // right edge.
            Spacer(modifier = Modifier.weight(1f))
            // Padding sits before clickable, so the 17dp end gap lies outside the tappable area
            // and only the text bounds respond to taps.
            Text(
                text = stringResource(R.string.scr_search_btn_clear),
                color = "#727D8F".toColor(),
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(end = 17.dp)
                    .clickable(onClick = onClear)
            )
        }
        // FlowRow moves chips to a new line when the current one is full; the two paddings stack
        // to 15dp above and 17dp on each side.
        FlowRow(
            modifier = Modifier
                .padding(top = 15.dp)
                .padding(horizontal = 17.dp),
        ) {
            // Strings become chips in list order, duplicates included; an empty list leaves the
            // flow empty while the header still shows.
            for (i in recentSearches) {
                RecentItem(
                    text = i,
                    onRecentSearchSelected = onRecentSearchSelected
                )
            }
        }
    }
}

@Composable
fun RecentItem(
    text: String,
    onRecentSearchSelected: (String) -> Unit
) {
    // The outer 8dp by 4dp padding comes first, so it sits outside both the tap area and the
    // border and spaces neighbouring chips apart; 50 percent corners make the ends fully round.
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .clickable(onClick = { onRecentSearchSelected(text) })
            .border(
                border = BorderStroke(1.dp, "#727D8F".toColor()),
                shape = RoundedCornerShape(50)
            ),
        contentAlignment = Alignment.Center
    ) {
        // A single line with ellipsis cuts off a query wider than the row instead of wrapping it,
        // and the inner padding keeps the text off the border.
        Text(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 4.dp),
            text = text, color = "#727D8F".toColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

}
