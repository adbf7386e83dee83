/*
 * Holds a parcelable address with nested Country and Area types, converts it to an AddressInput,
 * and bases equality on id alone, so addresses sharing an id are equal whatever their other
 * fields.
 */
package com.selroza.domain.models.general

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.selroza.domain.models.warehouse.Location

@Parcelize
data class Address(
    val id: String?,

    val addressName: String?,
    val firstName: String?,
    val lastName: String?,
    val location: Location?,
    val street: Street?,
    val country: Country?,
    val phoneNumber: String?
) : Parcelable {

    /**
     * id and country are not carried into the input.
     */
    fun toAddressInput(): AddressInput =
        AddressInput(
            addressName = addressName,
            firstName = firstName,
            lastName = lastName,
            street = street,
            location = location,
            phoneNumber = phoneNumber,
        )

    override fun equals(other: Any?): Boolean {
        if (other !is Address)
            return false
        // Two addresses whose ids are both null compare equal.
        return other.id == this.id
    }

    // the hash rests on id alone, as equality does
    override fun hashCode(): Int {
        // A null id hashes to 0, keeping equal null-id addresses consistent.
        return id?.hashCode() ?: 0
    }

    @Parcelize
    data class Country(
        val code: String,
        val country: String,

        ) : Parcelable

    @Parcelize
    data class Area(
        val area: String? = null,
        val neighborhood: String? = null

    ) : Parcelable {
        /**
         * Neighborhood comes first and nulls are skipped: both null gives null, one gives that
         * value alone, and "Old Town" with "North" gives "Old Town, North".
         */
        val localityName: String? get() = listOfNotNull(neighborhood, area).let { list ->
            when {
                list.isEmpty() -> null
                list.size == 1 -> list[0]
                else -> "${list[0]}, ${list[1]}"
            }
        }
    }
}
