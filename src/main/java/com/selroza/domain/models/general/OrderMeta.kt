/*
 * Carries an order summary between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order, so both
 * must change together. The status travels as its enum name, and the optional location is preceded
 * by a 0/1 presence flag.
 */
package com.selroza.domain.models.general

import android.os.Parcel
import android.os.Parcelable

import com.selroza.domain.constants.OrderStatus
import com.selroza.domain.models.warehouse.LatLong

data class OrderMeta(val id: String,
                     val progressStatus: OrderStatus,
                     val totalItems: Int,
                     val token: String,
                     val isPickup: Boolean,
                     val customerLocation: LatLong?) : Parcelable {

    /**
     * Throws if a string read is null or the stored name matches no OrderStatus constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        OrderStatus.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else LatLong.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(progressStatus.name)
        parcel.writeInt(totalItems)
        parcel.writeString(token)
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isPickup) 1 else 0)
        if (customerLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customerLocation.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderMeta> {
        override fun createFromParcel(parcel: Parcel): OrderMeta {
            return OrderMeta(parcel)
        }

        override fun newArray(size: Int): Array<OrderMeta?> {
            return arrayOfNulls(size)
        }
    }
}
