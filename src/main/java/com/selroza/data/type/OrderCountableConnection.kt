package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A connection to a list of orders.
 */
class OrderCountableConnection {
    companion object {
        /**
         * Holds only the schema type name; no fields or interfaces are declared.
         */
        val type: ObjectType = ObjectType.Builder("OrderCountableConnection").build()
    }
}
