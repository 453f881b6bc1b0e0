/*
 * Wraps each value it receives in Resource.Error, paired with the same fixed throwable, and passes
 * it to the downstream collector.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class GetDeviceErrorCollector<T>(
    private val downstream: FlowCollector<Resource<T>>,
    private val throwable: Throwable) : FlowCollector<T>{
    override suspend fun emit(value: T) {
        downstream.emit(Resource.Error(throwable,value))
    }
}
