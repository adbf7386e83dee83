/*
 * Describes a GraphQL mutation that takes an order id and reads back either an invoice or a list
 * of invoice errors. Apollo calls serializeVariables to write orderId and sends either the text
 * from document() or the hash from id(). It then parses the reply through adapter() into the
 * nested Data classes. rootField() describes the same selection tree, rooted at the schema's
 * Mutation type.
 */
package com.selroza.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selroza.data.adapter.RequestInvoiceMutation_ResponseAdapter
import com.selroza.data.adapter.RequestInvoiceMutation_VariablesAdapter
import com.selroza.data.fragment.InvoiceError
import com.selroza.data.selections.RequestInvoiceMutationSelections

data class RequestInvoiceMutation(
  val orderId: String
) : Mutation<RequestInvoiceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes this instance's orderId as the $orderId variable that the
   * document declares as a non-null ID.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = RequestInvoiceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = RequestInvoiceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.selroza.data.type.Mutation.type
      )
      .selections(RequestInvoiceMutationSelections.__root)
      .build()

  data class Data(
    val invoiceRequest: InvoiceRequest?
  ) : Mutation.Data

  /**
   * invoice is nullable while errors is a non-null list, so a reply without problems gives an
   * empty list, not null.
   */
  data class InvoiceRequest(
    val invoice: Invoice?,
    val errors: List<Error>
  )

  data class Invoice(
    val __typename: String,
    val invoice: com.selroza.data.fragment.Invoice
  )

  data class Error(
    val __typename: String,
    val invoiceError: InvoiceError
  )

  companion object {
    const val OPERATION_ID: String =
        "77f8a058460e0b09318032789a34ac90f593ef0a80075072b4f416c634d9fef9"

    /**
     * The \$ escapes keep $orderId literal in the GraphQL text instead of starting Kotlin string
     * interpolation. The invoice and invoiceError fragments used by the spreads are appended after
     * the operation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation requestInvoice(\$orderId: ID!) { invoiceRequest(orderId: \$orderId) { invoice { __typename ...invoice } errors { __typename ...invoiceError } } }  fragment invoice on Invoice { id number url externalUrl }  fragment invoiceError on InvoiceError { field code message }"

    const val OPERATION_NAME: String = "requestInvoice"
  }
}
