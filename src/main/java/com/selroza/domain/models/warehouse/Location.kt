/*
 * Wraps an optional coordinate pair and an optional locality, converting to and from Android
 * location objects, JSON strings and parcels. Distances come from turning both ends into
 * android.location.Location and asking the platform for the metre distance. Parceling writes a 0
 * or 1 presence flag before each field, and the nested Creator reads flags and fields back in that
 * same order.
 */
package com.selroza.domain.models.warehouse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.selroza.domain.models.general.Address
import kotlinx.parcelize.parcelableCreator

/**
 * This class is a bridge between our different raw data classes we got from different requests
 * and the actual Google Location class.
 */
data class Location(
    @SerializedName("latlong")
    var latLong: LatLong?,
    @SerializedName("locality")
    var locality: Address.Area? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = Creator()

        fun fromGoogleLocation(googleLocation: android.location.Location): Location {
            // Only the coordinates are copied, so the locality stays null.
            return Location(LatLong(googleLocation.longitude, googleLocation.latitude))
        }

        fun fromJson(jsonString: String): Location {
            return Gson().fromJson(jsonString, Location::class.java)
        }
    }

    class Creator : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            // Each readInt is a presence flag from writeToParcel; 0 means the field was null and
            // no data follows it.
            return Location(
                if (parcel.readInt() == 0) null
                else LatLong.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else parcelableCreator<Address.Area>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }

    private fun toGoogleLocation(): android.location.Location? {
        val latLong = latLong
        return if (latLong != null) {
            // The provider string only labels the object; only the coordinates are set.
            android.location.Location("gps").apply {
                longitude = latLong.longitude
                latitude = latLong.latitude
            }
        } else null
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }

    fun distanceTo(otherLocation: Location?): Float? {
        // A null target gives Float.MAX_VALUE, while missing coordinates on either side give null.
        if (otherLocation == null) return Float.MAX_VALUE
        val thisLocation = toGoogleLocation()
        val thatLocation = otherLocation.toGoogleLocation()

        return if (thatLocation != null && thisLocation != null) {
            // The result is in metres.
            thisLocation.distanceTo(thatLocation)
        } else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag order and field order must match Creator.createFromParcel exactly, or later reads
        // misalign.
        if (latLong == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            latLong!!.writeToParcel(parcel, flags)
        }
        if (locality == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            locality!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
