/*
 * One selectable language row: its code, selection flag and name.
 */
package com.selroza.common.utils.dialog

import com.selroza.domain.enums.LanguageCode

data class Language(
    val raw: LanguageCode,
    var selected: Boolean,
    val displayName: String
)
