/*
 * Maps exceptions raised while calling the GraphQL API onto the domain's LemuneError types. An
 * exception that is already a LemuneError passes through unchanged. Apollo network, parse and HTTP
 * failures get specific errors, and anything else falls back to a custom-message error or an
 * unknown error.
 */
package com.selroza.data

import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import com.selroza.domain.ErrorHandler
import com.selroza.domain.error.LemuneError
import com.selroza.domain.error.NetworkError
import com.selroza.domain.error.SaleorError

class GeneralErrorHandler : ErrorHandler {
    /**
     * customErrorMsg matters only on the fallback paths: when it is null the result is
     * UnknownError, otherwise OtherError carrying the message and the original exception.
     */
    override fun getError(exception: Exception, customErrorMsg: String?): LemuneError =
        when (exception) {
            is LemuneError -> exception
            is ApolloNetworkException -> NetworkError.GeneralNetworkError
            is ApolloParseException -> NetworkError.ParsingException
            is ApolloHttpException -> {
                // Only five status codes are mapped; a 500 reply, for example, falls to the else
                // branch and becomes UnknownError when no message is given.
                when (exception.statusCode) {
                    503 -> SaleorError.ServiceUnavailableError
                    404 -> NetworkError.NotFound
                    408 -> NetworkError.NetworkTimeoutError
                    // A 400 keeps the exception's own message and cause, while the other mapped
                    // codes return fixed errors.
                    400 -> NetworkError.ClientError(exception.message, exception)
                    403 -> NetworkError.AccessDenied
                    else -> {
                        if (customErrorMsg == null) {
                            LemuneError.UnknownError
                        } else {
                            LemuneError.OtherError(customErrorMsg, exception)
                        }
                    }
                }

            }
            else -> {
                // Any other exception type follows the same null-message rule as unmapped HTTP
                // codes.
                if (customErrorMsg == null) {
                    LemuneError.UnknownError
                } else {
                    LemuneError.OtherError(customErrorMsg, exception)
                }
            }
        }
}
