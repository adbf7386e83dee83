/*
 * Holds a checkout's lines, prices and delivery options, and derives state from them. Wallet use
 * is inferred by comparing the charged total with subtotal plus delivery minus discount, all
 * truncated to whole units. isItemOverloaded runs four limit checks in a fixed order against
 * checkoutLines and the given restrictions, and returns the first matching type with any
 * restriction text. Collection points are matched to a warehouse by id for pickup checks.
 */
package com.selroza.domain.models.category

import com.selroza.domain.models.general.Address
import com.selroza.domain.models.product.CategoryRestrictionsList
import com.selroza.domain.models.product.Product
import com.selroza.domain.models.warehouse.Warehouse
import com.selroza.domain.utils.toSafeString

data class Checkout(
    val id: String,
    val token: String,
    val checkoutLines: List<CheckoutLine>?,
    val subtotalPrice: Float?,
    val totalPrice: Float?,
    val tax: Float?,
    val deliveryPrice: Float?,
    val discount: Int?,
    val currency: String?,
    val availableShippingMethods: List<ShippingMethod>?,
    val availableCollectionPoints: List<CollectionPoint>?,
    val availablePaymentGateways: List<AvailablePaymentGateways>?,
    val promoCode: String?,
    val quantity: Int,
    val deliveryMethod: DeliveryMethod?,
    val shippingAddress:Address?,
) {
    /**
     * Lines with a positive shortage; a null line list gives an empty list.
     */
    val unavailableProducts: List<CheckoutLine>
        get() = checkoutLines?.filter { it.shortage > 0 } ?: emptyList()

    /**
     * Each Float is truncated to Int first, so subtotal 10.9, delivery 2.5, discount 1 and total
     * 11.0 give 10 + 2 - 1 = 11, which equals 11, hence false.
     */
    fun hasWalletApplied(): Boolean =
        (totalPrice?.toInt() ?: 0) != ((subtotalPrice?.toInt()
            ?: 0) + (deliveryPrice?.toInt()
            ?: 0)) - (discount ?: 0)

    // Expected total (subtotal + delivery - discount) minus the charged total
    val walletAmountApplied: Int
        get() = (subtotalPrice?.toInt() ?: 0).plus(deliveryPrice?.toInt() ?: 0)
            .minus((discount ?: 0)) - (totalPrice?.toInt() ?: 0)

    val isNotEmpty: Boolean
        get() = quantity != 0

    val isEmpty: Boolean
        get() = quantity == 0

    /**
     * The first matching check wins, so a product that meets both the weight and the count rule
     * reports PRODUCT_LEVEL_BY_WEIGHT; the text is filled only in the two category cases.
     */
    fun isItemOverloaded(
        product: Product?, restrictions: CategoryRestrictionsList
    ): Pair<ItemOverloadedType, String> {
        return when {
            productOverloaded(product) -> {
                Pair(ItemOverloadedType.PRODUCT_LEVEL_BY_WEIGHT, "")
            }

            productOverloadedByQuantity(product) -> {
                Pair(ItemOverloadedType.PRODUCT_LEVEL_BY_LIMIT, "")
            }

            categoryOverloadedByWeight(
                product,
                this.checkoutLines,
                restrictions
            ) -> {
                Pair(
                    ItemOverloadedType.CATEGORY_WEIGHT_LEVEL, restrictions.restrictionOf(
                        product
                    )
                )
            }

            categoryProductOverloadedByQuantity(product) -> {
                Pair(
                    ItemOverloadedType.CATEGORY_QUANTITY_LEVEL,
                    product?.subParentCategoryRestriction.toSafeString("")
                )
            }

            else -> Pair(ItemOverloadedType.NONE, "")
        }
    }

    /**
     * True only when the product's line weighs at least 3, with null weight counted as 0, and has
     * quantity exactly 1.
     */
    private fun productOverloaded(product: Product?): Boolean {
        val checkoutItem = checkoutLines?.find {
            it.variant.product?.id == product?.id
        } ?: return false
        return if ((checkoutItem.variant.product?.weight ?: 0f) >= 3) {
            (checkoutItem.quantity == 1)
        } else false
    }

    /**
     * True when the line quantity equals productCountRestriction; a missing line gives false.
     */
    private fun productOverloadedByQuantity(product: Product?): Boolean {
        val checkoutItem = checkoutLines?.find {
            it.variant.product?.id == product?.id
        } ?: return false
        return checkoutItem.quantity == product?.productCountRestriction
    }


    /**
     * False for a null product, a missing line or a null restriction; a null quantity counts as 0,
     * so restriction 5 matches quantity 5 or more.
     */
    private fun categoryProductOverloadedByQuantity(mProduct: Product?): Boolean {
        if (mProduct == null) return false

        val prod = checkoutLines?.find {
            mProduct.id == it.variant.product?.id
        }

        prod?.let {
            val restriction = mProduct.subParentCategoryRestriction
            return restriction != null && (prod.quantity ?: 0) >= restriction
        }
        return false
    }


    private fun categoryOverloadedByWeight(
        product: Product?,
        checkoutLines: List<CheckoutLine>?,
        categoryRestrictionsList: CategoryRestrictionsList
    ): Boolean {

        return categoryRestrictionsList.itemOverloaded(product, checkoutLines)
    }


    /**
     * False when no collection point matches or its isAvailable is not true.
     */
    fun hasPickup(forWarehouse: Warehouse): Boolean =
        getCollectionPointForWarehouse(forWarehouse)?.isAvailable == true


    /**
     * Returns the first collection point whose id equals the warehouseId, or null.
     */
    fun getCollectionPointForWarehouse(warehouse: Warehouse): CollectionPoint? {
        return availableCollectionPoints?.firstOrNull {
            it.id == warehouse.warehouseId
        }
    }
}
