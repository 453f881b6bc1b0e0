/*
 * Adapts a Resource collector into a plain collector, forwarding each value as
 * Resource.DataResourceSuccess.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class MetadataSuccessCollector<T>(
    private val downstream: FlowCollector<Resource<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(Resource.DataResourceSuccess(value))
    }
}
