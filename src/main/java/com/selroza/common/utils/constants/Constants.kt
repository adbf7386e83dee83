/*
 * Holds app-wide compile-time constants: base URLs for each backend environment, keys for passing
 * and looking up values between screens, deep-link destination names, event and parameter names,
 * and a few UI and timing values. Because they are const vals, each use is inlined into the caller
 * at compile time, so a changed value takes effect only after every module that reads it is
 * rebuilt.
 */
package com.selroza.common.utils.constants

object Constants {

    /**
     * Each of these base URLs ends in a slash, so relative paths can be appended directly.
     */
    const val LEMUNE_STAGE_URL = "http://203.0.113.2:8080/"
    const val LEMUNE_DEV_URL = "http://203.0.113.1:8080/"
    const val LEMUNE_PROD_URL = "https://203.0.113.2/"
    /**
     * These URLs already include the graphql path, so each is the full endpoint rather than a host
     * root.
     */
    const val SALEOR_STAGE_URL = "http://203.0.113.3/graphql/"
    const val SALEOR_DEV_URL = "https://saleor.store.example/graphql/"
    const val SALEOR_PROD_URL = "https://api.store.example/graphql/"
    const val UNKNOWN_ADDRESS = "NA"

    const val APP_ID = "com.selroza.lemune"

    /**
     * Alpha on the 0 to 1 scale: 0.7 draws a view at 70 percent opacity, and 1.0 draws it fully
     * opaque.
     */
    const val FADED_ALPHA = 0.7f

    const val COMPLETE_ALPHA = 1.0f

    const val ACTION_NEW_ADDRESS_SAVE = "ACTION_NEW_ADDRESS_SAVE"

    const val ACTION_NEW_ADDRESS_UPDATE = "ACTION_NEW_ADDRESS_UPDATE"

    const val ACTION_NEW_ADDRESS_TO_CHECKOUT = "ACTION_NEW_ADDRESS_TO_CHECKOUT"

    const val KEY_UPDATE_ADDRESS = "KEY_UPDATE_ADDRESS"

    const val KEY_UPDATE_LOCATION = "KEY_UPDATE_LOCATION"

    const val KEY_ADDRESS_DETAILS_ACTION = "KEY_ADDRESS_DETAILS_ACTION"

    /**
     * Several keys differ from their string values (this one is CURRENT_LOCATION, and
     * KEY_SELECTED_LOCATION is ACTIVE_LOCATION); lookups match on the string, so renaming a
     * constant is harmless, but changing its value breaks any lookup that still uses the old
     * string.
     */
    const val KEY_CURRENT_LOCATION = "CURRENT_LOCATION"

    const val KEY_CLOSEST_ADDRESS = "CLOSEST_ADDRESS"

    const val KEY_ACTIVE_ADDRESS = "ACTIVE_ADDRESS"

    const val KEY_SELECTED_LOCATION = "ACTIVE_LOCATION"

    const val KEY_USER_LOCATION_NAME = "USER_LOCATION_STRING"

    const val KEY_USER_NAME = "USER_NAME"

    const val KEY_USER_LATITUDE = "USER_LOCATION_LAT"

    const val KEY_USER_LONGITUDE = "USER_LOCATION_LONG"

    const val KEY_TRANSITION_NAME = "TRANSITION_NAME"

    const val KEY_PRODUCT_IMAGE_URL = "PRODUCT_IMAGE_URL"

    const val KEY_SELECTED_PRODUCT = "SELECTED_PRODUCT"

    const val KEY_SELECTED_PRODUCT_VARIANT = "SELECTED_PRODUCT_VARIANT"

    const val KEY_SELECTED_PRODUCT_QUANTITY = "PRODUCT_COUNT"

    const val KEY_BACK_TO_HOME = "BACK_TO_HOME"

    const val KEY_CONTINUE_TO_ADDRESS = "CONTINUE_TO_ADDRESS"

    const val KEY_SELECTED_CATEGORY_ID = "SELECTED_CATEGORY_ID"

    const val KEY_NAV_FROM_DEEPLINK = "NAVIGATED_FROM_DEEP_LINK"

    const val KEY_ORDER_ID = "KEY_ORDER_ID"

    const val KEY_ORDER_META = "ORDER_META"

    const val KEY_ORDER_STATUS = "KEY_ORDER_STATUS"

    const val KEY_ORDER_TOKEN = "KEY_ORDER_TOKEN"

    /**
     * This string is distinct from KEY_ORDER_TOKEN, so a value stored under one key cannot be read
     * back with the other.
     */
    const val EXTRA_ORDER_TOKEN = "order_token"

    const val KEY_DELIVERY_METHOD = "DELIVERY_METHOD"

    const val KEY_NAVIGATED_FROM_FAVORITE = "NAVIGATED_FROM_FAVORITE"

    const val KEY_IS_FAVORITE_LIST = "KEY_IS_FAVORITE_LIST"

    const val KEY_PHONE_NUMBER = "USER_PHONE_NUMBER"

    const val KEY_SIGNUP_STEP = "KEY_SIGNUP_STEP"

    const val KEY_CATEGORY_ID = "CATEGORY_ID"

    const val KEY_CATEGORY_NAME = "KEY_CATEGORY_NAME"

    const val KEY_SUBCATEGORY_ID = "KEY_SUBCATEGORY_ID"

    const val KEY_SUBCATEGORY_NAME = "KEY_SUBCATEGORY_NAME"

    const val KEY_SELECTED_COLLECTION_ID = "SELECTED_COLLECTION"

    const val KEY_SELECTED_COLLECTION_SCREEN_NAME = "KEY_SELECTED_COLLECTION_SCREEN_NAME"

    /**
     * Unlike most keys here, this value is lowercase, and key lookups are case-sensitive exact
     * matches.
     */
    const val KEY_SECONDARY_NUMBER = "different_number"

    const val KEY_NAVIGATE_BACK = "NAVIGATE_BACK"

    const val KEY_CLEAR_ADDRESS = "CLEAR_ADDRESS"

    const val MAP_DEFAULT_ZOOM = 15f

    /**
     * Destination names for deep links; each is a distinct word, so exact string comparison tells
     * them apart.
     */
    const val DEEPLINK_DIST_PRODUCT = "product"
    const val DEEPLINK_DIST_CATEGORY = "category"
    const val DEEPLINK_DIST_CART = "cart"
    const val DEEPLINK_DIST_COLLECTION = "collection"
    const val DEEPLINK_DIST_SEARCH = "search"
    const val DEEPLINK_DIST_LIVECHAT = "chat"
    const val DEEPLINK_DIST_ORDERS = "orders"
    const val DEEPLINK_DIST_INBOX = "inbox"
    const val DEEPLINK_DIST_ADDRESS = "address"

    const val EVENT_NAME_PUSH_NOTIFICATION_OPEN = "push_notification_open"
    const val EVENT_NAME_IN_APP_MESSAGES_OPEN = "in_app_messages_open"

    const val EVENT_NAME_TRACK_ORDER = "track_order"
    const val EVENT_NAME_CONTACT_US = "contact_us"
    const val EVENT_NAME_REORDER = "reorder"
    const val EVENT_NAME_FEEDBACK_SENT = "feedback_sent"
    const val EVENT_NAME_SIGNUP_STEPS = "signup_steps"

    const val EVENT_PARAM_USER_ID = "userid"
    const val EVENT_PARAM_ETA = "eta"
    const val EVENT_PARAM_STORE_ID = "store_id"
    const val EVENT_PARAM_AMOUNT = "amount"
    const val EVENT_PARAM_CHECKOUT_ID = "checkout_id"
    const val EVENT_PARAM_PROMO_AMOUNT = "promo_amount"
    const val EVENT_PARAM_RATING = "rating"
    const val EVENT_PARAM_MESSAGE = "message"
    const val EVENT_PARAM_MESSAGE_NAME = "message_name"
    const val EVENT_PARAM_MESSAGE_TIME = "message_time"
    const val EVENT_PARAM_MESSAGE_CHANNEL = "message_channel"
    const val EVENT_PARAM_SIGNUP_STEP = "step"

    /**
     * Each link has an _EN partner below whose path differs only by the -en suffix.
     */
    const val TOS_LINK = "https://www.store.example/template/licence"

    const val PRIVACY_POLICY_LINK = "https://www.store.example/faq"

    const val TOS_LINK_EN = "https://www.store.example/template/licence-en"

    const val PRIVACY_POLICY_LINK_EN = "https://www.store.example/faq-en"

    /**
     * Evaluates to 120000 (2 × 60 × 1000) as an Int, not a Long, so it must be converted where a
     * Long duration is expected.
     */
    const val TWO_MINUTES_MS = 2 * 60 * 1000

    const val TOTAL_ITEMS_KEY = "TOTAL_ITEMS_KEY"

    const val KEY_IS_ZAIN_PAYMENT = "IS_ZAIN_PAYMENT"
    const val EXTRA_NOTIFICATION_DATA = "data"

    const val UNKNOWN = "UNKNOWN"

    const val KEY_SELECTED_CATEGORY_DEEPLINK = "KEY_SELECTED_CATEGORY_DEEPLINK"

    const val FIREBASE_DOMAIN_PREFIX = "https://app.store.example"
    /**
     * Built at compile time as the domain prefix plus a trailing slash, which is allowed in a
     * const only because the referenced value is itself const.
     */
    const val FIREBASE_DEEPLINK_PREFIX = "$FIREBASE_DOMAIN_PREFIX/"
    const val KEY_ETA_FOR_WAREHOUSE = "PREFERRED_WAREHOUSE_ETA"

    const val KEY_WAREHOUSE_ID = "PREFERRED_WAREHOUSE_ID"
    const val KEY_WAREHOUSE_LOCATION_LAT = "KEY_WAREHOUSE_LOCATION_LAT"

    const val KEY_WAREHOUSE_LOCATION_LON = "KEY_WAREHOUSE_LOCATION_LON"
}
