package com.selroza.search.ui

import com.algolia.search.model.search.Facet
import com.selroza.domain.models.category.Category
import com.selroza.domain.models.general.BackgroundImage
import com.selroza.domain.models.general.Variant
import com.selroza.domain.models.product.Product
import com.selroza.search.model.AlgoliaProduct

/**
 * Under RTL the Arabic name is used, falling back to the English name when it is absent.
 * Per-channel maps give null when the channel key is missing.
 */
fun List<AlgoliaProduct>.toLemuneProduct(
    channel: String,
    isRtl: Boolean = false
) = map { algoliaProduct ->
    Product(
        id = algoliaProduct.objectID.raw,
        name = if (isRtl) (algoliaProduct.name_ar
            ?: algoliaProduct.name) else algoliaProduct.name,
        headCategoryId = algoliaProduct.headCategoryId,
        categoryId = algoliaProduct.subCategoryId,
        categoryName = algoliaProduct.headCategoryId,
        description = algoliaProduct.description,
        thumbnail = BackgroundImage(src = algoliaProduct.thumbnail ?: "", alt = ""),
        variant = Variant(
            id = algoliaProduct.variantId,
            currency = "IQD",
            price = algoliaProduct.price?.get(channel),
            isAvailable = algoliaProduct.discount?.get(channel)?.toInt() != 0,
            priceUndiscounted = algoliaProduct.discount?.get(channel),
            sale = algoliaProduct.priceUndiscounted?.get(channel),
            quantityAvailable = algoliaProduct.inStock?.get(channel),
            sku = algoliaProduct.sku
        ),
        promoted = algoliaProduct.promoted,
        nameEnglish = algoliaProduct.name
    ).let { product ->
        // Link the variant back to its owning product
        product.copy(
            variant = product.variant?.copy(
                product = product
            )
        )
    }
}

/**
 * Each facet value becomes a category name. Every category gets the same fixed id.
 */
private fun List<Facet>.toLemuneCategory() = map { facet ->
    Category(
        id = "Q2F0ZWdvcnk6MzA=",
        name = facet.value
    )
}
