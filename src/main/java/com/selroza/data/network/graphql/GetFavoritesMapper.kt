/*
 * Reads the user's Favorites metadata entry and parses its JSON value with Gson into a raw list,
 * which is then cast to strings.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.google.gson.Gson
import com.selroza.data.GetUserMetadataQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response

internal class GetFavoritesMapper(private val gsonConverter : Gson?) : (ApolloResponse<GetUserMetadataQuery.Data>) -> Response<List<String>> {

    override fun invoke(it: ApolloResponse<GetUserMetadataQuery.Data>): Response<List<String>> {
        return try {
            val metadata =
                it.data?.me?.metadata?.mapToPojo()?.first { metadata ->
                    metadata.key == "Favorites"
                }

            // Unlike the favorite orders mapper, a parse failure or null value yields null data
            // here, not an empty list.
            val favorites = try {
                val gson = gsonConverter ?: Gson()
                gson.fromJson(metadata?.value, List::class.java)
            } catch (e : java.lang.Exception) {
                null
            }
            @Suppress("UNCHECKED_CAST")
            Response(favorites as List<String>?)
        } catch (e : NoSuchElementException) {
            // Only a missing Favorites key among the returned metadata gives an empty list.
            Response(ArrayList())
        }
    }
}
