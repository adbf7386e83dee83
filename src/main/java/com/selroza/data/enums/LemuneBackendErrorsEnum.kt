/*
 * Maps an integer error code from the Lemune backend to a LemuneBackendError and attaches the raw
 * code and message to it. A null code, or one that matches no entry, falls back to UNKNOWN.
 */
package com.selroza.data.enums

import com.selroza.domain.error.LemuneBackendError

enum class LemuneBackendErrorsEnum(
    val code: Int,
    var error: LemuneBackendError
) {
    UNKNOWN(-1, LemuneBackendError.GeneralLemuneBackendError),
    UNSUPPORTED_LOCATION(10, LemuneBackendError.UnsupportedLocationError());

    companion object {
        fun getLemuneBackendError(
            code: Int?,
            message: String?,
        ): LemuneBackendError {
            return safeValueOf(code, message).error
        }

        fun safeValueOf(
            code: Int?,
            message: String?,
        ): LemuneBackendErrorsEnum {
            val lbee = getEnum(code)
            // The text is written onto the error instance this entry holds, so every caller that
            // later gets this entry sees the latest message; code 10 with message "x" gives
            // UNSUPPORTED_LOCATION carrying "code: 10 message: x".
            lbee.error.customMessage = "code: $code message: $message"
            return lbee
        }

        private fun getEnum(
            code: Int?
        ): LemuneBackendErrorsEnum{
            if(code != null){
                val codeIntermediate: Int = code
                var lbee : LemuneBackendErrorsEnum? = null

                for(lbeOption in LemuneBackendErrorsEnum.values()){
                    if(lbeOption.code == codeIntermediate){
                        lbee = lbeOption
                        break
                    }
                }

                // Code 7 matches no entry here, so it resolves to UNKNOWN.
                return lbee ?: LemuneBackendErrorsEnum.UNKNOWN
            }else
                return LemuneBackendErrorsEnum.UNKNOWN
        }
    }
}
