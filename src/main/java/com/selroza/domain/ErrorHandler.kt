/*
 * Turns a caught exception, plus an optional custom message, into a LemuneError.
 */
package com.selroza.domain

import com.selroza.domain.error.LemuneError

interface ErrorHandler {

    fun getError(exception: Exception, customErrorMsg: String?): LemuneError
}
