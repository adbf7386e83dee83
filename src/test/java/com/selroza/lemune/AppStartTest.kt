/*
 * Checks that a fresh launch with no signed-in user ends on the login screen, both as the shown
 * fragment and as the tab's navigation destination.
 */
package com.selroza.lemune

import com.selroza.login.ui.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LemuneApplication::class)
class AppStartTest {
    @get:Rule
    val app = StandInApp()

    @Test
    fun newUserLandsOnTheLoginScreen() {
        val activity = app.launch()
        app.waitUntil { app.screen() is LoginFragment }
        // The optional chain gives null if no controller is set, which fails the assertion.
        assertEquals(R.id.loginFragment, activity.currentNavController?.value?.currentDestination?.id)
    }
}
