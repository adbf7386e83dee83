/*
 * Maps the metadata-update response to the favourites list stored as JSON under the "Favorites"
 * key, plus the first metadata error.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.google.gson.Gson
import com.selroza.data.UpdateMetaDataMutation
import com.selroza.data.enums.SaleorErrorsEnum
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response

class UpdateFavoritesMapper(private val gsonConverter: Gson?) :
    Function1<ApolloResponse<UpdateMetaDataMutation.Data>, Response<List<String>>> {
    /**
     * Parsing targets raw List, so element types are not checked before the unchecked cast to
     * List<String>?. A missing item, missing key or parse failure leaves the data null rather than
     * empty.
     */
    override fun invoke(it: ApolloResponse<UpdateMetaDataMutation.Data>): Response<List<String>> {
        return Response(
            (it.data?.updateMetadata?.item?.metadata?.mapToPojo()
                ?.firstOrNull { meta -> meta.key == "Favorites" }?.value?.let { value ->
                    // Unparseable JSON yields null
                    (try {
                        (gsonConverter ?: Gson()).fromJson(value, List::class.java)
                    } catch (e: Exception) {
                        null
                    }) as List<String>?
                }),
            SaleorErrorsEnum.getSaleorError(it.data?.updateMetadata?.errorsList?.firstOrNull()?.metadataError)
        )
    }
}
