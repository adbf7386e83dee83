/*
 * Numbers the tab positions from 0 to 3, from home to profile.
 */
package com.selroza.domain.enums

enum class TabEnum (val value: Int) {
    HOME_TAB(0),
    SEARCH_TAB(1),
    FAVORITE_TAB(2),
    PROFILE_TAB(3)
}
