/*
 * Holds the OrderLine GraphQL object type, declared as implementing Node.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class OrderLine {
    companion object {
        val type: ObjectType = ObjectType.Builder("OrderLine").interfaces(listOf(Node.type)).build()
    }
}
