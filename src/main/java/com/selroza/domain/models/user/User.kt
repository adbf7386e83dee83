/*
 * Mutable user record in which every property is a var, and all of them except id may be null,
 * including the language code and the address list.
 */
package com.selroza.domain.models.user

import com.selroza.domain.models.general.Address
import com.selroza.domain.models.general.LanguageCode

data class User(
    var id: String,
    var firstName: String?,
    var lastName: String?,
    var languageCode: LanguageCode?,
    var email: String?,
    var isActive: Boolean?,
    var addresses: List<Address>?,
)
