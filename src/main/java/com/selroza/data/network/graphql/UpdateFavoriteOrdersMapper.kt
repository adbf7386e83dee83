/*
 * Maps the metadata-update response to the favourite orders stored as JSON under the
 * "Favorites_Orders" key, plus the first metadata error.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selroza.data.UpdateMetaDataMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.general.FavoriteOrder

class UpdateFavoriteOrdersMapper(private val gsonConverter: Gson?) :
    Function1<ApolloResponse<UpdateMetaDataMutation.Data>, Response<List<FavoriteOrder>>> {
    /**
     * A missing item, missing key or null value also ends in an empty ArrayList, so the data is
     * never null, unlike UpdateFavoritesMapper. With no injected Gson, a default one is built from
     * GsonBuilder on each call. FavoriteOrdersTypeToken keeps the element type for parsing.
     */
    override fun invoke(it: ApolloResponse<UpdateMetaDataMutation.Data>): Response<List<FavoriteOrder>> {
        return Response(
            (it.data?.updateMetadata?.item?.metadata?.mapToPojo()
                ?.firstOrNull { meta -> meta.key == "Favorites_Orders" }?.value?.let { value ->
                    // Unparseable JSON falls back to an empty list
                    try {
                        (gsonConverter ?: GsonBuilder().create()).fromJson<List<FavoriteOrder>>(
                            value,
                            FavoriteOrdersTypeToken().type
                        )
                    } catch (e: Exception) {
                        null
                    }
                } ?: ArrayList()),
            SaleorErrorsEnum.getSaleorError(it.data?.updateMetadata?.errorsList?.firstOrNull()?.metadataError)
        )
    }
}
