/*
 * Holds a nullable name and description, made Parcelable by hand so Android can pass it in a
 * Parcel as two strings.
 */
package com.selroza.domain.models.general

import android.os.Parcel
import android.os.Parcelable

data class Translation(
    val name:String?,
    val description:String?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
    }

    class Creator : Parcelable.Creator<Translation> {
        override fun createFromParcel(`in`: Parcel): Translation {
            // Reads the strings in the order writeToParcel wrote them, name then description; the
            // CREATOR field in the companion object is how Android finds this creator.
            return Translation(`in`.readString(), `in`.readString())
        }

        override fun newArray(size: Int): Array<Translation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Translation> = Creator()
    }
}
