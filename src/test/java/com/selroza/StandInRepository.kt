/*
 * Builds the app's real data repository for Robolectric tests against the given REST and GraphQL
 * URLs, and waits for a view-model state to finish. The cache stores the URLs first. A private
 * Koin application then gives the cache and a fixed English app info to the service module, and
 * the repository takes one dependency from it. close ends that Koin application.
 */
package com.selroza

import android.content.Context
import android.os.Looper
import com.selroza.common.models.StateFlowObj
import com.selroza.common.models.UiModelState
import com.selroza.data.datasources.MemCache
import com.selroza.data.di.serviceModule
import com.selroza.data.network.lemune_backend.AppInfo
import com.selroza.data.network.lemune_backend.LemuneBackendService
import com.selroza.data.network.remote_config.RemoteConfigUtils
import com.selroza.data.repos.DataRepositoryImpl
import com.selroza.domain.enums.LanguageCode
import com.selroza.domain.repos.SettingsRepository
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.Closeable

/** The app's repository over its services, with the stored environment URLs pointing at [restUrl] and [graphqlUrl]. */
class StandInRepository(restUrl: String, graphqlUrl: String) : Closeable {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The URLs are written when the cache is built, before the Koin modules and the repository
     * below are created.
     */
    val memCache = MemCache(context.getSharedPreferences("screens-test", Context.MODE_PRIVATE))
        .apply { setEnvironmentUrls(restUrl, graphqlUrl) }
    private val appInfo = object : AppInfo {
        override val currentLang = LanguageCode.English
        override val OS = "35"
        override val appVersionName = "1.12.0"
    }
    private val settings = object : SettingsRepository {
        override fun getLanguageCode() = LanguageCode.English
        override suspend fun setLanguageCode(languageCode: LanguageCode) = Unit
    }
    /**
     * koinApplication makes a standalone Koin instance rather than the global one, so it cannot
     * clash with startKoin in a harness, and only close ends it.
     */
    private val koin = koinApplication {
        modules(module { single { memCache }; single<AppInfo> { appInfo } }, serviceModule)
    }
    val repository = DataRepositoryImpl(
        settings, koin.koin.get(), memCache, LemuneBackendService(restUrl, appInfo, context), RemoteConfigUtils
    )

    override fun close() = koin.close()
}

/** Runs the main looper until the view model's call has finished, then gives its outcome (other than [previous]). */
fun <T> StateFlowObj<T>.awaitResult(previous: UiModelState<T>? = null): UiModelState<T> {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        val state = state.value
        // The check is by identity, so a newly published state ends the wait even if it equals the
        // old one, while the exact object passed as previous does not; Loading keeps the loop
        // going.
        if ((state is UiModelState.Success || state is UiModelState.Error) && state !== previous) return state
        // The sleep lets other threads progress between rounds; the deadline counts wall time, so
        // the 10 s covers looper runs and sleeps together.
        Thread.sleep(10)
    }
    throw AssertionError("no result within 10 s")
}
