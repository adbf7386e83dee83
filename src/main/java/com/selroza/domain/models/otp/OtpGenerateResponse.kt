package com.selroza.domain.models.otp

/**
 * Answer of otp/gen: status is "success" when the code was sent.
 */
data class OtpGenerateResponse(
    val status: String?
)
