package com.selroza.domain.models.product

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.selroza.domain.models.general.BackgroundImage
import com.selroza.domain.models.general.Variant
import kotlinx.parcelize.Parcelize

/**
 * Product object - represents the model object for the Product
 * @property id String - Product identifier
 * @property name String? - Product name
 * @property parentId String?
 * @property subParentId String?
 * @property headCategoryId String?
 * @property description String? - Product description
 * @property weight Float?
 * @property weightUnit String?
 * @property thumbnail BackgroundImage? - background image object
 * @property variant Variant?
 * @property promoted Boolean
 * @property subParentCategoryRestriction Int?
 * @property parentCategoryRestriction Int?
 * @property productCountRestriction Int?
 * @property relatedProducts List<RelatedProduct>? - List of related products
 * @property productImages List<ProductImage> - List of product image objects
 * @property nameEnglish String
 */
@Parcelize
data class Product(
    val id: String,
    val name: String?,
    val parentId: String?,
    val subParentId: String?,
    val headCategoryId: String?,
    val description: String?,
    val weight: Float?,
    val weightUnit: String?,
    val thumbnail: BackgroundImage?,
    val variant: Variant?,
    val promoted: Boolean,
    val subParentCategoryRestriction: Int?,
    val parentCategoryRestriction: Int?,
    val productCountRestriction: Int?,
    val relatedProducts: List<RelatedProduct>? = null,
    val productImages: List<ProductImage> = emptyList(),
    val nameEnglish: String
) : Parcelable {

    // Products are identified by id only
    override fun equals(other: Any?): Boolean {
        // Equality ignores every field but id, so a copy with a changed name, weight or variant
        // still equals the original and replaces it in sets.
        if (other !is Product) return false
        return other.id == this.id
    }

    /**
     * Hashes id alone to stay consistent with equals; objects equal by id must share a hash code.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}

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
