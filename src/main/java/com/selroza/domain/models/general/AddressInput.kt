/*
 * Collects user-entered address fields, every one of them nullable, and turns them into an
 * Address.
 */
package com.selroza.domain.models.general

import com.selroza.domain.models.warehouse.Location

data class AddressInput(
        val addressName: String?,
        val firstName: String?,
        val lastName: String?,
        val street: Street?,
        val location: Location?,
        val phoneNumber: String?
) {
    fun toAddress(): Address {
        // Passes null as the first argument and always sets the country to Address.Country with
        // code IQ, whatever the input says.
        return Address(
                null,
                addressName,
                firstName,
                lastName,
                location,
                street,
                Address.Country("IQ", "Iraq"),
                phoneNumber
        )
    }
}
