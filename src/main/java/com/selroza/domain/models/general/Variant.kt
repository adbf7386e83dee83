/*
 * Holds one product variant's prices, sale flag, stock count, SKU and owning product, and carries
 * it between Android components as a Parcelable. The secondary constructor and writeToParcel form
 * a matched pair that must read and write the same fields in the same order, and CREATOR calls
 * that constructor. discountPercentString turns the discount and undiscounted price into a short
 * label.
 */
package com.selroza.domain.models.general

import android.os.Parcel
import android.os.Parcelable
import com.selroza.domain.models.product.Product
import com.selroza.domain.utils.notTrue
import kotlinx.parcelize.parcelableCreator

data class Variant(
    val id: String,
    val currency: String?,
    val netAmount: Float?,
    val isOnSale: Boolean?,
    val discountNetAmount: Float?,
    val priceUndiscountedNetAmount: Float?,
    var availableQuantity: Int? = 0,
    var product: Product?,
    val sku: String?
) : Parcelable {
    /**
     * Each nullable non-string value is preceded by an int marker, where 0 means null; adding or
     * reordering a field here without the same change in writeToParcel shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcelableCreator<Product>().createFromParcel(parcel) else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(currency)
        netAmount?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        isOnSale?.let {
            parcel.writeInt(1)
            // The Boolean itself is written as a second int, 1 for true and 0 for false.
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        discountNetAmount?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        priceUndiscountedNetAmount?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        availableQuantity?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        product?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(sku)
    }

    override fun describeContents(): Int = 0

    fun discountPercentString(): String? {
        if (isOnSale.notTrue()) return null
        if (discountNetAmount != null && priceUndiscountedNetAmount != null)
            (100 * (discountNetAmount!! / priceUndiscountedNetAmount!!)).toInt().let {
                return "-${it}%"
            }
        return null
    }

    companion object CREATOR : Parcelable.Creator<Variant> {
        override fun createFromParcel(parcel: Parcel): Variant {
            return Variant(parcel)
        }

        override fun newArray(size: Int): Array<Variant?> {
            return arrayOfNulls(size)
        }
    }
}
