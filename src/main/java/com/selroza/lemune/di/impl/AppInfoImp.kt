/*
 * Supplies the network layer's AppInfo with request details: the language from settings, the
 * Android API level as the OS value, and a fixed version name.
 */
package com.selroza.lemune.di.impl

import android.os.Build

import com.selroza.data.network.lemune_backend.AppInfo
import com.selroza.domain.enums.LanguageCode
import com.selroza.domain.repos.SettingsRepository

class AppInfoImp(private val settingsRepository: SettingsRepository) : AppInfo {

    override val currentLang: LanguageCode get() {
        return settingsRepository.getLanguageCode()
    }

    /**
     * The numeric API level as text, for example "33", not a release name.
     */
    override val OS: String get() {
        return Build.VERSION.SDK_INT.toString()
    }

    override val appVersionName: String get() {
        return "1.12.0"
    }
}
