/*
 * Parcelable product link whose name and reference may both be null.
 */
package com.selroza.domain.models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelatedProduct(
    val name: String?,
    val reference: String?
) : Parcelable
