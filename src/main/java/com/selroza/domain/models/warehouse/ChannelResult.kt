/*
 * Gson-mapped channel payload whose fields are all nullable. The channel getter turns it into a
 * domain Channel with a nested Warehouse and builds fresh objects on every read.
 */
package com.selroza.domain.models.warehouse

import com.google.gson.annotations.SerializedName
import com.selroza.domain.models.general.ResponseError

data class ChannelResult(
    @SerializedName("warehouse_id") val warehouseId: String?,
    @SerializedName("warehouse_name") val warehouseName: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("error") val error: ResponseError?,
    @SerializedName("eta") val eta: Int?,
    @SerializedName("delivery") val delivery: Delivery?,
    @SerializedName("channel_id") val channelId: String?,
    @SerializedName("channel_name") val channelName: String?,
    @SerializedName("channel_slug") val channelSlug: String?,
    @SerializedName("opening_hours") val openingHours: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("Address_details") val addressDetails: String?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?,
) {
    val channel: Channel
        get() {
            val latlong = LatLong(
                longitude?.toDouble() ?: 0.0,
                latitude?.toDouble() ?: 0.0
            )
            // Because warehouseId is force-unwrapped, reading channel throws NullPointerException
            // when warehouse_id is absent. The ETA range is taken from delivery only when delivery
            // is present.
            val warehouseInfo =
                Warehouse(
                    warehouseId!!,
                    warehouseName,
                    location,
                    openingHours,
                    delivery?.etaRange,
                    latlong,
                    addressDetails
                )
            // Channel declares channelSlug non-null, so the payload must carry channel_slug for
            // this getter to succeed.
            return Channel(
                channelId,
                channelName,
                channelSlug!!,
                warehouseInfo,
                status
            )
        }
}
