package com.selroza.lemune

import android.widget.EditText
import com.selroza.login.ui.LoginFragment
import com.selroza.login.ui.OtpFragment
import com.selroza.ui_components.R as UiR

/**
 * Signs in through the app's own screens from a fresh start: the login screen's phone field and
 * Continue, then the code the sign-in stand-in issued, typed into the OTP fields. [number] is the
 * national number (country IQ, +964) that the user types.
 */
fun StandInApp.signIn(number: String) {
    launch()
    waitUntil { screen() is LoginFragment }
    val login = screen() as LoginFragment
    login.binding.editPhonenumber.touchables.filterIsInstance<EditText>().first().setText(number)
    idle()
    login.binding.btnLoginContinue.performClick()
    waitUntil { screen() is OtpFragment }
    val phone = "964" + number.removePrefix("0")
    waitUntil { servers.otpCode(phone) != null }
    val code = servers.otpCode(phone)!!
    val otp = (screen() as OtpFragment).binding.viewOtp
    listOf(UiR.id.otp_code1, UiR.id.otp_code2, UiR.id.otp_code3, UiR.id.otp_code4).forEachIndexed { i, id ->
        otp.findViewById<EditText>(id)!!.setText(code[i].toString())
    }
    waitUntil { screen() !is OtpFragment }
}
