package com.selroza.domain.models.otp

/**
 * Answer of otp/val: on "success" it carries the account's phone number and the password that
 * tokenCreate accepts.
 */
data class OtpValidateResponse(
    val status: String?,
    val phoneNumber: String?,
    val password: String?
)
