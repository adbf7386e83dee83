/*
 * Stores and reads the app's language code through PreferencesManager under one DataStore string
 * key. Reading is a plain call with a default supplied by the caller; writing suspends, so it
 * needs a coroutine.
 */
package com.selroza.data.datasources

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import com.selroza.data.managers.PreferencesManager

class PreferencesDataSource
constructor(private val preferencesManager: PreferencesManager) {
    fun getLanguageCode(defValue: String): String = preferencesManager.getString(
        PreferenceKeys.KEY_LANGUAGE_CODE,
        defValue
    )

    suspend fun setLanguageCode(value: String) {
        preferencesManager.putString(PreferenceKeys.KEY_LANGUAGE_CODE, value)
    }

    object PreferenceKeys {
        val KEY_LANGUAGE_CODE: Preferences.Key<String> = stringPreferencesKey("LanguageCode")
    }
}
