package com.selroza.domain.models.collection

import com.selroza.domain.models.category.Category
import com.selroza.domain.models.category.HeadCategory

/**
 * Products are copied to a new mutable list; null stays null.
 */
fun Collection.toCategory(): Category =
    Category(
        id = id,
        categoryName = name,
        null,
        backgroundImage = backgroundImage,

        products = products?.toMutableList(),
        meta = meta
    )

/**
 * Throws if name is null; null products become an empty list.
 */
fun Collection.toHeadCategory(index: Int, allTabText: String): HeadCategory =
    HeadCategory(
        headName = name!!,
        headPosition = index,
        headId = id,
        categories = mutableListOf(
            Category(
                id = id,
                categoryName = allTabText,

                products = products?.toMutableList() ?: mutableListOf(),
                meta = meta
            )
        ),
        isAll = true,
    )
