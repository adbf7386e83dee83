/*
 * Adapts a typed Response<OtpValidateResponse> collector to untyped values: each is cast and
 * wrapped in Response, and anything else makes the cast throw, stopping collection.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.models.Response
import com.selroza.domain.models.otp.OtpValidateResponse
import kotlinx.coroutines.flow.FlowCollector

class ValidateOtpMappedCollector(
    private val collector: FlowCollector<Response<OtpValidateResponse>>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val response = value as OtpValidateResponse
        collector.emit(Response(response))
    }
}
