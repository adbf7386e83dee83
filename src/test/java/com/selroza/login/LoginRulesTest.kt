/*
 * Tests the login and OTP view models directly, with no activity, against a StandInRepository
 * connected to servers that are started fresh for each test. Sending a code is checked through the
 * number the view model builds, and the resend block through its length, its restore after a
 * reopened screen, and its countdown run on Robolectric's main-looper clock.
 */
package com.selroza.login

import android.os.Looper
import com.selroza.StandInRepository
import com.selroza.awaitResult
import com.selroza.common.models.UiModelState
import com.selroza.login.ui.LoginViewModel
import com.selroza.login.ui.OtpViewModel
import com.selroza.stubs.server.StandInServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {

    private lateinit var servers: StandInServers
    private lateinit var standIn: StandInRepository

    @Before
    fun setUp() {
        servers = StandInServers.start()
        // The repository talks to the servers started just before it.
        standIn = StandInRepository(servers.restUrl, servers.graphqlUrl)
    }

    @After
    fun tearDown() {
        // The repository is closed before the servers it talks to.
        standIn.close()
        servers.close()
    }

    @Test
    fun typedNumberGetsTheDefaultCountrysCodeAndTheCodeIsSentToIt() {
        val login = LoginViewModel(standIn.repository)
        // The country list must be loaded before a default country can be picked.
        login.loadCountries(RuntimeEnvironment.getApplication())
        login.setPhoneNumber("07712345678")
        // No country picked yet: no number to send.
        assertNull(login.getPhoneNumberWithCountryCode())
        login.selectDefaultCountry()
        assertEquals("IQ", login.selectedCountry.value!!.countryCode)
        // The dial code replaces the number's leading zero.
        val phone = login.getPhoneNumberWithCountryCode()!!
        // 07712345678 loses its leading 0 and gains 964, giving 9647712345678.
        assertEquals("9647712345678", phone)

        login.generateOtp(phone)
        // This waits for the result and fails with a cast error unless it is Success.
        val sent = login.generateResult.awaitResult() as UiModelState.Success
        assertEquals("success", sent.data.status)
        // The server has recorded a code for exactly this number.
        assertNotNull(servers.otpCode(phone))
    }

    @Test
    fun blockIsFiveMinutesThenTenAndAReopenedScreenKeepsWhatIsLeft() {
        val repository = standIn.repository
        // The first block lasts 300 seconds.
        assertEquals(300, OtpViewModel(repository).getRemainingBlockingTime())
        // The screen is reopened two minutes into that block.
        repository.updateOtpLastBlockingTime(System.currentTimeMillis() - 120_000)
        val reopened = OtpViewModel(repository).apply { restoreUiStates() }
        assertEquals(true, reopened.resendBlocked.value)
        // 300 − 120 = 180 seconds remain; the range allows a second to pass while the test runs.
        assertTrue(reopened.getRemainingBlockingTime() in 179..180)
        // Every later block is the long one.
        assertEquals(600, OtpViewModel(repository).getRemainingBlockingTime())
    }

    @Test
    fun blockEndsWithItsCountdownAndResendComesBack() {
        val otp = OtpViewModel(standIn.repository)
        // The test starts from a blocked resend with a 125-second countdown.
        otp.resendBlocked.value = true
        otp.startCountDown(125)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // 125 seconds is shown as 02:05.
        assertEquals("02:05", otp.remainingTime.value)
        assertEquals(false, otp.resendEnabled.value)
        // This advances Robolectric's clock by one second more than the countdown, so the last
        // tick runs without waiting in real time.
        looper.idleFor(Duration.ofSeconds(126))
        assertEquals("00:00", otp.remainingTime.value)
        assertEquals(false, otp.resendBlocked.value)
        assertEquals(true, otp.resendEnabled.value)
    }
}
