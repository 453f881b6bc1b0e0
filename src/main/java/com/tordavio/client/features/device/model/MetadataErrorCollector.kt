/*
 * Adapts a Resource collector into a plain collector, wrapping each value in Resource.Error with
 * the same stored throwable.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class MetadataErrorCollector<T>(
    private val downstream: FlowCollector<Resource<T>>,
    private val throwable: Throwable
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(Resource.Error(throwable, value))
    }
}
