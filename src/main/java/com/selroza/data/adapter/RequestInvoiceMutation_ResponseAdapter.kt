/*
 * Converts the JSON response of the invoice request mutation into RequestInvoiceMutation model
 * objects and back. Data reads invoiceRequest and passes that object to InvoiceRequest, which
 * reads an optional invoice and a required errors list. Invoice and Error each take __typename in
 * a first pass, rewind, and let the InvoiceImpl and InvoiceErrorImpl fragment adapters read the
 * full object. Those two adapters are wrapped with obj(true) so their objects are buffered and can
 * be rewound. InvoiceRequest itself uses obj(false), since it never rewinds.
 */
package com.selroza.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selroza.data.RequestInvoiceMutation
import com.selroza.data.fragment.InvoiceErrorImpl_ResponseAdapter
import com.selroza.data.fragment.InvoiceImpl_ResponseAdapter

public object RequestInvoiceMutation_ResponseAdapter {
  /**
   * @nodoc
   */
  public object Data : Adapter<RequestInvoiceMutation.Data> {
    /**
     * This is the only field read at the top level. selectName skips anything else in the data
     * object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("invoiceRequest")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestInvoiceMutation.Data {
      var _invoiceRequest: RequestInvoiceMutation.InvoiceRequest? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the object without buffering. That is enough because
          // InvoiceRequest.fromJson reads each field once and never rewinds. A JSON null yields a
          // null invoiceRequest.
          0 -> _invoiceRequest = InvoiceRequest.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestInvoiceMutation.Data(
        invoiceRequest = _invoiceRequest
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestInvoiceMutation.Data
    ) {
      writer.name("invoiceRequest")
      // Mirrors fromJson. A null invoiceRequest is written as JSON null rather than left out.
      InvoiceRequest.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.invoiceRequest)
    }
  }

  /**
   * @nodoc
   */
  public object InvoiceRequest : Adapter<RequestInvoiceMutation.InvoiceRequest> {
    /**
     * Index 0 maps to invoice and 1 to errors. Reordering this list without changing the when
     * branches would swap them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("invoice", "errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestInvoiceMutation.InvoiceRequest {
      var _invoice: RequestInvoiceMutation.Invoice? = null
      var _errors: List<RequestInvoiceMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The object is buffered because Invoice.fromJson rewinds over it.
          0 -> _invoice = Invoice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Error parses each element of the errors array as a separate buffered object.
          1 -> _errors =
              Error.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // errors must have appeared in the response, or !! throws NullPointerException. An empty
      // array gives an empty list.
      return RequestInvoiceMutation.InvoiceRequest(
        invoice = _invoice,
        errors = _errors!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestInvoiceMutation.InvoiceRequest
    ) {
      writer.name("invoice")
      Invoice.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.invoice)

      writer.name("errors")
      Error.obj(true).list().toJson(writer, customScalarAdapters,
          value.errors)
    }
  }

  /**
   * @nodoc
   */
  public object Invoice : Adapter<RequestInvoiceMutation.Invoice> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestInvoiceMutation.Invoice {
      var _typename: String? = null

      // This first pass keeps only __typename and skips every other field.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader goes back to the start of the buffered invoice object so InvoiceImpl reads
      // every field.
      reader.rewind()
      val invoice = InvoiceImpl_ResponseAdapter.Invoice.fromJson(reader, customScalarAdapters)
      return RequestInvoiceMutation.Invoice(
        __typename = _typename!!,
        invoice = invoice
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestInvoiceMutation.Invoice
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object.
      InvoiceImpl_ResponseAdapter.Invoice.toJson(writer, customScalarAdapters, value.invoice)
    }
  }

  /**
   * @nodoc
   */
  public object Error : Adapter<RequestInvoiceMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestInvoiceMutation.Error {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Error objects get the same rewind step, which relies on the buffering from obj(true) in
      // InvoiceRequest.
      reader.rewind()
      val invoiceError =
          InvoiceErrorImpl_ResponseAdapter.InvoiceError.fromJson(reader, customScalarAdapters)
      // __typename is required here; if it is missing, !! throws.
      return RequestInvoiceMutation.Error(
        __typename = _typename!!,
        invoiceError = invoiceError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestInvoiceMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InvoiceErrorImpl_ResponseAdapter.InvoiceError.toJson(writer, customScalarAdapters, value.invoiceError)
    }
  }
}
