package com.selroza.domain.models.product

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * The null check also makes variant non-null here. Discount is undiscounted minus
 * discountNetAmount, e.g. 100 minus 20 gives 80.
 */
fun Product.toEventProduct(warehouseId: String?, headCategoryName: String, subCategoryName: String): Bundle{
    val discount = if(variant?.discountNetAmount != null)
        variant.priceUndiscountedNetAmount?.minus(variant.discountNetAmount)
    else null
    return bundleOf("item_id" to id,
        "item_name" to nameEnglish,
        "discount" to discount,
        "item_category" to headCategoryName,
        "item_category2" to subCategoryName,
        "location_id" to  warehouseId,
        "price" to variant?.priceUndiscountedNetAmount)
}
