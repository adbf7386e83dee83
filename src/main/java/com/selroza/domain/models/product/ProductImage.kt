package com.selroza.domain.models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Product image object
 * @property id    String: the id of the image
 * @property url   String?: the url of the image
 * @property placeHolder   Int?: the place holder of the image
 */
@Parcelize
data class ProductImage(
    val id: String,
    val url: String? =null,
    val placeHolder: Int? =null
) : Parcelable {
    /**
     * Compares every constructor field, so images sharing an id but differing in url or
     * placeholder are distinct.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductImage) return false

        if (id != other.id) return false
        if (url != other.url) return false
        if (placeHolder != other.placeHolder) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null field contributes 0 to the hash.
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (placeHolder?.hashCode() ?: 0)
        return result
    }
}
