/*
 * Draws the grid cell for one index: the TopUpValue at that position is shown by TopUpValueBox and
 * marked selected when it equals viewState.selectedCard.
 */
package com.selroza.wallet.wallettopup

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class WalletTopUpListItemContent(
    private val items: List<TopUpValue>,
    private val viewState: WalletTopUpViewState,
    private val eventProcessor: (WalletTopUpEvent) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val value = items[index]
        val selected = value == viewState.selectedCard
        // The remembered click handler is rebuilt only when eventProcessor or value changes, not
        // on every recomposition.
        TopUpValueBox(
            value,
            selected,
            remember(eventProcessor, value) { WalletTopUpListValueClick(eventProcessor, value) },
        )
    }
}
