/*
 * Retrofit declaration fetching the home screen's section list from screens/home, wrapped in
 * Response.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.models.general.HomeScreenSection

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeApi {

    @GET("screens/home")
    suspend fun getHomeSections(
        @Query("key") key: String = "API_KEY_PLACEHOLDER"
    ): Response<List<HomeScreenSection>>
}
