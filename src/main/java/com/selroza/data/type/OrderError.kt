/*
 * Holds the OrderError GraphQL object type, which names no interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class OrderError {
    companion object {
        val type: ObjectType = ObjectType.Builder("OrderError").build()
    }
}
