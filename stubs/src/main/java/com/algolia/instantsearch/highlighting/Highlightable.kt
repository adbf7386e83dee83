// Stand-in for Algolia InstantSearch's Highlightable (not served): reads a hit's _highlightResult.
package com.algolia.instantsearch.highlighting

import com.algolia.instantsearch.core.highlighting.HighlightedString
import com.algolia.search.model.Attribute
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

interface Highlightable {
    val _highlightResult: JsonObject?

    /** The attribute's highlighted value; empty when the hit has none. */
    fun getHighlight(attribute: Attribute, preTag: String = "<em>", postTag: String = "</em>"): HighlightedString {
        val value = (_highlightResult?.get(attribute.raw) as? JsonObject)?.get("value") as? JsonPrimitive
        return HighlightedString.parse(value?.content.orEmpty(), preTag, postTag)
    }
}
