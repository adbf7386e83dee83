/*
 * OkHttp interceptor that adds language, platform, OS and app version headers, read from AppInfo
 * on every request, then passes the request on.
 */
package com.selroza.data.network.lemune_backend

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import okhttp3.Interceptor
import okhttp3.Response

const val HEADER_ACCEPT_LANGUAGE = "Skel-Accept-Language"
const val HEADER_PLATFORM = "Skel-Platform"
const val HEADER_OS_VERSION = "Skel-OS-Version"
const val HEADER_APP_VERSION = "Skel-Fix-Version"

class HeaderInterceptor(
    private val appInfo: AppInfo,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder = chain.request().newBuilder()

        // addHeader appends rather than replaces; only the first of currentLang.keys is sent, and
        // first() throws if keys is empty.
        requestBuilder.addHeader(HEADER_ACCEPT_LANGUAGE, appInfo.currentLang.keys.first())
        requestBuilder.addHeader(HEADER_PLATFORM, "Android")
        requestBuilder.addHeader(HEADER_OS_VERSION, appInfo.OS)
        requestBuilder.addHeader(HEADER_APP_VERSION, appInfo.appVersionName)

        // Built through New Relic so the request is tracked by its instrumentation
        return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))
    }
}
