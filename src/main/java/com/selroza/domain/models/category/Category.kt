/*
 * Holds a category with a required id, nullable display fields, and reassignable products and
 * meta; products starts as an empty mutable list rather than null.
 */
package com.selroza.domain.models.category

import com.selroza.domain.models.Meta
import com.selroza.domain.models.general.BackgroundImage
import com.selroza.domain.models.product.Product

data class Category(
    val id: String,
    val name: String? = null,
    val description: String? = null,
    val backgroundImage: BackgroundImage? = null,
    var products: MutableList<Product>? = mutableListOf(),
    var meta: Meta? = null
)
