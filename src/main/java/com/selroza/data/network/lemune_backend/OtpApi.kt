/*
 * Suspend Retrofit calls that generate and validate a one-time code for a phone number, both
 * returning retrofit2.Response so callers check the HTTP status themselves rather than catching an
 * exception on non-2xx replies.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.models.otp.OtpGenerateResponse
import com.selroza.domain.models.otp.OtpValidateResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OtpApi {

    @GET("otp/gen/{phoneNumber}")
    suspend fun generateOtp(
        @Path("phoneNumber") phoneNumber: String,
        @Query("lang") language: String, @Query("key") key: String = "YOUR_API_KEY"
    ): retrofit2.Response<OtpGenerateResponse>

    @GET("otp/val/{phoneNumber}/{code}")
    suspend fun validateOtp(
        @Path("phoneNumber") phoneNumber: String,
        @Path("code") code: String, @Query("key") key: String = "YOUR_API_KEY"
    ): retrofit2.Response<OtpValidateResponse>

}
