// Stand-in for Algolia InstantSearch's highlighted string (not served).
package com.algolia.instantsearch.core.highlighting

/** A text split into parts, each marked as matched (highlighted) or not. */
data class HighlightedString(val tokens: List<Token>) {
    data class Token(val content: String, val highlighted: Boolean)

    companion object {
        /** Splits [tagged] at the [preTag]/[postTag] pairs that mark the matches. */
        fun parse(tagged: String, preTag: String = "<em>", postTag: String = "</em>"): HighlightedString {
            val tokens = mutableListOf<Token>()
            var from = 0
            while (from < tagged.length) {
                val open = tagged.indexOf(preTag, from)
                val close = if (open < 0) -1 else tagged.indexOf(postTag, open + preTag.length)
                if (close < 0) {
                    tokens += Token(tagged.substring(from), false)
                    break
                }
                if (open > from) tokens += Token(tagged.substring(from, open), false)
                tokens += Token(tagged.substring(open + preTag.length, close), true)
                from = close + postTag.length
            }
            return HighlightedString(tokens)
        }
    }
}
