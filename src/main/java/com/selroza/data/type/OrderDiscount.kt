/*
 * Holds the OrderDiscount GraphQL object type, declared as implementing Node.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class OrderDiscount {
    companion object {
        val type: ObjectType = ObjectType.Builder("OrderDiscount").interfaces(listOf(Node.type)).build()
    }
}
