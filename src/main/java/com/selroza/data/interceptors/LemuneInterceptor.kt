/*
 * Adds the cached user access token as a JWT Authorization header to each outgoing OkHttp request
 * and turns request failures into domain errors. Because intercept is not a suspend function, the
 * token is read from MemCache by blocking the calling thread with runBlocking.
 */
package com.selroza.data.interceptors

import com.selroza.data.datasources.MemCache
import com.selroza.domain.error.NetworkError
import com.selroza.domain.error.SaleorError
import com.selroza.domain.utils.sendToCrashlytics
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.SocketTimeoutException

class LemuneInterceptor(private val memCache: MemCache) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        val authToken = runBlocking { memCache.getUserAccessToken() }
        // Attach the cached user token only when one is present
        if (!authToken.isNullOrEmpty()) {
            requestBuilder.addHeader("Authorization", "JWT $authToken")
        }
        // Rebuilding with the original method and body leaves the added header as the only change.
        val request = requestBuilder
            .method(originalRequest.method, originalRequest.body)
            .build()
        return try {
            chain.proceed(request)
        } catch (e: Exception) {
            // Every failure is reported before mapping. SocketTimeoutException is an IOException,
            // so its branch must stay above the IOException one.
            e.sendToCrashlytics("interceptor: Http Client Error")
            // Map transport failures to domain errors
            throw when (e) {
                is SocketTimeoutException -> NetworkError.NetworkTimeoutError
                is IOException -> SaleorError.ServiceUnavailableError
                else -> NetworkError.GeneralNetworkError
            }
        }
    }

}
