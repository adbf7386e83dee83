/*
 * Wraps a flow so that any emitted ApolloResponse carrying GraphQL errors is thrown as an error
 * built from its first error, while other values pass through. Failures are sent to
 * sendToCrashlytics with a message naming errorMsg, then rethrown through GeneralErrorHandler.
 * ApolloNetworkException is not rethrown, so the flow just completes.
 */
package com.selroza.data.extensions

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.exception.ApolloParseException
import com.selroza.data.GeneralErrorHandler
import com.selroza.data.util.toSaleorError
import com.selroza.domain.utils.sendToCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.convertError(errorMsg:String): Flow<T> {


    return flow {
        try {
            collect {

                if (it is ApolloResponse<*>) {
                    if (!it.errors.isNullOrEmpty()) {
                        throw it.errors?.get(0).toSaleorError()
                    }
                }
                emit(it)
            }
        }catch (e:CancellationException){
            throw e
        }catch (e:Exception){
            val errorMesssage = "Error encountered in $errorMsg"
            e.sendToCrashlytics(errorMesssage)
            //parse error
            if(e is ApolloParseException){
                throw GeneralErrorHandler().getError(e,null)
            }
            if(e !is ApolloNetworkException){
                throw GeneralErrorHandler().getError(e,errorMesssage)
            }

        }

    }
}
