/*
 * Wraps each value an upstream flow emits in a Response carrying it as data, then passes it
 * downstream.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.models.Response
import com.selroza.domain.models.otp.OtpGenerateResponse

import kotlinx.coroutines.flow.FlowCollector

internal class GenerateOtpMappedCollector<T> (
    private val collector: FlowCollector<Response<OtpGenerateResponse>>
) : FlowCollector<T>{
    override suspend fun emit(value: T) {
        // Values that are not an OtpGenerateResponse throw ClassCastException here.
        value as OtpGenerateResponse
        collector.emit(Response(data = value))
    }

}
