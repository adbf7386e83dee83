/*
 * Declares a single-method callback that receives the entered otp string.
 */
package com.selroza.ui_components.otp_view

interface OtpEventListener {
    fun onOtpEntered(otp: String)
}
