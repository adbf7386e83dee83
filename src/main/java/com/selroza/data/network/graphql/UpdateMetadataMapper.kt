/*
 * Maps the metadata-update response to the updated item's whole metadata list and the first
 * metadata error; absent data gives null.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.selroza.data.UpdateMetaDataMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.general.Metadata

object UpdateMetadataMapper : Function1<ApolloResponse<UpdateMetaDataMutation.Data>, Response<List<Metadata>>> {
    /**
     * Keeps every key, whereas the favourites mappers look for a single key.
     */
    override fun invoke(it: ApolloResponse<UpdateMetaDataMutation.Data>): Response<List<Metadata>> {
        return Response(
            it.data?.updateMetadata?.item?.metadata?.mapToPojo(),
            SaleorErrorsEnum.getSaleorError(it.data?.updateMetadata?.errorsList?.firstOrNull()?.metadataError)
        )
    }
}
