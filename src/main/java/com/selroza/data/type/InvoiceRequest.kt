/*
 * Registers the InvoiceRequest object type by name, with no interfaces.
 */
package com.selroza.data.type

import com.apollographql.apollo3.api.ObjectType

class InvoiceRequest {
  companion object {
    val type: ObjectType = ObjectType.Builder("InvoiceRequest").build()
  }
}
