/*
 * Holds the string keys for metadata entries such as limits, warehouse, favorites, language,
 * delivery location, device details and order status. Each value is the literal key text, so any
 * change to its casing or separators changes the key.
 */
package com.selroza.domain.constants

object MetadataKeys {
    const val MAX_AMOUNT = "MaxAmount"
    const val MAX_PRODUCT_AMOUNT = "MaxItems"
    const val WAREHOUSE_ID = "WarehouseId"
    const val NOTIFICATION_TOKEN = "NotificationToken"
    const val FAVORITES = "Favorites"
    const val FAVORITES_ORDERS = "Favorites_Orders"
    const val DIFFERENT_NUMBER = "different_number"
    const val LANGUAGE_CODE = "LanguageCode"
    const val DELIVERY_LOCATION = "DeliveryLocation"
    const val OPERATING_SYSTEM = "OS"
    const val BUILD_VERSION = "BuildVersion"
    const val FEEDBACK_NEEDED = "FeedbackNeeded"
    const val ORDER_STATUS = "LemuneStatus"
    const val IMAGE_BRAND = "imgBrand"

    /**
     * These keys use lower-case or camel-case text and cover wallet details and product flags.
     */
    const val WALLET_ID = "wallet_id"
    const val WALLET_CODE = "wallet_code"
    const val IS_BRAND = "isBrand"
    const val IS_CATEGORY = "isCategory"
    const val IS_UPSELL = "isUpsell"
    const val IS_PICKUP = "isPickup"
}
