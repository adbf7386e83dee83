/*
 * Loads the bundled countries JSON asset and parses it with Gson into a list of Country. If the
 * asset cannot be read, it returns an empty list.
 */
package com.selroza.login.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selroza.domain.utils.sendToCrashlytics
import com.selroza.login.data.model.Country
import java.io.IOException

private const val COUNTRIES_ASSET_FILENAME = "countries_short.json"

private fun Context.jsonFromAsset(): String? {
    return try {
        val inputStream = assets.open(COUNTRIES_ASSET_FILENAME)
        // The value from available() is treated as the whole asset length and filled by a single
        // read. The bytes are then decoded with the platform default charset.
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        String(buffer)
    } catch (exception: IOException) {
        exception.sendToCrashlytics()
        null
    }
}

fun getListOfCountries(context: Context): List<Country> {
    val json = context.jsonFromAsset()
    return if (json != null) {
        val gson = Gson()
        val listCountryType = object : TypeToken<List<Country>>() {}.type
        gson.fromJson(json, listCountryType)
    } else listOf()
}
