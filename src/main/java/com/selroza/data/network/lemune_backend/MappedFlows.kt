/*
 * Extension functions wrap each raw backend flow in a dedicated flow class that yields Response
 * values, and any mapping is done by those classes, not here. Two functions retype a nullable
 * element flow as non-null, and one casts its wrapper's result. The file-level suppression
 * silences the unchecked-cast warnings these produce. Because of erasure, none of these casts
 * checks element types at runtime.
 */
@file:Suppress("UNCHECKED_CAST")

package com.selroza.data.network.lemune_backend

import android.util.Range
import com.selroza.domain.models.Response
import com.selroza.domain.models.general.FeedbackResponse
import com.selroza.domain.models.general.HomeScreenSection
import com.selroza.domain.models.otp.OtpGenerateResponse
import com.selroza.domain.models.otp.OtpValidateResponse
import com.selroza.domain.models.wallet.TopUpTransactionResponse
import com.selroza.domain.models.warehouse.Channel
import com.selroza.domain.models.warehouse.ChannelResult
import com.selroza.domain.models.warehouse.TrackingInfoModel
import com.selroza.domain.models.warehouse.TrackingInfoResponse
import com.selroza.domain.models.warehouse.WarehouseResponse
import kotlinx.coroutines.flow.Flow

// Hands each backend flow to its mapped flow; a null body fails in the collector's cast.
internal fun Flow<OtpGenerateResponse?>.mapGenerateOtp(): Flow<Response<OtpGenerateResponse>> =
    GenerateOtpMappedFlow(this as Flow<OtpGenerateResponse>)

/**
 * The nullable flow is passed as it is, without the cast that mapGenerateOtp uses.
 */
internal fun Flow<OtpValidateResponse?>.mapValidateOtp(): Flow<Response<OtpValidateResponse>> =
    ValidateOtpMappedFlow(this)

internal fun Flow<ChannelResult>.mapGetChannelAndEstimate(): Flow<Response<Channel>> =
    GetChannelAndEstimateMappedFlow(this)

/**
 * The only mapper here that hands a LemuneBackendService to its wrapper.
 */
internal fun Flow<WarehouseResponse>.mapGetChannel(service: LemuneBackendService): Flow<Response<Channel>> =
    GetChannelMappedFlow(this, service)

internal fun Flow<WarehouseResponse>.mapGetPreferredWarehouseIds(): Flow<Response<List<String>>> =
    PreferredWarehouseIdsFlow(this)

internal fun Flow<ChannelResult>.mapGetEstimateEta(): Flow<Response<Range<Int>>> =
    GetEstimateEtaMappedFlow(this)

/**
 * busyDriverText is forwarded unchanged, and this function does not read it.
 */
internal fun Flow<TrackingInfoResponse>.mapGetTrackingInfo(busyDriverText: String): Flow<Response<TrackingInfoModel>> =
    TrackingInfoFlow(this, busyDriverText)

internal fun Flow<TopUpTransactionResponse?>.mapGetTopUpTransactionId(): Flow<Response<TopUpTransactionResponse>> =
    TopUpTransactionIdFlow(this as Flow<TopUpTransactionResponse>)

internal fun Flow<FeedbackResponse?>.mapSubmitFeedback(): Flow<Response<Boolean>> = FeedbackFlow(this)

/**
 * Only the Flow part of this cast is checked at runtime; its type arguments are not.
 */
internal fun Flow<List<HomeScreenSection>?>.mapGetHomeUiSections(): Flow<Response<List<HomeScreenSection>>> =
    GetHomeUiSectionsMappedFlow(this) as Flow<Response<List<HomeScreenSection>>>
