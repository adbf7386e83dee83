/*
 * Reads the user's Favorites_Orders metadata entry and parses its JSON value into favorite orders
 * with Gson and FavoriteOrdersType. Every path ends in data, never an error.
 */
package com.selroza.data.network.graphql

import com.apollographql.apollo3.api.ApolloResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selroza.data.GetUserMetadataQuery
import com.selroza.data.util.mapToPojo
import com.selroza.domain.models.Response
import com.selroza.domain.models.general.FavoriteOrder

internal class GetFavoriteOrdersMapper(private val gsonConverter : Gson?) : (ApolloResponse<GetUserMetadataQuery.Data>) -> Response<List<FavoriteOrder>> {

    override fun invoke(it: ApolloResponse<GetUserMetadataQuery.Data>):
            Response<List<FavoriteOrder>> {

        return try {
            // first throws NoSuchElementException when the key is absent, caught below; null data
            // skips the search and leaves metadata null.
            val metadata =
                it.data?.me?.metadata?.mapToPojo()?.first { metadata ->
                    metadata.key == "Favorites_Orders"
                }

            val type = FavoriteOrdersType().type
            val favoriteOrders = try {
                // A default Gson is built when none is injected.
                val gson = gsonConverter ?: GsonBuilder().create()
                gson.fromJson<List<FavoriteOrder>>(metadata?.value, type)
            } catch (e : java.lang.Exception) {
                null
            }
            // A parse exception or null value both end as an empty list.
            Response(favoriteOrders ?: ArrayList())
        } catch (e : NoSuchElementException) {
            Response(ArrayList())
        }
    }
}
