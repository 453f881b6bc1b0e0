/*
 * Adapts a success-resource collector so it can receive raw device lists, wrapping each list
 * before passing it downstream.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class DeviceRepositoryGetDevicesNetworkBoundResource1_1_2(private val collector: FlowCollector<Resource.DataResourceSuccess<List<Device>>>) : FlowCollector<List<Device>> {
    override suspend fun emit(value: List<Device>) {
        collector.emit(Resource.DataResourceSuccess(value))
    }
}
