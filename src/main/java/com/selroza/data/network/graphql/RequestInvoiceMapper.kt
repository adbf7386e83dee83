/*
 * Maps the invoice request mutation result to the mapped invoice, read through its nested invoice
 * field, paired with an error derived from the invoice errors.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.RequestInvoiceMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.general.Invoice

internal object RequestInvoiceMapper :
    Function1<ApolloResponse<RequestInvoiceMutation.Data>, Response<Invoice>> {
    override fun invoke(it: ApolloResponse<RequestInvoiceMutation.Data>): Response<Invoice> {
        val response =
            it.data?.invoiceRequest?.invoice?.invoice?.mapToPojo()

        return Response(
            data = response,
            mError = SaleorErrorsEnum.getSaleorError(it.data?.invoiceRequest?.errors?.firstOrNull()?.invoiceError)
        )
    }

}
