/*
 * Holds the PaymentError GraphQL object type, which names no interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class PaymentError {
    companion object {
        val type: ObjectType = ObjectType.Builder("PaymentError").build()
    }
}
