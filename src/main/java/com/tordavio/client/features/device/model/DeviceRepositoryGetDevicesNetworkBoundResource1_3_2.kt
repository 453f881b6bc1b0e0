/*
 * Adapts a collector of success resources to accept plain device lists, wrapping each list in a
 * success resource as it arrives.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class DeviceRepositoryGetDevicesNetworkBoundResource1_3_2(private val collector: FlowCollector<Resource.DataResourceSuccess<List<Device>>>) : FlowCollector<List<Device>> {
    override suspend fun emit(value: List<Device>) {
        collector.emit(Resource.DataResourceSuccess(value))
    }
}
