package com.selroza.lemune

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.selroza.domain.repos.DataRepository
import com.selroza.home.ui.home.HomeFragment
import com.selroza.lemune.ui.MainActivity
import com.selroza.login.ui.LoginFragment
import com.selroza.login.ui.OtpFragment
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/** The seeded user of stand-in/catalogue.json: Sara Ali, wallet 25,000 IQD, one saved address. */
const val SEEDED_PHONE = "9647700000001"

/**
 * Launches the app and signs in as a user does: the phone number on the login screen (country IQ),
 * Continue, then the code the sign-in stand-in issued, typed into the OTP fields. Ends on Home.
 */
fun StandInApp.signInThroughScreens(phone: String = SEEDED_PHONE): MainActivity {
    val activity = launch()
    waitUntil { screen() is LoginFragment }
    val login = screen()!!.requireView()
    login.descendants(EditText::class.java).first().setText(phone.removePrefix("964"))
    val next = login.requireViewById<View>(R.id.btn_login_continue)
    waitUntil { next.isEnabled }
    next.performClick()
    waitUntil { screen() is OtpFragment }
    val code = servers.otpCode(phone)!!
    val otp = screen()!!.requireView()
    listOf(R.id.otp_code1, R.id.otp_code2, R.id.otp_code3, R.id.otp_code4).forEachIndexed { i, id ->
        otp.requireViewById<EditText>(id).setText(code[i].toString())
    }
    waitUntil { screen() is HomeFragment }
    return activity
}

/** This view and all views below it that are of [type], in layout order. */
fun <T : View> View.descendants(type: Class<T>): List<T> =
    listOfNotNull(type.takeIf { it.isInstance(this) }?.cast(this)) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants(type) } } ?: emptyList())

/**
 * Signs [phone] in through the app's own data layer, with the calls the OTP screen makes (code,
 * token, session); with [firstName], also the username screen's (name, registration complete).
 */
fun StandInApp.signIn(phone: String, firstName: String? = null) = runBlocking {
    val repository = GlobalContext.get().get<DataRepository>()
    repository.generateOtp(phone).single()
    val password = repository.validateOtp(phone, servers.otpCode(phone)!!).single().data!!.password!!
    val (tokens, _) = repository.createUserAccessToken(servers.store.emailOf(phone), password).single().data!!
    repository.setDefaultPhoneNumber(phone)
    repository.saveUserCredentials(tokens)
    repository.userLogin()
    if (firstName != null) {
        repository.accountUpdateName(firstName, "").single().data!!
        repository.setRegistrationComplete()
    }
}
