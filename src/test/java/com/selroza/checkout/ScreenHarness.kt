/*
 * Hosts one screen in a Robolectric activity with global Koin dependencies. Recorder builds a
 * dynamic proxy for an interface that logs each call by method name with its arguments and answers
 * from per-name lambdas. ScreenHarness starts Koin with those proxies, the given repository and
 * the view-model module, creates the activity lazily, adds fragments to it and reads back
 * navigation calls.
 */
package com.selroza.checkout

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.firebase.analytics.FirebaseAnalytics
import com.selroza.common.databinding.DialogErrorBinding
import com.selroza.common.handlers.IBottomNavigationHandler
import com.selroza.common.handlers.IEventManager
import com.selroza.common.handlers.IFlowManager
import com.selroza.common.handlers.INavigationHandler
import com.selroza.common.ui.BaseActivity
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.repos.DataRepository
import com.selroza.framework.analytics.LemEventManager
import java.lang.reflect.Proxy
import java.time.Duration
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Records the calls made on an interface; answers come from [answers], else a default value. */
class Recorder<T : Any>(type: Class<T>) {
    val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Answers are keyed by method name alone, so overloads of one name share a lambda, which
     * receives whatever arguments that overload got.
     */
    val answers = mutableMapOf<String, (List<Any?>) -> Any?>()

    /**
     * equals, hashCode and toString are answered by identity and the type name and are never
     * recorded, so calls holds only interface methods.
     */
    @Suppress("UNCHECKED_CAST")
    val proxy: T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
        val arguments = args?.toList().orEmpty()
        when (method.name) {
            "equals" -> self === arguments[0]
            "hashCode" -> System.identityHashCode(self)
            "toString" -> type.simpleName
            else -> {
                calls += method.name to arguments
                // With no answer, primitive boolean, int and long returns get false, 0 and 0L.
                // Every other type gets null, which the proxy cannot return for other primitives
                // such as float, so those methods need an entry in answers.
                answers[method.name]?.invoke(arguments) ?: when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    java.lang.Long.TYPE -> 0L
                    else -> null
                }
            }
        }
    } as T

    /**
     * Gives the argument list of each recorded call to that name, in call order, or an empty list
     * if it was never called.
     */
    fun called(name: String) = calls.filter { it.first == name }.map { it.second }
}

class HostActivity : BaseActivity<DialogErrorBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.selroza.common.R.style.Theme_Base)
        super.onCreate(savedInstanceState)
    }
}

/**
 * Hosts a screen the way MainActivity does: Koin hands out the handlers, the repository and the
 * screen's view model, and a recorder stands in for the flow manager (MainViewModel), whose
 * results the tests hand to the screen through its IFlowHandler callbacks.
 */
class ScreenHarness(repository: DataRepository, viewModels: Module) : AutoCloseable {
    val flow = Recorder(IFlowManager::class.java)
    val navigation = Recorder(INavigationHandler::class.java)

    init {
        // Koin is started globally, so only one harness may be open at a time; close stops it so
        // the next one can start.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single { flow.proxy }
                single { navigation.proxy }
                // These two recorders are not kept, so calls on the bottom navigation handler and
                // the event manager are accepted but cannot be inspected.
                single { Recorder(IBottomNavigationHandler::class.java).proxy }
                single { Recorder(IEventManager::class.java).proxy }
                single { repository }
                single { UIHelper(get()) }
                single { LemEventManager(FirebaseAnalytics.getInstance(get())) }
            }, viewModels)
        }
    }

    /**
     * The activity is built on first use, after init has already started Koin.
     */
    val activity: HostActivity by lazy {
        Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    fun <F : Fragment> show(fragment: F, args: Bundle? = null): F {
        fragment.arguments = args
        // Puts a NavController on the content view so navigation lookups from the fragment find
        // one.
        Navigation.setViewNavController(activity.requireViewById(android.R.id.content), NavController(activity))
        // commitNow adds the fragment synchronously; idle then runs what its creation posted to
        // the main looper.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /** Runs what is queued on the main thread after the given time, e.g. past a click throttle. */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The second argument of each navigate call is taken as its destination; any other type there
     * throws ClassCastException.
     */
    fun destinations() = navigation.called("navigate").map { it[1] as NavDestination }

    inline fun <reified D : DialogFragment> dialog(fragment: Fragment): D? =
        fragment.childFragmentManager.fragments.filterIsInstance<D>().lastOrNull()

    override fun close() {
        stopKoin()
    }
}
