/*
 * Drives MainActivity through the StandInApp rule under Robolectric. Each test launches the app,
 * clicks views found by id, and waits on the current screen. It then checks the texts on screen,
 * the server store reached through app.servers (OTP codes, users and their metadata), or the
 * repository and MemCache resolved from the global Koin. app.idle and app.waitUntil move the main
 * looper's clock, while Thread.sleep covers steps the app times in real seconds. After each test,
 * resetProcessState puts back the Remote Config template and the language, which live in
 * process-wide state and outlive the activity.
 */
package com.selroza.jobs

import android.animation.LayoutTransition
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.ApolloClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selroza.data.datasources.MemCache
import com.selroza.data.network.lemune_backend.LemuneBackendService
import com.selroza.domain.enums.LanguageCode
import com.selroza.domain.repos.DataRepository
import com.selroza.favorites.ui.FavoritesPagerFragment
import com.selroza.home.ui.home.HomeFragment
import com.selroza.lemune.BuildConfig
import com.selroza.lemune.LemuneApplication
import com.selroza.lemune.R
import com.selroza.lemune.StandInApp
import com.selroza.lemune.signIn
import com.selroza.location.ui.LocationFragment
import com.selroza.login.ui.LoginFragment
import com.selroza.login.ui.LoginUsernameFragment
import com.selroza.login.ui.OtpFragment
import com.selroza.profile.ui.ProfileFragment
import com.selroza.search.ui.SearchFragment
import com.selroza.splash.ui.SplashFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 1-6 and 37-39: start, sign-in and account, from MainActivity against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LemuneApplication::class)
class AccountJobsTest {
    @get:Rule
    val app = StandInApp()

    /**
     * Both getters look up the global Koin on every use, so after a relaunch they reach the
     * current instances.
     */
    private val repository get() = GlobalContext.get().get<DataRepository>()
    private val memCache get() = GlobalContext.get().get<MemCache>()
    /**
     * enterCode writes digit i into field i, so a code of more than four digits would run past
     * this list.
     */
    private val otpFields = listOf(R.id.otp_code1, R.id.otp_code2, R.id.otp_code3, R.id.otp_code4)

    @After
    fun resetProcessState() {
        // Clearing the template stops a minimum version set by one test from reaching the next.
        FirebaseRemoteConfig.TEMPLATE.clear()
        // The language lives in process-wide state: the settings store and the GraphQL language.
        runBlocking { repository.settingsRepository.setLanguageCode(LanguageCode.English) }
        repository.setApolloLanguageCode(LanguageCode.English)
    }

    /**
     * !! makes a missing id fail right at the lookup.
     */
    private fun <T : View> view(id: Int): T = app.activity.findViewById<T>(id)!!

    /**
     * Lists a view and then its descendants, depth first.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** The bottom sheet or dialog the current screen shows last. */
    private fun sheet(): View = app.screen()!!.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireDialog().window!!.decorView

    /**
     * Idles first so the list is laid out, then clicks the first direct item of the first
     * RecyclerView inside list whose texts contain text.
     */
    private fun tapRow(list: View, text: String) {
        app.idle()
        list.all().filterIsInstance<RecyclerView>().first().all().first { row ->
            row.parent is RecyclerView && app.texts(row).contains(text)
        }.performClick()
        app.idle()
    }

    private fun openLogin() {
        app.launch()
        app.waitUntil { app.screen() is LoginFragment }
    }

    private fun typePhone(number: String) {
        // edit_phonenumber is a container, and the number goes into the first EditText inside it.
        view<View>(R.id.edit_phonenumber).all().filterIsInstance<EditText>().first().setText(number)
        app.idle()
    }

    private fun continueToOtp(phone: String) {
        view<View>(R.id.btn_login_continue).performClick()
        // Waits both for the OTP screen and for the server to hold a code for this phone.
        app.waitUntil { app.screen() is OtpFragment && app.servers.otpCode(phone) != null }
    }

    private fun enterCode(code: String) {
        code.forEachIndexed { i, digit -> view<EditText>(otpFields[i]).setText(digit.toString()) }
        app.idle()
    }

    private fun openProfile() {
        app.tapTab(R.id.tab_profile_graph)
        app.waitUntil { app.screen() is ProfileFragment }
    }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /** Counts the times [label] is made visible, as it may show for one real second only, which a slow step can outlast. */
    private fun countShows(label: View): () -> Int {
        // The replacement transition's overrides do not call super, so this parent's changes run
        // without animation. Each showChild of the label is counted, and the returned lambda reads
        // the count.
        var shows = 0
        (label.parent as ViewGroup).layoutTransition = object : LayoutTransition() {
            override fun showChild(parent: ViewGroup, child: View, oldVisibility: Int) {
                if (child === label) shows++
            }

            override fun hideChild(parent: ViewGroup, child: View, newVisibility: Int) {}
        }
        return { shows }
    }

    /** From Home, taps through Search, Favourites and Profile in the tab bar and back to Home. */
    private fun tabsAndBackHome() {
        // After each tab, the loop waits until the screen of the matching class is current, and it
        // ends back on Home.
        for ((tab, screen) in listOf(R.id.tab_search_graph to SearchFragment::class, R.id.tab_favorites_graph to FavoritesPagerFragment::class,
                R.id.tab_profile_graph to ProfileFragment::class, R.id.tab_home_graph to HomeFragment::class)) {
            app.tapTab(tab)
            app.waitUntil { screen.isInstance(app.screen()) }
        }
        assertTrue(view<View>(R.id.bottom_nav_view).isShown)
    }

    @Test
    fun job1_aSignedInUserIsSignedInAgainAtStartAndLandsOnHome() {
        // Creates the user and a stored session before the launch.
        app.signIn("9647701000001", firstName = "Sara")
        val stored = memCache.getUserAccessToken()
        app.launch()
        // Start-up sign-in is given up to 15 seconds.
        app.waitUntil(15_000) { app.screen() is HomeFragment }
        // The stored refresh token brought a new access token.
        assertNotEquals(stored, memCache.getUserAccessToken())
        // The new access token is one the server store knows.
        assertNotNull(app.servers.store.userOfAccessToken(memCache.getUserAccessToken()))
        tabsAndBackHome()
    }

    @Test
    fun job1_aMinimumVersionAboveTheAppsFromRemoteConfigHoldsTheSplashAtTheUpdateSheet() {
        // One above the build's version code, so the app counts itself as too old.
        FirebaseRemoteConfig.TEMPLATE["KEY_ANDROID_MINIMUM_REQUIRED_VERSION"] = "${BuildConfig.VERSION_CODE + 1}"
        app.launch()
        // The update sheet is a child fragment of the splash screen.
        app.waitUntil { app.screen() is SplashFragment && app.screen()!!.childFragmentManager.fragments.isNotEmpty() }
        assertTrue(app.texts(sheet()).containsAll(listOf("Update Required", "Update")))
        // Real time and looper time both pass, and the splash still holds.
        Thread.sleep(2_500)
        app.idle(100)
        assertTrue(app.screen() is SplashFragment)
        sheet().findViewById<View>(R.id.dialog_btn_confirm)!!.performClick()
        app.idle()
        // Confirming starts a view intent for the app's store page.
        val store = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.selroza.lemune", store.dataString)
    }

    @Test
    fun job2_aNumberWithThePickedCountrysCodeGetsTheCodeAndTheOtpScreenShowsIt() {
        openLogin()
        // The picked country code starts at +964.
        assertEquals("+964", text(R.id.lbl_phone_code))
        view<View>(R.id.layout_country_code).performClick()
        app.idle()
        sheet().findViewById<EditText>(R.id.edit_country_search)!!.setText("jord")
        tapRow(sheet(), "Jordan")
        assertEquals("+962", text(R.id.lbl_phone_code))
        // The number's leading 0 is dropped after the code: +962 and 0791234567 give 962791234567.
        typePhone("0791234567")
        continueToOtp("962791234567")
        assertTrue(text(R.id.code_verification_subtitle_tv).contains("962791234567"))
    }

    @Test
    fun job2_aTooShortNumberIsNotSentAndANumberTheServerRefusesShowsTheFailure() {
        openLogin()
        // Four digits keep Continue disabled.
        typePhone("7701")
        assertFalse(view<View>(R.id.btn_login_continue).isEnabled)
        typePhone("77012345678901")
        assertTrue(view<View>(R.id.btn_login_continue).isEnabled)
        view<View>(R.id.btn_login_continue).performClick()
        // The server refuses the fourteen-digit number, so the failure text appears and no code is
        // stored.
        app.waitUntil { "failed sending code" in app.texts() }
        assertTrue(app.screen() is LoginFragment)
        assertTrue(app.servers.store.otpCodes.isEmpty())
    }

    @Test
    fun job3_theCodeResentAfterTheWaitSignsANewNumberInAndAsksItsName() {
        val phone = "9647702000002"
        openLogin()
        typePhone("07702000002")
        continueToOtp(phone)
        // Resend waits 60 s: a tap now does nothing.
        assertTrue(text(R.id.code_verification_remaining_tv).matches(Regex("01:00|00:5\\d")))
        // Tapped before the wait ends, resend shows no toast.
        view<View>(R.id.code_verification_resend_tv).performClick()
        app.idle()
        assertNull(ShadowToast.getTextOfLatestToast())
        // Moves the looper clock on 60 seconds, to the end of the resend wait.
        app.idle(60_000)
        assertEquals("00:00", text(R.id.code_verification_remaining_tv))
        Thread.sleep(1_600) // the tap throttle's real-time window
        // Clearing the codes lets the wait below see only the resent code.
        app.servers.store.otpCodes.clear()
        view<View>(R.id.code_verification_resend_tv).performClick()
        app.waitUntil { app.servers.otpCode(phone) != null }
        assertEquals("Code resent", ShadowToast.getTextOfLatestToast())
        enterCode(app.servers.otpCode(phone)!!)
        app.waitUntil { app.screen() is LoginUsernameFragment }
        // Signing in with a new number creates its user on the server.
        assertNotNull(app.servers.store.userByPhone(phone))
        assertTrue(repository.isUserLoggedIn())
    }

    @Test
    fun job3_aReturningUserWithANameButNoAddressGoesOnToTheLocation() {
        val phone = "9647709000009"
        // An existing user with a first name and no address goes straight to the location screen.
        app.servers.store.createUser(phone, "from-an-earlier-sign-in").firstName = "Sara"
        openLogin()
        typePhone("07709000009")
        continueToOtp(phone)
        enterCode(app.servers.otpCode(phone)!!)
        app.waitUntil { app.screen() is LocationFragment }
        assertTrue(repository.isRegistrationComplete())
    }

    @Test
    fun job3_aWrongCodeIsRefusedAndEveryThirdBlocksEntryForFiveMinutes() {
        val phone = "9647703000003"
        openLogin()
        typePhone("07703000003")
        continueToOtp(phone)
        // Each round enters the issued code plus one, waits for the incorrect label to have shown
        // once more, and waits until the label is hidden and the fields are empty before the next
        // round. The first round also waits for the failure text.
        fun threeWrongCodes() {
            val incorrect = view<View>(R.id.code_verification_incorrectcode_tv)
            val shows = countShows(incorrect)
            repeat(3) {
                val wrong = ((app.servers.otpCode(phone)!!.toInt() + 1) % 10000).toString().padStart(4, '0')
                enterCode(wrong)
                app.waitUntil { shows() == it + 1 }
                if (it == 0) app.waitUntil { "code verification failed" in app.texts() }
                app.waitUntil { !incorrect.isShown && text(R.id.otp_code1).isEmpty() }
            }
        }
        threeWrongCodes()
        // 0[45] allows for time that has already passed since the five-minute block began.
        assertTrue(text(R.id.code_verification_remaining_tv).matches(Regex("Too many attempts. Try again in 0[45]:\\d\\d")))
        // The resend line stays hidden during the block.
        assertFalse(view<View>(R.id.code_verification_didnotget_tv).isShown)
        // Closed and opened again a second later, the app keeps what is left of the block.
        Thread.sleep(1000)
        // The activity is finished and restarted so the block is read back from storage.
        app.activity.run { finish(); startActivity(intent) }
        app.relaunch()
        app.waitUntil { app.screen() is LoginFragment }
        typePhone("07703000003")
        continueToOtp(phone)
        // A little less of the block is left after the restart.
        assertTrue(text(R.id.code_verification_remaining_tv).matches(Regex("Too many attempts. Try again in 0[34]:\\d\\d")))
        // The block ends with its countdown, and resending is open again.
        app.idle(300_000)
        assertTrue(text(R.id.code_verification_remaining_tv).endsWith("00:00"))
        assertTrue(view<View>(R.id.code_verification_didnotget_tv).isShown)
        view<View>(R.id.code_verification_resend_tv).performClick()
        app.idle()
        assertEquals("Code resent", ShadowToast.getTextOfLatestToast())
        // The next block is the long one.
        threeWrongCodes()
        // The second block lasts ten minutes, so 10:00 or 09:xx remains.
        assertTrue(text(R.id.code_verification_remaining_tv).matches(Regex("Too many attempts. Try again in (09:\\d\\d|10:00)")))
    }

    @Test
    fun job3_aSuspendedAccountGetsTheRightCodeButNoSession() {
        val phone = "9647707000007"
        // The user exists on the server but is inactive.
        app.servers.store.createUser(phone, "set-by-admin").isActive = false
        openLogin()
        typePhone("07707000007")
        continueToOtp(phone)
        enterCode(app.servers.otpCode(phone)!!)
        // The suspension notice is a child fragment of the OTP screen.
        app.waitUntil { app.screen()!!.childFragmentManager.fragments.isNotEmpty() }
        assertTrue(app.texts(sheet()).containsAll(listOf("Account suspended", "Contact us")))
        // The entered code is cleared and no session is stored.
        assertTrue(text(R.id.otp_code1).isEmpty())
        assertFalse(repository.isUserLoggedIn())
        sheet().findViewById<View>(R.id.dialog_btn_confirm)!!.performClick()
        app.idle()
        assertEquals("https://support.example/contact", shadowOf(app.activity).nextStartedActivity.dataString)
    }

    @Test
    fun job4_aNameGivenAtStartCompletesTheRegistrationAndLeadsToTheLocation() {
        val phone = "9647704000004"
        // Signed in without a first name, the app starts at the name screen.
        app.signIn(phone)
        app.launch()
        app.waitUntil { app.screen() is LoginUsernameFragment }
        view<EditText>(R.id.login_user_first_name).setText("Sara")
        view<EditText>(R.id.login_user_last_name).setText("Ali")
        app.idle()
        view<View>(R.id.btn_login_done).performClick()
        app.waitUntil { app.screen() is LocationFragment }
        val user = app.servers.store.userByPhone(phone)!!
        assertEquals("Sara" to "Ali", user.firstName to user.lastName)
        assertTrue(repository.isRegistrationComplete())
    }

    @Test
    fun job4_anEmptyFirstNameKeepsDoneOff() {
        app.signIn("9647705000005")
        app.launch()
        app.waitUntil { app.screen() is LoginUsernameFragment }
        val done = view<View>(R.id.btn_login_done)
        // With the first name empty, Done stays off; the last name alone does not turn it on, and
        // a single letter does.
        assertFalse(done.isEnabled)
        view<EditText>(R.id.login_user_last_name).setText("Ali")
        view<EditText>(R.id.login_user_first_name).setText("S")
        app.idle()
        assertTrue(done.isEnabled)
        view<EditText>(R.id.login_user_first_name).setText("")
        app.idle()
        assertFalse(done.isEnabled)
    }

    @Test
    fun job5_aGuestGoesStraightToHome() {
        openLogin()
        view<View>(R.id.btn_guest_login).performClick()
        app.waitUntil { app.screen() is HomeFragment }
        assertFalse(repository.isUserLoggedIn())
        tabsAndBackHome()
    }

    @Test
    fun job6_arabicChosenInTheProfileIsSentAndTheAppRestartsInArabic() {
        val phone = "9647708000008"
        app.signIn(phone, firstName = "Sara")
        app.launch()
        app.waitUntil(15_000) { app.screen() is HomeFragment }
        openProfile()
        // The row offers the other language.
        assertEquals("العربية", text(R.id.profile_lang))
        view<View>(R.id.profile_lang_root).performClick()
        app.idle()
        tapRow(sheet(), "العربية")
        val user = app.servers.store.userByPhone(phone)!!
        // The server's threads write user metadata, so the read locks the store.
        app.waitUntil { synchronized(app.servers.store) { user.metadata["LanguageCode"] } == "ar" }
        app.waitUntil { repository.settingsRepository.getLanguageCode() == LanguageCode.Arabic }
        // relaunch returns the new activity, whose configuration shows the chosen language.
        val activity = app.relaunch()
        app.waitUntil(15_000) { app.screen() is HomeFragment }
        // Arabic brings a right-to-left layout.
        assertEquals("ar", activity.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.resources.configuration.layoutDirection)
        openProfile()
        assertEquals("English", text(R.id.profile_lang))
    }

    @Test
    fun job37_signingOutClearsTheSessionAndRestartsAtLogin() {
        app.signIn("9647706000006", firstName = "Sara")
        app.launch()
        app.waitUntil(15_000) { app.screen() is HomeFragment }
        openProfile()
        view<View>(R.id.profile_sign_out).performClick()
        app.idle()
        // Signing out first asks for confirmation in a sheet.
        assertTrue("Do you want to sign out?" in app.texts(sheet()))
        sheet().findViewById<View>(R.id.dialog_btn_confirm)!!.performClick()
        app.idle()
        assertFalse(repository.isUserLoggedIn())
        // Signing out removes both the login flag and the refresh token.
        assertNull(repository.getUserRefreshToken())
        app.relaunch()
        app.waitUntil { app.screen() is LoginFragment }
    }

    @Test
    fun job37_aGuestHasNoSignOutButALoginEntry() {
        openLogin()
        view<View>(R.id.btn_guest_login).performClick()
        app.waitUntil { app.screen() is HomeFragment }
        openProfile()
        // A guest has no sign-out row; the name row offers login instead.
        assertFalse(view<View>(R.id.profile_sign_out).isShown)
        assertEquals("Login / Register", text(R.id.profile_user_name))
        // The tap ends the session so the app restarts at login.
        view<View>(R.id.profile_user_name).performClick()
        app.idle()
        app.relaunch()
        app.waitUntil { app.screen() is LoginFragment }
    }

    @Test
    fun job38_aChosenEnvironmentIsStoredAndTheClientsAreRebuiltForIt() {
        openLogin()
        // The current clients are captured so the rebuilt ones can be told apart.
        val koin = GlobalContext.get()
        val rest = koin.get<LemuneBackendService>()
        val apollo = koin.get<ApolloClient>()
        view<View>(R.id.lbl_environment).performClick()
        app.idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // "Stage"; the test only reads what is stored and built, nothing is sent there.
        dialog.listView.performItemClick(null, 1, 1)
        app.idle()
        // Both URLs of the chosen environment are stored.
        assertEquals("http://203.0.113.11:8080/" to "http://203.0.113.12/graphql/", memCache.getLemuneUrl() to memCache.getSaleorUrl())
        val rebuilt = koin.get<LemuneBackendService>()
        assertNotSame(rest, rebuilt)
        // Reads the private url field of the rebuilt service to confirm it uses the new REST URL.
        assertEquals("http://203.0.113.11:8080/", LemuneBackendService::class.java.getDeclaredField("url").apply { isAccessible = true }.get(rebuilt))
        assertNotSame(apollo, koin.get<ApolloClient>())
        // The activity finishes so the app starts again under the new environment.
        assertTrue(app.activity.isFinishing)
        // The app starts again and labels the environment chosen.
        app.relaunch()
        assertEquals("stage", text(R.id.lbl_environment))

        // "Production" is reached over HTTPS.
        view<View>(R.id.lbl_environment).performClick()
        app.idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 2, 2)
        app.idle()
        // The production REST URL uses https.
        assertEquals("https://203.0.113.11/", memCache.getLemuneUrl())
        app.relaunch()
        assertEquals("prod", text(R.id.lbl_environment))
    }

    @Test
    fun job39_theTermsAndPrivacyLinksOpenTheirPages() {
        openLogin()
        val footer = view<TextView>(R.id.confirm_terms_and_policy)
        val text = footer.text as Spanned
        // Maps each clickable span to the text it covers.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
            .associateBy { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
        // Each link is opened with the footer as the clicked view, and the started intent carries
        // its page.
        links.getValue("Terms of use").onClick(footer)
        assertEquals("https://www.storefront.example/template/licence-en", shadowOf(app.activity).nextStartedActivity.dataString)
        links.getValue("Privacy policy").onClick(footer)
        assertEquals("https://www.storefront.example/faq-en", shadowOf(app.activity).nextStartedActivity.dataString)
    }
}
