/*
 * Suspend Retrofit calls for delivery location lookups: two POST coordinates as the request body,
 * one GET addresses an order by path, and each sends a key query parameter that defaults when
 * omitted.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.models.warehouse.ChannelResult
import com.selroza.domain.models.warehouse.LatLong
import com.selroza.domain.models.warehouse.TrackingInfoResponse
import com.selroza.domain.models.warehouse.WarehouseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationApi {
    @POST("delivery/nearest")
    suspend fun getNearestChannel(
        @Body locations: List<LatLong>,
        @Query("key") key: String = "YOUR_API_KEY",
    ): WarehouseResponse

    @POST("delivery/estimate")
    suspend fun getNearestChannelAndEstimate(
        @Body latLong: LatLong,
        @Query("key") key: String = "YOUR_API_KEY",
    ): ChannelResult

    /**
     * orderId fills the {order_id} path segment, so Retrofit URL-encodes it into the path rather
     * than sending it as a query.
     */
    @GET("delivery/estimate/{order_id}")
    suspend fun getTrackingInfo(
        @Path("order_id") orderId: String,
        @Query("key") key: String = "YOUR_API_KEY",
    ): TrackingInfoResponse
}
