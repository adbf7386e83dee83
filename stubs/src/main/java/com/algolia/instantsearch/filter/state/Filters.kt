// Stand-in for Algolia InstantSearch's filter state type (not served); the app only declares it.
package com.algolia.instantsearch.filter.state

interface Filters
