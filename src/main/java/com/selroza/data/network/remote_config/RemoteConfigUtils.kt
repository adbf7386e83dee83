/*
 * Reads app settings from Firebase Remote Config and turns them into typed values for the rest of
 * the app. init sets a zero fetch interval, registers the local defaults and starts an
 * asynchronous fetch. Every getter reads the currently active value for one key from the shared
 * Firebase.remoteConfig instance, then narrows or converts it. Three keys hold JSON that Gson
 * parses into domain models; two of those parsers fall back to built-in values when parsing fails.
 * Getters can be called before the fetch completes and then see defaults or earlier activated
 * values.
 */
package com.selroza.data.network.remote_config

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.selroza.domain.models.product.CategoryRestrictionsList
import com.selroza.domain.models.wallet.TopUpValueModel
import com.selroza.domain.models.warehouse.EnvName
import com.selroza.domain.models.warehouse.WarehousePerEnv

object RemoteConfigUtils {

    /**
     * Shared Gson instance used by the warehouse and category-restriction parsers.
     */
    private val gson: Gson = GsonBuilder().create()

    /**
     * Passed to setDefaultsAsync in init. Until a fetched value is activated, a getter reading one
     * of these keys gets the ConfigValues entry paired with it here.
     */
    private val DEFAULTS: HashMap<String, Any> = hashMapOf(
        ConfigKeys.KEY_MINIMUM_ORDER to ConfigValues.VAL_MINIMUM_ORDER,
        ConfigKeys.KEY_MAX_CART_SIZE to ConfigValues.VAL_MAX_CART_SIZE,
        ConfigKeys.KEY_CASHBACK to ConfigValues.VAL_CASHBACK,
        ConfigKeys.CASHBACK_MIN_ORDR_AMNT to ConfigValues.VAL_CASHBACK_MIN_ORDR_AMNT,
        ConfigKeys.KEY_MINIMUM_ETA to ConfigValues.VAL_MINIMUM_ETA,
        ConfigKeys.DEFAULT_CHANNEL_SLUG to ConfigValues.VAL_DEFAULT_CHANNEL_SLUG,
        ConfigKeys.KEY_FAR_ADDRESS_DISTANCE to ConfigValues.VAL_FAR_ADDRESS_DISTANCE,
        ConfigKeys.KEY_MIN_PRODUCT_QUANTITY_SHOWN to ConfigValues.VAL_MIN_PRODUCT_QUANTITY_SHOWN,
        ConfigKeys.DEFAULT_WAREHOUSE_ID_JSON to ConfigValues.VAL_DEFAULT_WAREHOUSE_ID_JSON,
        ConfigKeys.KEY_CATEGORY_LEVEL_RESTRICTION_JSON to ConfigValues.VAL_CATEGORY_LEVEL_RESTRICTION_JSON,
        ConfigKeys.KEY_CONTACT_URL to ConfigValues.VAL_CONTACT_URL,
        ConfigKeys.KEY_ETA_TRACKING_SCREEN_REFRESH to ConfigValues.VAL_ETA_TRACKING_SCREEN_REFRESH_SECONDS,
        ConfigKeys.KEY_ANDROID_MINIMUM_REQUIRED_VERSION to ConfigValues.VAL_ANDROID_MINIMUM_REQUIRED_VERSION,
        ConfigKeys.KEY_ENABLE_NEW_RELIC to ConfigValues.VAL_ENABLE_NEW_RELIC,
        ConfigKeys.KEY_ENABLE_LIVE_CHAT to ConfigValues.VAL_ENABLE_LIVE_CHAT
    )

    /**
     * Call this once at startup, before relying on any getter, so the defaults are registered.
     * setConfigSettingsAsync and setDefaultsAsync return tasks that are not awaited here, so they
     * run alongside the fetch.
     */
    fun init() {
        val configSettings = remoteConfigSettings {
            // A zero interval means each fetch asks the server rather than reusing a cached
            // result, whatever its age.
            minimumFetchIntervalInSeconds = 0
        }
        val fireBaseRemoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        fireBaseRemoteConfig.setConfigSettingsAsync(configSettings)
        fireBaseRemoteConfig.setDefaultsAsync(DEFAULTS)

        // fetchAndActivate finishes later on its own. Values read before the listener runs come
        // from defaults or from an earlier activation. A failed task leaves the current values in
        // place.
        fireBaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                fireBaseRemoteConfig.activate()
            }
        }
    }

    /**
     * Minimum order cost
     */
    fun getMinimumOrderCost(): Int {
        val remoteConfig = Firebase.remoteConfig
        // getLong is narrowed with toInt, which keeps only the low 32 bits. The local default is
        // 10000.
        return remoteConfig.getLong(ConfigKeys.KEY_MINIMUM_ORDER).toInt()
    }

    /**
     * Contact link URL
     */
    fun getContactUrl(): String {
        val remoteConfig = Firebase.remoteConfig
        return remoteConfig.getString(ConfigKeys.KEY_CONTACT_URL)
    }

    /**
     * Minimum ETA
     */
    fun getMinimumEta(): Int {
        val remoteConfig = Firebase.remoteConfig
        return remoteConfig.getLong(ConfigKeys.KEY_MINIMUM_ETA).toInt()
    }

    /**
     * Default channel slug to use
     */
    fun getDefaultChannelSlug(): String {
        val remoteConfig = Firebase.remoteConfig
        return remoteConfig.getString(ConfigKeys.DEFAULT_CHANNEL_SLUG)
    }


    /**
     * Distance beyond which an address counts as far
     */
    fun getFarLocationDistance(): Float {
        val remoteConfig = Firebase.remoteConfig
        // The stored double is narrowed to Float. The local default is 100.0f.
        return remoteConfig.getDouble(ConfigKeys.KEY_FAR_ADDRESS_DISTANCE).toFloat()
    }

    /**
     * Minimum product quantity shown
     */
    fun getMinimumQuantityToShow(): Int {
        val remoteConfig = Firebase.remoteConfig
        // Local default is 2.
        return remoteConfig.getLong(ConfigKeys.KEY_MIN_PRODUCT_QUANTITY_SHOWN).toInt()
    }


    /**
     * Maximum cart size allowed
     */
    fun getMaxCartSizeAllowed(): Int {
        val remoteConfig = Firebase.remoteConfig
        // Local default is 25.
        return remoteConfig.getLong(ConfigKeys.KEY_MAX_CART_SIZE).toInt()
    }

    /**
     * Default warehouse id for the given environment,
     * falling back to the built-in ids when the remote JSON can't be read
     */
    fun getDefaultWarehouseId(env: EnvName): String {
        // Any exception thrown while reading, parsing or selecting the environment's id is caught,
        // and the id is then taken from the built-in WarehousePerEnv instead.
        return try {
            val remoteConfig = Firebase.remoteConfig
            gson.fromJson(
                remoteConfig.getString(ConfigKeys.DEFAULT_WAREHOUSE_ID_JSON),
                WarehousePerEnv::class.java
            ).getWarehouse(env)
        } catch (e: Exception) {
            ConfigValues.VAL_DEFAULT_WAREHOUSE_ID_OBJECT.getWarehouse(env)
        }
    }

    /**
     * Returns the minimum required android app version
     */
    fun getMinRequiredVersion(): Int {
        val remoteConfig = Firebase.remoteConfig
        // Local default is 68.
        return remoteConfig.getLong(ConfigKeys.KEY_ANDROID_MINIMUM_REQUIRED_VERSION).toInt()
    }

    /**
     * Cashback per order
     */
    fun getCashbackValue(): Int {
        val remoteConfig = Firebase.remoteConfig
        // Local default is 0, so cashback amounts to 0 unless the remote value is set.
        return remoteConfig.getLong(ConfigKeys.KEY_CASHBACK).toInt()
    }

    /**
     * Min order amount for Cashback
     */
    fun getCashbackMinOrderAmount(): Int {
        val remoteConfig = Firebase.remoteConfig
        // Local default is 15000.
        return remoteConfig.getLong(ConfigKeys.CASHBACK_MIN_ORDR_AMNT).toInt()
    }

    /**
     * Top-up amounts
     */
    fun getTopUpAmounts(): List<TopUpValueModel> {
        val remoteConfig = Firebase.remoteConfig
        val json = remoteConfig.getString(ConfigKeys.KEY_TOPUP_AMOUNT)
        val gson = GsonBuilder().create()
        // A TypeToken keeps the generic List<TopUpValueModel> type, which a plain class literal
        // loses through erasure, so Gson can build the list elements.
        val listType = object : TypeToken<List<TopUpValueModel>>() {}.type
        // This parse is not wrapped in try/catch, so any Gson exception from the stored JSON
        // reaches the caller.
        return gson.fromJson(json, listType)
    }


    /**
     * Category level restrictions, empty when the remote JSON can't be read
     */
    fun getCategoryLevelRestrictions(): CategoryRestrictionsList {
        // If reading or parsing throws, the caller gets a CategoryRestrictionsList built from an
        // empty list instead of the exception.
        return try {
            val remoteConfig = Firebase.remoteConfig
            gson.fromJson(
                remoteConfig.getString(ConfigKeys.KEY_CATEGORY_LEVEL_RESTRICTION_JSON),
                CategoryRestrictionsList::class.java
            )
        } catch (e: Exception) { CategoryRestrictionsList(arrayListOf()) }
    }

    /**
     * bool, whether to enable performance monitoring through new-relic
     * Enables/disables New Relic
     */
    fun isNewRelicEnabled(): Boolean {
        val remoteConfig = Firebase.remoteConfig
        // Local default is true.
        return remoteConfig.getBoolean(ConfigKeys.KEY_ENABLE_NEW_RELIC)
    }



    /**
     * bool, whether live chat is enabled
     */
    fun isLiveChatEnabled(): Boolean {
        val remoteConfig = Firebase.remoteConfig
        // Local default is true.
        return remoteConfig.getBoolean(ConfigKeys.KEY_ENABLE_LIVE_CHAT)
    }

    /**
     * ETA tracking screen refresh rate, configured in seconds and returned in milliseconds
     */
    fun getEtaRefreshRateMillisecond(): Long {
        val remoteConfig = Firebase.remoteConfig
        // Seconds become milliseconds by multiplying as Long. With the default of 300 seconds this
        // gives 300 × 1000 = 300000 ms.
        return remoteConfig.getLong(ConfigKeys.KEY_ETA_TRACKING_SCREEN_REFRESH) * 1000
    }

    /**
     * These are the parameter names looked up in Remote Config. Some constant names differ from
     * their strings: KEY_CASHBACK looks up "CASHBACK" and KEY_ETA_TRACKING_SCREEN_REFRESH looks up
     * "ETA_TRACKING_SCREEN_REFRESH". The string value is what matters when a key is renamed.
     */
    private object ConfigKeys {
        const val KEY_MINIMUM_ORDER = "KEY_MINIMUM_ORDER"
        const val KEY_MINIMUM_ETA = "KEY_MINIMUM_ETA"
        const val DEFAULT_CHANNEL_SLUG = "DEFAULT_CHANNEL_SLUG"
        const val KEY_FAR_ADDRESS_DISTANCE = "KEY_FAR_ADDRESS_DISTANCE"
        const val KEY_MIN_PRODUCT_QUANTITY_SHOWN = "KEY_MIN_PRODUCT_QUANTITY_SHOWN"
        const val KEY_MAX_CART_SIZE = "KEY_MAX_CART_SIZE"
        const val DEFAULT_WAREHOUSE_ID_JSON = "DEFAULT_WAREHOUSE_ID_JSON"
        const val KEY_ANDROID_MINIMUM_REQUIRED_VERSION = "KEY_ANDROID_MINIMUM_REQUIRED_VERSION"
        const val KEY_CASHBACK = "CASHBACK"
        const val CASHBACK_MIN_ORDR_AMNT = "CASHBACK_MIN_ORDR_AMNT"
        const val KEY_TOPUP_AMOUNT = "TOPUP_AMOUNT"
        const val KEY_CATEGORY_LEVEL_RESTRICTION_JSON = "KEY_CATEGORY_LEVEL_RESTRICTION_JSON"
        const val KEY_CONTACT_URL = "KEY_CONTACT_URL"
        const val KEY_ETA_TRACKING_SCREEN_REFRESH = "ETA_TRACKING_SCREEN_REFRESH"
        const val KEY_ENABLE_NEW_RELIC = "ENABLE_NEW_RELIC"
        const val KEY_ENABLE_LIVE_CHAT = "ENABLE_LIVE_CHAT"
    }

    /**
     * Local fallback values, paired with their keys in DEFAULTS. Their Kotlin types (Int, Float,
     * String, Boolean) are what Remote Config stores as defaults.
     */
    private object ConfigValues {
        const val VAL_MINIMUM_ORDER = 10000
        const val VAL_MINIMUM_ETA = 60
        const val VAL_DEFAULT_CHANNEL_SLUG = "mansour"
        const val VAL_FAR_ADDRESS_DISTANCE = 100.0f
        const val VAL_MIN_PRODUCT_QUANTITY_SHOWN = 2
        const val VAL_DEFAULT_WAREHOUSE_ID_JSON = ""
        const val VAL_CATEGORY_LEVEL_RESTRICTION_JSON = ""
        const val VAL_MAX_CART_SIZE = 25
        const val VAL_ANDROID_MINIMUM_REQUIRED_VERSION = 68
        const val VAL_CASHBACK = 0
        const val VAL_CASHBACK_MIN_ORDR_AMNT = 15000
        const val VAL_CONTACT_URL = "https://support.example/contact"
        /**
         * Held in seconds, so 5 * 60 = 300, and getEtaRefreshRateMillisecond multiplies it into
         * milliseconds.
         */
        const val VAL_ETA_TRACKING_SCREEN_REFRESH_SECONDS = 5 * 60
        const val VAL_ENABLE_NEW_RELIC = true
        const val VAL_ENABLE_LIVE_CHAT = true

        /**
         * Used only by getDefaultWarehouseId's catch block. All three constructor arguments are
         * the same string, so the fallback id does not depend on which EnvName is requested.
         */
        val VAL_DEFAULT_WAREHOUSE_ID_OBJECT = WarehousePerEnv(
            "V2FyZWhvdXNlOmNkZjQ4ZTRmLWI5OTctNGUzYy1iZWQ0LTgyOGIwNGIxMmI2MA==",
            "V2FyZWhvdXNlOmNkZjQ4ZTRmLWI5OTctNGUzYy1iZWQ0LTgyOGIwNGIxMmI2MA==",
            "V2FyZWhvdXNlOmNkZjQ4ZTRmLWI5OTctNGUzYy1iZWQ0LTgyOGIwNGIxMmI2MA==",
        )
    }
}
