package com.selroza.lemune.di.impl

import android.os.Build

import com.selroza.data.network.lemune_backend.AppInfo
import com.selroza.domain.enums.LanguageCode
import com.selroza.domain.repos.SettingsRepository

class AppInfoImp(private val settingsRepository: SettingsRepository) : AppInfo {

    override fun getCurrentLang(): LanguageCode {
        return settingsRepository.getLanguageCode()
    }

    override fun getOS(): String {
        // This is the API level number, for example "33", not the release name.
        return Build.VERSION.SDK_INT.toString()
    }

    override fun getAppVersionName(): String {
        // A literal value that does not follow the build's version.
        return "1.12.0"
    }
}
