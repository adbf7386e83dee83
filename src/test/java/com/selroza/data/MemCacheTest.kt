/*
 * Checks which MemCache values outlive the object. Values are written through one MemCache and
 * read through a new one over the same preferences file, which is how a restart is modelled here.
 * The first test also shows what clearUserData removes and keeps, and the second shows how the
 * first-launch flag and the OTP block and trial counters behave across instances.
 */
package com.selroza.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.selroza.data.datasources.MemCache
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.user.UserData
import com.selroza.domain.models.user.UserTokens
import com.selroza.domain.models.warehouse.LatLong
import com.selroza.domain.models.warehouse.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemCacheTest {

    /**
     * Both tests and every MemCache in them share this one file, so a later instance sees what an
     * earlier one wrote.
     */
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("memcache-test", Context.MODE_PRIVATE)

    @Test
    fun sessionSurvivesARestartWhileRuntimeFlagsDoNot() {
        MemCache(prefs).apply {
            setTokens(UserTokens("u1", "access", "refresh", null))
            setUserData(UserData("u1", "Ali", "Hasan", "ali@shop.example"))
            userLogin()
            setCheckoutToken("chk")
            setEnvironmentUrls("http://127.0.0.1:9/", "http://127.0.0.1:9/graphql/")
            setActiveLocation(Location(LatLong(44.3, 33.3), Address.Area("Mansour", "Hay")), false)
            setRecentSearches(listOf("milk", "bread"))
            updateOtpBlockingTimes()
            hasCart(true)
        }

        val restarted = MemCache(prefs)
        assertEquals("refresh", restarted.getRefreshToken())
        assertEquals("u1", restarted.getUserData()!!.userId)
        assertTrue(restarted.getUserIsLoggedIn())
        // A stored checkout token is what makes a checkout count as created.
        assertTrue(restarted.isCheckoutCreated())
        assertEquals("http://127.0.0.1:9/graphql/", restarted.getSaleorUrl())
        // The location name joins the area's second part, a comma and its first part: Mansour and
        // Hay give "Hay, Mansour".
        assertEquals("Hay, Mansour", restarted.getUserLocationName())
        assertEquals(listOf("milk", "bread"), restarted.getRecentSearches())
        // A single updateOtpBlockingTimes call above makes this the first block.
        assertTrue(restarted.isFirstOtpBlock())
        // hasCart(true) did not reach the new instance, so it lives only in the object.
        assertFalse(restarted.hasCart())

        // Signing out keeps the device's settings.
        restarted.clearUserData()
        assertFalse(restarted.getUserIsLoggedIn())
        assertNull(restarted.getRefreshToken())
        assertFalse(restarted.isCheckoutCreated())
        assertEquals("http://127.0.0.1:9/", restarted.getLemuneUrl())
        assertTrue(restarted.isLocationSet())
    }

    @Test
    fun firstLaunchAndOtpBlocksCountAcrossRestarts() {
        // The first call records the launch, so the second instance reports false.
        assertTrue(MemCache(prefs).isFirstAppLaunch())
        assertFalse(MemCache(prefs).isFirstAppLaunch())

        MemCache(prefs).updateOtpBlockingTimes()
        MemCache(prefs).updateOtpBlockingTimes()
        // A second block means it is no longer the first.
        assertFalse(MemCache(prefs).isFirstOtpBlock())
        MemCache(prefs).clearOtpUiStates()
        // clearOtpUiStates sets the wrong-trial count to 0.
        assertEquals(0, MemCache(prefs).getOtpWrongTrials())
    }
}
