/*
 * Pairs a country code with its name; it is not Parcelable.
 */
package com.selroza.domain.models.general

data class Country(
        val countryCode: String,
        val countryName: String
)
