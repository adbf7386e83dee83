/*
 * Holds a collection's display data, optional products, a product count and three flags; only meta
 * can be reassigned after construction.
 */
package com.selroza.domain.models.collection

import com.selroza.domain.models.Meta
import com.selroza.domain.models.general.BackgroundImage
import com.selroza.domain.models.product.Product

/**
 * productsCount is stored apart from products, so the two can disagree.
 */
data class Collection(
    val id: String,
    val name: String?,
    val backgroundImage: BackgroundImage?,
    val slug: String?,
    val products: List<Product>?,
    val productsCount: Int,
    val isCategory: Boolean,
    val isUpsell: Boolean,
    val isTopBrand: Boolean,
    val imgBrand: String?,
    var meta: Meta?
)
