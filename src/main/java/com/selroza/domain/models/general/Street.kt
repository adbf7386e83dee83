/*
 * Holds a street name and description that Android can pass in a Parcel, written and read back as
 * two nullable strings.
 */
package com.selroza.domain.models.general

import android.os.Parcel
import android.os.Parcelable

data class Street(
    var streetName: String?,
    var description: String?
) :Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads the strings back in this same order, streetName first; swapping
        // either side would swap the two fields.
        dest.writeString(streetName)
        dest.writeString(description)
    }

    class Creator : Parcelable.Creator<Street> {
        override fun createFromParcel(`in`: Parcel): Street {
            return Street(`in`.readString(), `in`.readString())
        }

        override fun newArray(size: Int): Array<Street?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Street> = Creator()
    }
}
