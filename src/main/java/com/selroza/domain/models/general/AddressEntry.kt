/*
 * Holds a saved address with its coordinates and is Parcelable, so it can travel in Android
 * Bundles.
 */
package com.selroza.domain.models.general

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only isDefaultAddress is mutable, and it defaults to false.
 */
@Parcelize
data class AddressEntry(
        val lat: Double,
        val long: Double,
        val entryName: String,
        val city: String?,
        val area: String,
        val street: String,
        val addressDescription: String?,
        var isDefaultAddress: Boolean = false
) : Parcelable
