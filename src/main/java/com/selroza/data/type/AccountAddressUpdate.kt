/*
 * Exposes an Apollo ObjectType descriptor for the GraphQL type named AccountAddressUpdate.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class AccountAddressUpdate {
    companion object {
        val type: ObjectType = ObjectType.Builder("AccountAddressUpdate").build()
    }
}
