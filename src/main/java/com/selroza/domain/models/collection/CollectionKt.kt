/*
 * Turns a Collection into category models: a flat Category, or a HeadCategory wrapping one
 * Category that holds the collection's products.
 */
package com.selroza.domain.models.collection

import com.selroza.domain.models.category.Category
import com.selroza.domain.models.category.HeadCategory

/**
 * The third positional argument is always null; products becomes a new mutable list, or stays
 * null.
 */
fun Collection.toCategory(): Category =
    Category(
        id = id,
        name = name,
        null,
        backgroundImage = backgroundImage,

        products = products?.toMutableList(),
        meta = meta
    )

/**
 * Throws NullPointerException when name is null; the single subcategory reuses the collection id,
 * is labelled allTabText and gets an empty list when products is null.
 */
fun Collection.toHeadCategory(index: Int, allTabText: String): HeadCategory =
    HeadCategory(
        name = name!!,
        position = index,
        headCategoryId = id,
        subcategories = mutableListOf(
            Category(
                id = id,
                name = allTabText,

                products = products?.toMutableList() ?: mutableListOf(),
                meta = meta
            )
        ),
        isCollectionCategory = true,
    )
