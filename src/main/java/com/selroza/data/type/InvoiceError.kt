/*
 * Registers the InvoiceError object type by name, with no interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class InvoiceError {
  companion object {
    val type: ObjectType = ObjectType.Builder("InvoiceError").build()
  }
}
