/*
 * Draws a bold title from a string resource, then wraps the names into a FlowRow. Each name
 * becomes one RecentItem, in list order. An empty list still shows the title with an empty row
 * beneath it. The opt-in is needed because FlowRow is marked experimental.
 */
package com.selroza.search.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selroza.framework.inbox.toColor
import com.selroza.search.R

/**
 * The most popular product names as chips under a title, laid out like RecentSearch; a tap
 * hands the name to onClicked.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MostPopular(
    model: List<String>,
    onClicked: (String) -> Unit
) {
    Column {
        Text(
            text = stringResource(R.string.scr_search_title_most_popular),
            color = "#212121".toColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(start = 17.dp, top = 16.dp)
        )
        // The 17.dp horizontal padding matches the title's 17.dp start inset, so the chips line up
        // under the title text.
        FlowRow(
            modifier = Modifier
                .padding(top = 15.dp)
                .padding(horizontal = 17.dp),
        ) {
            // Duplicate names produce duplicate chips. onClicked is passed unchanged to every chip
            // as onRecentSearchSelected.
            for (name in model) {
                RecentItem(text = name, onRecentSearchSelected = onClicked)
            }
        }
    }
}
