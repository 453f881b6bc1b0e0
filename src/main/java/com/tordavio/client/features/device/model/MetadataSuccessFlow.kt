/*
 * Wraps an upstream flow so every value arrives as Resource.DataResourceSuccess, collecting
 * upstream through MetadataSuccessCollector on each collect.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class MetadataSuccessFlow<T>(
    private val upstream: Flow<T>
) : Flow<Resource<T>> {
    override suspend fun collect(collector: FlowCollector<Resource<T>>) {
       upstream.collect(MetadataSuccessCollector(collector))
    }
}
