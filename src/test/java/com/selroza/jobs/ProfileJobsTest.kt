/*
 * Runs the profile area end to end on the app built by the StandInApp rule, against the local
 * servers that rule starts before each test. Each test enters as a signed-in or guest user, opens
 * the Profile tab, acts on views as a user would, and checks both the screen and the servers'
 * store. view() and text() look up the current screen each time they run, so they follow
 * navigation. Work on other threads means every check of data loaded from the servers goes through
 * waitUntil rather than a direct assertion. The top-up test gets a transaction refused while
 * unpaid, then marks a later one paid and sees the wallet credited.
 */
package com.selroza.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.livechatinc.inappchat.ChatWindowView
import com.selroza.common.utils.dialog.SingleButtonDoubleMessageBottomDialogFragment
import com.selroza.lemune.LemuneApplication
import com.selroza.lemune.R
import com.selroza.lemune.SEEDED_PHONE
import com.selroza.lemune.StandInApp
import com.selroza.lemune.descendants
import com.selroza.lemune.signInThroughScreens
import com.selroza.login.ui.LoginFragment
import com.selroza.profile.ui.ProfileEditFragment
import com.selroza.profile.ui.ProfileFragment
import com.selroza.wallet.SuccessTopUpDialog
import com.selroza.wallet.WalletFragment
import com.selroza.wallet.wallettopup.TopUpWalletFragment
import java.net.URI
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 29–33: the account summary, the name, the wallet and its top-up, contact support. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LemuneApplication::class)
class ProfileJobsTest {
    /**
     * Before each test the rule starts the servers, points the app's environment URLs at them and
     * reloads Koin; after each test it stops Koin and closes the servers.
     */
    @get:Rule
    val app = StandInApp()

    /**
     * Throws if no screen is shown or its view is not created yet.
     */
    private fun view() = app.screen()!!.requireView()
    /**
     * Used inside wait conditions, where an empty result means the value has not arrived from the
     * server.
     */
    private fun text(id: Int) = view().requireViewById<TextView>(id).text.toString()

    private fun openProfile() {
        app.tapTab(R.id.tab_profile_graph)
        // Tapping only starts navigation; the wait makes later lookups land on the profile screen.
        app.waitUntil { app.screen() is ProfileFragment }
    }

    @Test
    fun profileShowsNameActiveOrdersAndWalletBalance() {
        // Placing the order before sign-in means the profile loads with exactly one active order.
        app.servers.placeOrder(SEEDED_PHONE)
        app.signInThroughScreens()
        openProfile()
        // The balance and the order count load separately, so the test waits for both before
        // reading either.
        app.waitUntil { text(R.id.wallet_balance).isNotEmpty() && text(R.id.profile_order_count).isNotEmpty() }
        // This is the seeded wallet, shown with a thousands separator and the currency.
        assertEquals("25,000 IQD", text(R.id.wallet_balance))
        assertEquals("1", text(R.id.profile_order_count))
        // The seeded name and the phone number with a leading plus may appear anywhere among the
        // on-screen texts.
        assertTrue(app.texts().containsAll(listOf("Sara Ali", "+$SEEDED_PHONE")))
    }

    @Test
    fun guestProfileOffersLoginAndHidesAccountEntries() {
        // This launches without signing in, so the app opens on login.
        app.launch()
        app.waitUntil { app.screen() is LoginFragment }
        view().requireViewById<View>(R.id.btn_guest_login).performClick()
        app.waitUntil { app.screen() !is LoginFragment }
        openProfile()
        assertEquals("Login / Register", text(R.id.profile_user_name))
        // isShown is false when a view or any of its ancestors is hidden, so each account entry is
        // checked however it is hidden.
        for (id in listOf(R.id.profile_sign_out, R.id.profile_edit_icon, R.id.profile_order_count, R.id.lemune_wallet, R.id.btn_feedback_form))
            assertFalse(view().requireViewById<View>(id).isShown)
        view().requireViewById<View>(R.id.btn_contact_support).performClick()
        app.idle()
        // A guest gets exactly one bottom dialog as a child of the profile screen; single() fails
        // if there is none or more than one.
        assertTrue(app.screen()!!.childFragmentManager.fragments.single() is SingleButtonDoubleMessageBottomDialogFragment)
        assertTrue(windowViews().none { it is ChatWindowView })
    }

    @Test
    fun nameIsSavedAndRequiresAFirstName() {
        app.signInThroughScreens()
        openProfile()
        view().requireViewById<View>(R.id.profile_edit_icon).performClick()
        app.waitUntil { app.screen() is ProfileEditFragment }
        val first = view().requireViewById<EditText>(R.id.user_first_name_et)
        val save = view().requireViewById<View>(R.id.btn_profile_save)
        // The field starts with the seeded first name.
        assertEquals("Sara", first.text.toString())
        first.setText("")
        // An empty first name is enough to disable Save.
        assertFalse(save.isEnabled)
        first.setText("Sarah")
        save.performClick()
        app.waitUntil { app.screen() is ProfileFragment }
        assertEquals("Sarah Ali", text(R.id.profile_user_name))
        // The name is checked on the server too, so a change kept only on screen would fail.
        assertEquals("Sarah", app.servers.store.userByPhone(SEEDED_PHONE)!!.firstName)
    }

    private fun openWallet() {
        app.signInThroughScreens()
        openProfile()
        // The wallet entry appears only once the signed-in profile has loaded, and clicking it
        // before then would do nothing.
        app.waitUntil { view().requireViewById<View>(R.id.lemune_wallet).isShown }
        view().requireViewById<View>(R.id.lemune_wallet).performClick()
        app.waitUntil { app.screen() is WalletFragment && text(R.id.balance).isNotEmpty() }
    }

    @Test
    fun walletShowsBalanceExpiryAndTransactions() {
        openWallet()
        // The store is locked because the servers' threads also use it.
        val card = synchronized(app.servers.store) { app.servers.store.userByPhone(SEEDED_PHONE)!!.giftCard }
        assertEquals("25,000 IQD", text(R.id.balance))
        // The label ends in its space (the top-up screen puts the date right after it), and this screen adds one.
        assertEquals("Expires on  ${card.expiryDate}", text(R.id.expiry_date))
        // This is the transaction row's amount, with its leading space.
        assertTrue(app.texts().contains(" 25,000 IQD"))
        // The wallet screen hides the bottom navigation.
        assertFalse(app.activity.requireViewById<View>(R.id.bottom_nav_view).isShown)
    }

    /** The pay page as its user sees it: the stand-in serves it, and its Pay link leads to the callback. */
    private fun payOnThePage(): String {
        // The variable is set inside the wait condition, so it holds the first WebView found once
        // the wait returns.
        var web: WebView? = null
        app.waitUntil { web = windowViews().filterIsInstance<WebView>().firstOrNull(); web != null }
        // Robolectric records the requested URL without loading it.
        val page = shadowOf(web).lastLoadedUrl
        // The page URL is passed as the failure message.
        assertTrue(page, page.startsWith("${app.servers.restUrl}zaincash/transaction/pay?id="))
        // The page is fetched over HTTP from the server, and the first href attribute in its HTML
        // is taken; the !! fails if there is none.
        val href = Regex("href=\"([^\"]+)\"").find(URL(page).readText())!!.groupValues[1]
        // Resolving against the page URL turns a relative href into an absolute link.
        val link = URI(page).resolve(href).toString()
        // This builds a main-frame GET request with a gesture, as a tap on the link would produce.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The app's client must take the callback link over itself; returning false would let the
        // WebView load it instead.
        assertTrue(web!!.webViewClient.shouldOverrideUrlLoading(web, request))
        // The transaction id is everything after "id=" in the pay URL.
        return page.substringAfter("id=")
    }

    @Test
    fun topUpFailsUntilPaidThenTheWalletShowsTheCredit() {
        openWallet()
        view().requireViewById<View>(R.id.btn_open_topup_screen).performClick()
        // The top-up screen shows the balance without a separator.
        app.waitUntil { app.screen() is TopUpWalletFragment && "25000 IQD" in composeTexts() }
        assertTrue(composeTexts().containsAll(listOf("5000", "10000", "100000")))

        tapCompose("10000")
        tapCompose("Top up")
        // The transaction is not marked paid, so the callback reports a failure.
        val unpaid = payOnThePage()
        app.waitUntil { "The transaction was not paid" in composeTexts() }
        assertTrue("Payment failed" in composeTexts())
        tapCompose("Try again")
        app.waitUntil { "Payment failed" !in composeTexts() }

        tapCompose("Top up")
        // The earlier WebView may still be in the window list, so the wait is for one whose URL
        // ends in a different id.
        app.waitUntil { windowViews().filterIsInstance<WebView>().any { !shadowOf(it).lastLoadedUrl.endsWith(unpaid) } }
        // The newest transaction is marked paid on the server before its pay link is followed.
        app.servers.setPaid(windowViews().filterIsInstance<WebView>().last().let { shadowOf(it).lastLoadedUrl.substringAfter("id=") })
        payOnThePage()
        // The credit is 25,000 + 10,000 = 35,000.
        app.waitUntil { app.screen() is WalletFragment && text(R.id.balance) == "35,000 IQD" }
        assertTrue(app.screen()!!.childFragmentManager.fragments.any { it is SuccessTopUpDialog })
    }

    @Test
    fun contactSupportOpensTheLiveChatOrTheContactLink() {
        app.signInThroughScreens()
        openProfile()
        view().requireViewById<View>(R.id.btn_contact_support).performClick()
        app.idle()
        val chat = windowViews().filterIsInstance<ChatWindowView>().single()
        // The chat is shown, and its only TextView mentions the signed-in user's first name.
        assertTrue(chat.isShown && chat.descendants(TextView::class.java).single().text.contains("Sara"))
        // Back closes the chat and leaves the profile screen in place.
        app.activity.onBackPressed()
        assertFalse(chat.isShown)
        assertTrue(app.screen() is ProfileFragment)

        // Remote Config turns the chat off: the contact link opens instead.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("ENABLE_LIVE_CHAT" to false, "KEY_CONTACT_URL" to "https://help.example/contact"))
        // Setting the defaults runs asynchronously, so the test waits in real time before tapping.
        Thread.sleep(1600)
        view().requireViewById<View>(R.id.btn_contact_support).performClick()
        // nextStartedActivity returns the intent the tap started, which should be a VIEW of the
        // configured URL.
        val opened = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://help.example/contact", opened.dataString)
    }
}
