/*
 * Holds one country that Gson reads from the keys iso, nicename, arabicname and phonecode, plus a
 * mutable selected flag. Only LanguageCode.Arabic yields arabicName; every other code yields
 * countryName.
 */
package com.selroza.login.data.model

import com.google.gson.annotations.SerializedName
import com.selroza.domain.enums.LanguageCode

data class Country(
    @SerializedName("iso")
    val countryCode: String,
    @SerializedName("nicename")
    val countryName: String,
    @SerializedName("arabicname")
    val arabicName: String,
    @SerializedName("phonecode")
    val phoneCode: Int,
    var selected: Boolean = false
) {
    fun getLocalisedCountryName(code: LanguageCode): String =
        if (code == LanguageCode.Arabic) arabicName else countryName
}
