// Stand-in for the Lokalise SDK (not served): the translations are the app's own string resources.
package com.lokalise.sdk

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object Lokalise {
    private var appContext: Context? = null
    private var locale: Locale? = null

    @Suppress("UNUSED_PARAMETER")
    fun init(context: Context, sdkToken: String, projectId: String) {
        appContext = context.applicationContext
    }

    /** Pre-release bundles are a server matter; the app's own strings have none. */
    @Suppress("UNUSED_PARAMETER")
    fun setPreRelease(preRelease: Boolean) = Unit

    /** Nothing to download: the strings ship in the app's resources. */
    fun updateTranslations() = Unit

    /** Makes the language current for the process and for contexts wrapped from now on. */
    @Suppress("DEPRECATION")
    fun setLocale(languageCode: String) {
        val newLocale = Locale(languageCode)
        locale = newLocale
        Locale.setDefault(newLocale)
        appContext?.resources?.let { res ->
            res.updateConfiguration(localised(res.configuration, newLocale), res.displayMetrics)
        }
    }

    internal fun localise(base: Context): Context {
        val current = locale ?: return base
        return base.createConfigurationContext(localised(base.resources.configuration, current))
    }

    private fun localised(configuration: Configuration, locale: Locale) = Configuration(configuration).apply {
        setLocale(locale)
        setLayoutDirection(locale)
    }
}
