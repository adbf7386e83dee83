/*
 * Wraps a Preferences DataStore with a blocking string read and a suspending string write.
 */
package com.selroza.data.managers

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class PreferencesManager(private val dataStore: DataStore<Preferences>) {

    /**
     * It blocks until the store emits its first snapshot and returns defValue when the key is
     * absent.
     */
    fun getString(key: Preferences.Key<String>, defValue: String): String {
        return runBlocking {
            dataStore.data.first()[key] ?: defValue
        }
    }

    /**
     * Suspends until the edit completes.
     */
    suspend fun putString(key: Preferences.Key<String>, value: String) {
        dataStore.edit { it[key] = value }
    }

}
