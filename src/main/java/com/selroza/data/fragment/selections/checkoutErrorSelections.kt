/*
 * Lists the flat fields read for a checkout error: optional field and message strings, a required
 * error code, and two optional ID lists, variants and lines.
 */
package com.selroza.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.type.CheckoutErrorCode
import com.selroza.data.type.GraphQLID
import com.selroza.data.type.GraphQLString

object checkoutErrorSelections {
  /**
   * For variants and lines, notNull().list() means [ID!]: the list itself may be null or empty,
   * but every ID inside it must be non-null, so null and [] fit the type while [null] does not.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "field",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = CheckoutErrorCode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "variants",
      type = GraphQLID.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "lines",
      type = GraphQLID.type.notNull().list()
    ).build()
  )
}
