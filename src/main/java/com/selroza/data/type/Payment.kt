/*
 * Holds the Payment GraphQL object type, implementing Node and ObjectWithMetadata.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class Payment {
    companion object {
        val type: ObjectType = ObjectType.Builder("Payment").interfaces(listOf(Node.type, ObjectWithMetadata.type)).build()
    }
}
