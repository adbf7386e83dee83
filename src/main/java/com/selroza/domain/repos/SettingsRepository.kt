/*
 * Reads the language code synchronously and sets it from a coroutine.
 */
package com.selroza.domain.repos

import com.selroza.domain.enums.LanguageCode

interface SettingsRepository {
    fun getLanguageCode(): LanguageCode

    suspend fun setLanguageCode(languageCode: LanguageCode)
}
