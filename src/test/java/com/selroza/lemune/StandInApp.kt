package com.selroza.lemune

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.selroza.common.utils.constants.Constants
import com.selroza.data.datasources.MemCache
import com.selroza.data.di.serviceModule
import com.selroza.framework.di.frameworkModule
import com.selroza.lemune.di.appModule
import com.selroza.lemune.ui.MainActivity
import com.selroza.stubs.server.StandInServers
import java.time.Duration
import org.junit.rules.ExternalResource
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.context.unloadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The host's part, for the tests and the start command: starts the stand-in servers, stores them
 * as the app's environment URLs in the app Robolectric created, rebuilds the app's Koin modules
 * over them as the environment switch does, and launches MainActivity. A JUnit rule for test
 * classes with @Config(application = LemuneApplication::class): Koin is stopped and the servers
 * closed after each test.
 */
class StandInApp : ExternalResource() {
    lateinit var servers: StandInServers
    private var controller: ActivityController<MainActivity>? = null
    val activity: MainActivity get() = controller!!.get()

    public override fun before() {
        servers = StandInServers.start()
        val app = RuntimeEnvironment.getApplication()
        MemCache(app.getSharedPreferences(Constants.APP_ID, Context.MODE_PRIVATE))
            .apply { setSearchUrl(servers.searchUrl) }
            .setEnvironmentUrls(servers.restUrl, servers.graphqlUrl)
        val modules = listOf(appModule, serviceModule, frameworkModule)
        unloadKoinModules(modules)
        loadKoinModules(modules)
    }

    public override fun after() {
        controller?.pause()?.stop()?.destroy()
        // Compose keeps its frame clock on the main thread across tests: no frame may stay pending.
        idle(1000)
        stopKoin()
        servers.close()
    }

    fun launch(intent: Intent? = null): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return activity
    }

    /** Follows the app's restart (finish, then its own intent started): the old activity goes, the new one starts. */
    fun relaunch(): MainActivity {
        check(activity.isFinishing) { "the activity did not finish" }
        val intent = shadowOf(activity).nextStartedActivity ?: error("no activity started")
        controller?.pause()?.stop()?.destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return activity
    }

    /** Rebuilds the activity as a rotation of the device does. */
    fun recreate(): MainActivity {
        controller!!.recreate()
        idle()
        return activity
    }

    /** Runs the main looper on Robolectric's clock; [millis] later tasks included. */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Waits in real time too, for work on other threads (the splash's timer, the servers). */
    fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle(100)
            if (condition()) return
            check(System.currentTimeMillis() < end) { "not reached within $timeoutMillis ms" }
            Thread.sleep(20)
        }
    }

    /** The screen shown in the current tab. */
    fun screen(): Fragment? = activity.supportFragmentManager.primaryNavigationFragment
        ?.let { it as? NavHostFragment }?.childFragmentManager?.primaryNavigationFragment

    /** The texts on screen, in layout order. */
    fun texts(view: View = activity.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
