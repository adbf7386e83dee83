/*
 * Sorts home screen sections by their order field, lowest first, so a section with order 1 comes
 * before one with order 3.
 */
package com.selroza.home.ui.home

import com.selroza.domain.models.general.HomeScreenSection

class HomeScreenSectionOrderComparator<T> : Comparator<HomeScreenSection> {

    override fun compare(a: HomeScreenSection, b: HomeScreenSection): Int = compareValues(a.order, b.order)
}
