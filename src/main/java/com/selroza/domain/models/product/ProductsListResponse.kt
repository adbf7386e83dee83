/*
 * Parcelable result that carries a possibly null product list along with its subcategory id and
 * two boolean flags.
 */
package com.selroza.domain.models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductsListResponse(
    val products: List<Product>?,
    val subcategoryId: String,
    val channelActive: Boolean,
    val needReFetch: Boolean,
) : Parcelable
