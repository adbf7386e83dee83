/*
 * Parcelable longitude and latitude pair that Gson reads and that converts to the Google Maps
 * LatLng type.
 */
package com.selroza.domain.models.warehouse

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

/**
 * Longitude comes first here, the reverse of LatLng's order, so positional arguments must follow
 * this order.
 */
class LatLong @JvmOverloads constructor(
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("latitude")
    val latitude: Double
) : Parcelable {
    /**
     * Swaps the values into LatLng's latitude-first order.
     */
    fun toGoogleLatLong(): LatLng {
        return LatLng(latitude, longitude)
    }

    /**
     * createFromParcel reads the two doubles back in this same order, so both sides must change
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LatLong> {
        override fun createFromParcel(parcel: Parcel): LatLong {
            return LatLong(
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<LatLong?> {
            return arrayOfNulls(size)
        }
    }
}
