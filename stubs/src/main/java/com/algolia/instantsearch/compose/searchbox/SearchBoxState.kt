// Stand-in for Algolia InstantSearch Compose's search box state (not served).
package com.algolia.instantsearch.compose.searchbox

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The search box's text as Compose state; null clears it. */
class SearchBoxState(query: String = "") {
    var query: String by mutableStateOf(query)
        private set

    /** A submit needs nothing more here: the app runs the search from its own callback. */
    @Suppress("UNUSED_PARAMETER")
    fun setText(text: String?, isSubmit: Boolean = false) {
        query = text.orEmpty()
    }
}
