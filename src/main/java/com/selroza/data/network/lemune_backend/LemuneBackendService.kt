/*
 * Wraps a set of backend HTTP APIs as cold Kotlin flows that report results as Response values.
 * Each API interface gets its own Retrofit instance, built with shared timeouts and a header
 * interceptor fed by appInfo. Every public method emits a single API result inside a flow, passes
 * the flow through convertError tagged with the caller's name, and then through a per-endpoint
 * mapper. No request runs until the returned flow is collected, and it runs again on every
 * collection.
 */
package com.selroza.data.network.lemune_backend

import android.content.Context
import android.util.Range
import com.selroza.data.extensions.convertError
import com.selroza.domain.models.Response
import com.selroza.domain.models.general.FeedbackRequestModel
import com.selroza.domain.models.general.FeedbackResponse
import com.selroza.domain.models.general.HomeScreenSection
import com.selroza.domain.models.otp.OtpGenerateResponse
import com.selroza.domain.models.otp.OtpValidateResponse
import com.selroza.domain.models.wallet.TopUpTransactionResponse
import com.selroza.domain.models.warehouse.Channel
import com.selroza.domain.models.warehouse.ChannelResult
import com.selroza.domain.models.warehouse.LatLong
import com.selroza.domain.models.warehouse.TrackingInfoModel
import com.selroza.domain.models.warehouse.TrackingInfoResponse
import com.selroza.domain.models.warehouse.WarehouseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class LemuneBackendService(private val url: String,private val appInfo: AppInfo,val context: Context) {

    /**
     * Every call builds a new OkHttpClient and Retrofit, so each of the five API clients below has
     * its own client instance. Connect fails after 20 seconds, while reads and writes may take up
     * to two minutes.
     */
    private fun provideRetrofit(): Retrofit{
        val okHttpClient = OkHttpClient.Builder()
            .writeTimeout(2, TimeUnit.MINUTES)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(2, TimeUnit.MINUTES)
            .addInterceptor(HeaderInterceptor(appInfo))
            .build()

        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    /**
     * These initializers run in order during construction and read url and appInfo, which the
     * constructor sets first.
     */
    private val otpClient = provideRetrofit().create(OtpApi::class.java)
    private val locationClient = provideRetrofit().create(LocationApi::class.java)
    private val walletApi = provideRetrofit().create(WalletApi::class.java)
    private val feedbackAPi = provideRetrofit().create(FeedbackAPi::class.java)
    private val homeApi = provideRetrofit().create(HomeApi::class.java)

    /**
     * body() is null when the HTTP response is not successful, which is why the flow type is
     * nullable here.
     */
    fun generateOtp(phoneNumber: String,languageCode:String): Flow<Response<OtpGenerateResponse>> = flow<OtpGenerateResponse?> {
        emit(otpClient.generateOtp(phoneNumber,languageCode).body())
    }.convertError(methodName()).mapGenerateOtp()

    fun validateOtp(phoneNumber: String,code:String): Flow<Response<OtpValidateResponse>> = flow<OtpValidateResponse?> {
        emit(otpClient.validateOtp(phoneNumber,code).body())
    }.convertError(methodName()).mapValidateOtp()

    /**
     * This endpoint returns the model directly rather than a Retrofit Response, so a non-2xx reply
     * is thrown as an HttpException instead of giving a null body.
     */
    fun getChannelAndEstimate(latLong: LatLong): Flow<Response<Channel>> = flow<ChannelResult> {
        emit(locationClient.getNearestChannelAndEstimate(latLong))
    }.convertError(methodName()).mapGetChannelAndEstimate()

    /**
     * A single point is wrapped in a list so that it can use the same endpoint as
     * getPreferredWarehouseIds. The mapper also receives the service itself.
     */
    fun getChannel(latLong: LatLong): Flow<Response<Channel>> = flow<WarehouseResponse> {
        emit(locationClient.getNearestChannel(listOf(latLong)))
    }.convertError(methodName()).mapGetChannel(this)

    /**
     * True only when the top-level status and every entry's status equal "success". Null data
     * gives false, but an empty data list passes because all() on an empty list is true.
     */
    internal fun isWarehouseResponseSuccessful(response: WarehouseResponse): Boolean {
        return response.data?.all { it.status == "success" } == true && response.status == "success"
    }

    fun getPreferredWarehouseIds(latLongs: List<LatLong>): Flow<Response<List<String>>> = flow<WarehouseResponse> {
        emit(locationClient.getNearestChannel(latLongs))
    }.convertError(methodName()).mapGetPreferredWarehouseIds()

    /**
     * This calls the same endpoint as getChannelAndEstimate, and only the mapper differs.
     */
    fun getEstimateEta(latLong: LatLong): Flow<Response<Range<Int>>> = flow<ChannelResult> {
        emit(locationClient.getNearestChannelAndEstimate(latLong))
    }.convertError(methodName()).mapGetEstimateEta()

    fun getTrackingInfo(orderId:String,busyDriverText: String): Flow<Response<TrackingInfoModel>> = flow<TrackingInfoResponse> {
        emit(locationClient.getTrackingInfo(orderId))
    }.convertError(methodName()).mapGetTrackingInfo(busyDriverText)

    // Name of the method that called the public service method, used when reporting errors
    private fun methodName() = Thread.currentThread().stackTrace[3].methodName

    /**
     * methodName() is evaluated when this method builds the flow, not when the flow is collected.
     */
    fun getTopUpTransactionId(
        phoneNumber: String,
        orderAmount:String,
        lang:String
    ): Flow<Response<TopUpTransactionResponse>> = flow<TopUpTransactionResponse?>{
        emit(
            walletApi.getTransactionID(
                orderAmount = orderAmount.toInt(),
                orderId = phoneNumber,
                lang = lang
            ).body()
        )
    }.convertError(methodName())
        .mapGetTopUpTransactionId()

    fun submitFeedback(
        orderId:String ?= null,
        score:Int,
        comment:String,
        userEmail:String,
    ): Flow<Response<Boolean>> = flow<FeedbackResponse?>{
            emit(
                feedbackAPi.submitFeedback(
                    FeedbackRequestModel(
                        rating = score,
                        comment = comment,
                        userEmail = userEmail,
                        orderId = orderId
                    )
                ).body()
            )
        }.convertError(methodName()).mapSubmitFeedback()

    fun getHomeUiSections(): Flow<Response<List<HomeScreenSection>>> = flow <List<HomeScreenSection>?>{
        emit(homeApi.getHomeSections().body())
    }.convertError(methodName()).mapGetHomeUiSections()

}
