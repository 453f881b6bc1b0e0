/*
 * Passes each upstream value on as Resource.DataResourceSuccess; GetDeviceNetworksSuccessFlow
 * collects its upstream through this collector.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class GetDeviceNetworksSuccessCollector<T>(private val downstream: FlowCollector<Resource<T>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(Resource.DataResourceSuccess(value))
    }

}
