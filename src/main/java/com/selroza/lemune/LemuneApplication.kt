/*
 * Starts the app-wide services when the process is created. It boots Koin dependency injection
 * first, then brings up New Relic monitoring, Timber logging, Firebase, Lokalise translations,
 * Logsene, Adjust attribution and Notificare push messaging in a fixed order. The two injected
 * fields resolve lazily through Koin, so they must not be read before startKoin runs. New Relic
 * starts only when the repository reports it enabled. Adjust is fed activity resume and pause
 * events through a registered lifecycle callback. The companion exposes the application's
 * Resources to code that has no Context.
 */
package com.selroza.lemune

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.os.Bundle
import android.util.Log

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.android.libraries.places.api.Places
import com.google.firebase.FirebaseApp
import com.lokalise.sdk.Lokalise
import com.newrelic.agent.android.NewRelic
import com.brivavio.logseneandroid.Logsene
import com.selroza.data.di.serviceModule
import com.selroza.domain.repos.DataRepository
import com.selroza.framework.analytics.LemNotificareManager
import com.selroza.framework.di.frameworkModule
import com.selroza.lemune.di.appModule

import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext

import timber.log.Timber

class LemuneApplication : Application() {

    /**
     * Resolved from Koin on first access, which happens in startNewRelic after the container is
     * started.
     */
    private val dataRepository: DataRepository by inject()
    private val notificareManager: LemNotificareManager by inject()

    companion object {
        // Assigned in onCreate before the other services start; reading it earlier throws
        // UninitializedPropertyAccessException.
        lateinit var appResources: Resources
    }

    override fun onCreate() {
        Places.initialize(applicationContext, "YOUR_PLACES_API_KEY")
        super.onCreate()
        appResources = resources
        // Must come before startNewRelic and launchNotificare, because both read fields injected
        // from this container.
        GlobalContext.startKoin {
            androidContext(this@LemuneApplication)
            modules(listOf(appModule, serviceModule,frameworkModule))
        }
        startNewRelic()
        Timber.plant(Timber.DebugTree())
        FirebaseApp.initializeApp(this)
        initLokalise("YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID")
        // Init Brivavio Logsene
        Logsene.init(this)
        adjustInit()
        launchNotificare()
    }

    private fun startNewRelic() {
        if (dataRepository.checkNewRelicEnabled()){
            NewRelic.withApplicationToken(
                "YOUR_NEW_RELIC_APP_TOKEN"
            ).start(this)
            Log.d("LEM_APP","Started New Relic")
        }else {
            Log.d("LEM_APP","New Relic Disabled")
        }
    }
    private fun launchNotificare(){
        notificareManager.launch()
    }
    private fun initLokalise(sdkToken: String, projectId: String) {
        Lokalise.init(this, sdkToken, projectId)
        // Non-release builds receive pre-release translations; release builds receive only
        // published ones.
        Lokalise.setPreRelease(!BuildConfig.IS_RELEASE)
        Lokalise.updateTranslations()
    }
    private fun adjustInit(){
        // Define adjust config
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION // production
        // Always reports to the production environment, whatever the build type.
        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", environment)
        // Start Adjust SDK
        Adjust.onCreate(config)

        // init lifecycle callbacks
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    /**
     * Adjust is told only about resume and pause, which it uses to track sessions; the remaining
     * callbacks do nothing.
     */
    private class AdjustLifecycleCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {}
        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {}

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {}

        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivityStarted(activity: Activity) {}
    }

}
