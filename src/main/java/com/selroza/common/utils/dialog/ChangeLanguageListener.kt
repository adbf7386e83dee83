/*
 * Callback that receives the LanguageCode chosen in the language dialog.
 */
package com.selroza.common.utils.dialog

import com.selroza.domain.enums.LanguageCode

interface ChangeLanguageListener {
    fun languageSelected(language: LanguageCode)
}
