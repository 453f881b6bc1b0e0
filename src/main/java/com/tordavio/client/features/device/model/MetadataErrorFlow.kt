/*
 * Wraps an upstream flow so every value arrives as Resource.Error carrying the stored throwable,
 * collected through MetadataErrorCollector.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class MetadataErrorFlow<T>(
    private val upstream: Flow<T>,
    private val throwable: Throwable
) : Flow<Resource<T>> {
    override suspend fun collect(collector: FlowCollector<Resource<T>>) {
        upstream.collect(MetadataErrorCollector(collector, throwable))
    }
}
