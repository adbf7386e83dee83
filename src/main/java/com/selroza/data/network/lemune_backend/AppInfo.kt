/*
 * Supplies the language, OS and app version that HeaderInterceptor puts on requests.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.enums.LanguageCode

interface AppInfo {
    val currentLang: LanguageCode
    val OS: String
    val appVersionName: String
}
