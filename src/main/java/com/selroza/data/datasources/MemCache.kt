package com.selroza.data.datasources

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.user.UserData
import com.selroza.domain.models.user.UserTokens
import com.selroza.domain.models.warehouse.Location

/**
 * Session, user and settings state of the app. What must outlive a restart lives in the app's
 * SharedPreferences under the CacheKeys; the cart and chat flags live in memory only.
 */
class MemCache(private val prefs: SharedPreferences) {

    private val gson = Gson()
    private var hasCart = false
    private var hasNewMessages = false

    private fun string(key: CacheKeys): String? = prefs.getString(key.key, null)

    private fun put(key: CacheKeys, value: Any?) = prefs.edit().also {
        when (value) {
            null -> it.remove(key.key)
            is Boolean -> it.putBoolean(key.key, value)
            is Int -> it.putInt(key.key, value)
            is Long -> it.putLong(key.key, value)
            is String -> it.putString(key.key, value)
            else -> it.putString(key.key, gson.toJson(value))
        }
    }.apply()

    private fun <T> json(key: CacheKeys, type: Class<T>): T? =
        string(key)?.let { gson.fromJson(it, type) }

    // Tokens
    fun setTokens(tokens: UserTokens) {
        put(CacheKeys.ACCESS_TOKEN, tokens.accessToken)
        put(CacheKeys.REFRESH_TOKEN, tokens.refreshToken)
    }

    fun setAccessToken(token: String) = put(CacheKeys.ACCESS_TOKEN, token)

    fun getUserAccessToken(): String? = string(CacheKeys.ACCESS_TOKEN)

    fun getRefreshToken(): String? = string(CacheKeys.REFRESH_TOKEN)

    // Checkout
    fun setCheckoutToken(token: String) = put(CacheKeys.CHECKOUT_TOKEN, token)

    fun getCheckoutToken(): String? = string(CacheKeys.CHECKOUT_TOKEN)

    fun isCheckoutCreated(): Boolean = !getCheckoutToken().isNullOrBlank()

    fun removeCheckout() = put(CacheKeys.CHECKOUT_TOKEN, null)

    // User
    fun setUserData(userData: UserData) = put(CacheKeys.USER_DATA, userData)

    fun getUserData(): UserData? = json(CacheKeys.USER_DATA, UserData::class.java)

    /**
     * Signing out: everything that belongs to the signed-in user goes, while the device's
     * settings (environment, first launch, notification token, location) stay.
     */
    fun clearUserData() = listOf(
        CacheKeys.ACCESS_TOKEN, CacheKeys.REFRESH_TOKEN, CacheKeys.USER_DATA,
        CacheKeys.USER_LOGGED_IN, CacheKeys.REGISTRATION_COMPLETE, CacheKeys.DEFAULT_PHONE_NUMBER,
        CacheKeys.CHECKOUT_TOKEN, CacheKeys.ACTIVE_ADDRESS, CacheKeys.USER_HAS_WALLET
    ).forEach { put(it, null) }

    fun userLogin() = put(CacheKeys.USER_LOGGED_IN, true)

    fun getUserIsLoggedIn(): Boolean = prefs.getBoolean(CacheKeys.USER_LOGGED_IN.key, false)

    fun setRegistrationComplete() = put(CacheKeys.REGISTRATION_COMPLETE, true)

    fun isRegistrationComplete(): Boolean =
        prefs.getBoolean(CacheKeys.REGISTRATION_COMPLETE.key, false)

    fun setDefaultPhoneNumber(number: String) = put(CacheKeys.DEFAULT_PHONE_NUMBER, number)

    fun getDefaultPhoneNumber(): String? = string(CacheKeys.DEFAULT_PHONE_NUMBER)

    fun setNotificationToken(token: String) = put(CacheKeys.NOTIFICATION_TOKEN, token)

    fun getNotificationToken(): String? = string(CacheKeys.NOTIFICATION_TOKEN)

    fun setUserHasWallet(hasWallet: Boolean) = put(CacheKeys.USER_HAS_WALLET, hasWallet)

    fun userHasWallet(): Boolean = prefs.getBoolean(CacheKeys.USER_HAS_WALLET.key, false)

    // Environment: the REST base URL and the GraphQL URL, read when the clients are built
    fun setEnvironmentUrls(lemuneUrl: String, saleorUrl: String) {
        put(CacheKeys.LEMUNE_URL, lemuneUrl)
        put(CacheKeys.SALEOR_URL, saleorUrl)
    }

    fun getLemuneUrl(): String? = string(CacheKeys.LEMUNE_URL)

    fun getSaleorUrl(): String? = string(CacheKeys.SALEOR_URL)

    /** The search host's URL; without one the search client uses its hosted hosts. */
    fun setSearchUrl(searchUrl: String) = put(CacheKeys.SEARCH_URL, searchUrl)

    fun getSearchUrl(): String? = string(CacheKeys.SEARCH_URL)

    // Location and address
    fun setActiveLocation(location: Location?, shouldClearAddress: Boolean) {
        put(CacheKeys.ACTIVE_LOCATION, location)
        if (shouldClearAddress) clearActiveAddress()
    }

    fun getActiveLocation(): Location? = json(CacheKeys.ACTIVE_LOCATION, Location::class.java)

    fun isLocationSet(): Boolean = getActiveLocation() != null

    fun getUserLocationName(): String? = getActiveLocation()?.locality?.localityName

    /**
     * An edited active address (isUpdate) is stored the same way as a newly chosen one.
     */
    fun setActiveAddress(address: Address, isUpdate: Boolean) =
        put(CacheKeys.ACTIVE_ADDRESS, address)

    fun getActiveAddress(): Address? = json(CacheKeys.ACTIVE_ADDRESS, Address::class.java)

    fun clearActiveAddress() = put(CacheKeys.ACTIVE_ADDRESS, null)

    // OTP screen state, kept so that closing the screen does not lift a block
    fun storeOtpUiStates(wrongTrials: Int, resendEnabled: Boolean) {
        put(CacheKeys.OTP_WRONG_TRIALS, wrongTrials)
        put(CacheKeys.OTP_RESEND_ENABLED, resendEnabled)
    }

    fun clearOtpUiStates() = listOf(
        CacheKeys.OTP_WRONG_TRIALS, CacheKeys.OTP_RESEND_ENABLED, CacheKeys.OTP_LAST_BLOCKING_TIME,
        CacheKeys.OTP_LAST_COUNTER_TIME, CacheKeys.OTP_BLOCKING_TIMES
    ).forEach { put(it, null) }

    fun getOtpWrongTrials(): Int = prefs.getInt(CacheKeys.OTP_WRONG_TRIALS.key, 0)

    fun getOtpResendBtnStatus(): Boolean = prefs.getBoolean(CacheKeys.OTP_RESEND_ENABLED.key, false)

    fun updateOtpLastBlockingTime(time: Long) = put(CacheKeys.OTP_LAST_BLOCKING_TIME, time)

    fun getOrpLastBlockingTime(): Long = prefs.getLong(CacheKeys.OTP_LAST_BLOCKING_TIME.key, 0L)

    fun updateOtpLastCounterTime(time: Long) = put(CacheKeys.OTP_LAST_COUNTER_TIME, time)

    fun getOtpLastCounterTime(): Long = prefs.getLong(CacheKeys.OTP_LAST_COUNTER_TIME.key, 0L)

    // Counts the blocks; the first one is the short one
    fun updateOtpBlockingTimes() =
        put(CacheKeys.OTP_BLOCKING_TIMES, prefs.getInt(CacheKeys.OTP_BLOCKING_TIMES.key, 0) + 1)

    fun isFirstOtpBlock(): Boolean = prefs.getInt(CacheKeys.OTP_BLOCKING_TIMES.key, 0) <= 1

    // Recent searches
    fun setRecentSearches(searches: List<String>) = put(CacheKeys.RECENT_SEARCHES, searches)

    fun getRecentSearches(): List<String> = string(CacheKeys.RECENT_SEARCHES)?.let {
        gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
    } ?: emptyList()

    // Flags
    fun hasCart(): Boolean = hasCart

    fun hasCart(hasCart: Boolean) {
        this.hasCart = hasCart
    }

    fun hasNewMessages(): Boolean = hasNewMessages

    fun hasNewMessages(hasMessages: Boolean) {
        hasNewMessages = hasMessages
    }

    /**
     * True only on the very first call after install.
     */
    fun isFirstAppLaunch(): Boolean {
        val first = !prefs.contains(CacheKeys.FIRST_APP_LAUNCH.key)
        if (first) put(CacheKeys.FIRST_APP_LAUNCH, false)
        return first
    }

    companion object {
        /**
         * SharedPreferences keys. The three LEMUNE_*_URL keys are the known REST base URLs of the
         * dev, stage and prod environments, matched against the stored LEMUNE_URL.
         */
        enum class CacheKeys(val key: String) {
            ACCESS_TOKEN("access_token"),
            REFRESH_TOKEN("refresh_token"),
            CHECKOUT_TOKEN("checkout_token"),
            USER_DATA("user_data"),
            USER_LOGGED_IN("user_logged_in"),
            REGISTRATION_COMPLETE("registration_complete"),
            DEFAULT_PHONE_NUMBER("default_phone_number"),
            NOTIFICATION_TOKEN("notification_token"),
            USER_HAS_WALLET("user_has_wallet"),
            LEMUNE_URL("lemune_url"),
            SALEOR_URL("saleor_url"),
            SEARCH_URL("search_url"),
            ACTIVE_LOCATION("active_location"),
            ACTIVE_ADDRESS("active_address"),
            OTP_WRONG_TRIALS("otp_wrong_trials"),
            OTP_RESEND_ENABLED("otp_resend_enabled"),
            OTP_LAST_BLOCKING_TIME("otp_last_blocking_time"),
            OTP_LAST_COUNTER_TIME("otp_last_counter_time"),
            OTP_BLOCKING_TIMES("otp_blocking_times"),
            RECENT_SEARCHES("recent_searches"),
            FIRST_APP_LAUNCH("first_app_launch"),
            LEMUNE_DEV_URL("http://203.0.113.1:8080/"),
            LEMUNE_STAGE_URL("http://203.0.113.2:8080/"),
            LEMUNE_PROD_URL("https://203.0.113.2/"),
        }
    }
}
