package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An edge in a connection.
 */
class OrderCountableEdge {
    companion object {
        /**
         * Carries just the schema name; this object declares no interfaces.
         */
        val type: ObjectType = ObjectType.Builder("OrderCountableEdge").build()
    }
}
