/*
 * Lists, as Apollo compiled selections, the fields the invoiceRequest mutation asks for, rooted at
 * __root and nested through __invoiceRequest into __invoice and __errors. Each leaf list pairs
 * __typename with a fragment whose fields come from invoiceSelections or invoiceErrorSelections.
 * Declaration order matters, because __root reads the lists above it while the object initializes.
 */
package com.selroza.data.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selroza.data.fragment.selections.invoiceErrorSelections
import com.selroza.data.fragment.selections.invoiceSelections
import com.selroza.data.type.GraphQLString
import com.selroza.data.type.Invoice
import com.selroza.data.type.InvoiceError
import com.selroza.data.type.InvoiceRequest

object RequestInvoiceMutationSelections {
  /**
   * __typename is requested so the returned type can be checked against the fragment's
   * typeCondition before the fragment's fields apply.
   */
  private val __invoice = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Invoice",
          possibleTypes = listOf("Invoice")
      ).selections(invoiceSelections.__root).build()
  )

  private val __errors = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "InvoiceError",
          possibleTypes = listOf("InvoiceError")
      ).selections(invoiceErrorSelections.__root).build()
  )

  /**
   * Unlike the promo code and address mutations, errors has no alias here, so its response key
   * stays errors; invoice may be null.
   */
  private val __invoiceRequest = listOf(
      CompiledField.Builder(
          name = "invoice",
          type = Invoice.type
      ).selections(__invoice).build(),
      CompiledField.Builder(
          name = "errors",
          type = InvoiceError.type.notNull().list().notNull()
      ).selections(__errors).build()
  )

  /**
   * orderId is the only argument, filled from the operation variable orderId.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "invoiceRequest",
          type = InvoiceRequest.type
      ).arguments(listOf(
          CompiledArgument.Builder("orderId", CompiledVariable("orderId")).build()
      )).selections(__invoiceRequest).build()
  )
}
