/*
 * Presents a flow of OTP results as a flow of Response objects by handing each collection to
 * GenerateOtpMappedCollector. Each collect call collects the wrapped flow again.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.models.Response
import com.selroza.domain.models.otp.OtpGenerateResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GenerateOtpMappedFlow (
    private val flow: Flow<OtpGenerateResponse>
) : Flow<Response<OtpGenerateResponse>> {

    override suspend fun collect(collector: FlowCollector<Response<OtpGenerateResponse>>) {
        // Exceptions from the upstream flow propagate unchanged to the caller.
        flow.collect(GenerateOtpMappedCollector(collector = collector))
    }
}
