/*
 * Exposes an untyped Flow as Flow<Response<OtpValidateResponse>>: collecting it collects the
 * source through ValidateOtpMappedCollector, so each upstream value is cast and wrapped on the
 * way.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.models.Response
import com.selroza.domain.models.otp.OtpValidateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValidateOtpMappedFlow(private val flow: Flow<*>) :
    Flow<Response<OtpValidateResponse>> {

    override suspend fun collect(collector: FlowCollector<Response<OtpValidateResponse>>) {
        flow.collect(ValidateOtpMappedCollector(collector))
    }
}
