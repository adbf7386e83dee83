/*
 * Maps each feedback reply to exactly one Response<Boolean> for the wrapped collector.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.models.Response
import com.selroza.domain.models.general.FeedbackResponse

import kotlinx.coroutines.flow.FlowCollector

class FeedbackMapCollector(
    private val collector: FlowCollector<Response<Boolean>>
) : FlowCollector<FeedbackResponse?> {
    override suspend fun emit(value: FeedbackResponse?) {
        // True only when status is exactly "success"; a null reply or any other status gives
        // false, and no error is set here.
        val response = Response<Boolean>(data = value?.status == "success")
        collector.emit(response)
    }
}
