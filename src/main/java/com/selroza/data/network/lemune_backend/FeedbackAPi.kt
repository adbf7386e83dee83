/*
 * Retrofit declaration that posts a FeedbackRequestModel as the body of feedback/add.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.models.general.FeedbackRequestModel
import com.selroza.domain.models.general.FeedbackResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface FeedbackAPi {

    /**
     * The Response wrapper lets callers check the HTTP status themselves, and key goes out as a
     * query parameter unless overridden.
     */
    @POST("feedback/add")
    suspend fun submitFeedback(
        @Body feedback: FeedbackRequestModel,
        @Query("key") key: String = "API_KEY_PLACEHOLDER"
    ): Response<FeedbackResponse>
}
