/*
 * Turns a flow of optional home section lists into a flow of Response wrappers by collecting the
 * source with GetHomeUiSectionsMappedCollector. It adds no error handling, so upstream failures
 * reach whoever collects it.
 */
package com.selroza.data.network.lemune_backend

import com.selroza.domain.models.Response
import com.selroza.domain.models.general.HomeScreenSection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetHomeUiSectionsMappedFlow(
    private val flow: Flow<List<HomeScreenSection>?>,
) : Flow<Response<List<HomeScreenSection>?>> {
    override suspend fun collect(collector: FlowCollector<Response<List<HomeScreenSection>?>>) {
        flow.collect(
            collector = GetHomeUiSectionsMappedCollector(
                collector = collector
            )
        )
    }
}
