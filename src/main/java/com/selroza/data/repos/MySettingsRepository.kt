/*
 * Keeps the app's language in the preferences data source: reads hand it a key derived from the
 * device locale as the default, and both reads and writes use a LanguageCode's first key.
 */
package com.selroza.data.repos

import com.selroza.data.datasources.PreferencesDataSource
import com.selroza.domain.enums.LanguageCode
import com.selroza.domain.repos.SettingsRepository
import java.util.Locale

class MySettingsRepository(
	private val preferencesDataSource: PreferencesDataSource
) : SettingsRepository {

	override fun getLanguageCode(): LanguageCode {
		val systemLang = Locale.getDefault().language
		// The system language is mapped through safeValueOf, and the first key of that result is
		// the default; first() throws if keys is empty.
		val defaultLang = LanguageCode.safeValueOf(systemLang).keys.first()
		return LanguageCode.safeValueOf(preferencesDataSource.getLanguageCode(defaultLang))
	}

	override suspend fun setLanguageCode(languageCode: LanguageCode) {
		preferencesDataSource.setLanguageCode(languageCode.keys.first())
	}
}
