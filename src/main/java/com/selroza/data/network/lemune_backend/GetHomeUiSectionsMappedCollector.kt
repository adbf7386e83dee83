/*
 * Wraps each nullable list of home screen sections from upstream in a Response as its data, so a
 * null list becomes null data.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.models.Response
import com.selroza.domain.models.general.HomeScreenSection

import kotlinx.coroutines.flow.FlowCollector

internal class GetHomeUiSectionsMappedCollector<T>(
    private val collector: FlowCollector<Response<List<HomeScreenSection>?>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Because of erasure this cast verifies only that the value is a List or null, not its
        // element type.
        value as List<HomeScreenSection>?
        collector.emit(Response(data = value))
    }
}
