/*
 * Holds the PageInfo GraphQL object type, which names no interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class PageInfo {
    companion object {
        val type: ObjectType = ObjectType.Builder("PageInfo").build()
    }
}
