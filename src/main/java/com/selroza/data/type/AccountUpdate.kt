/*
 * Declares the Apollo object type AccountUpdate, which implements no interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class AccountUpdate {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccountUpdate").build()
  }
}
