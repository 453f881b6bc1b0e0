/*
 * Turns a flow of device lists into a flow of success resources by collecting the source through
 * an adapter.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class DeviceRepositoryGetDevicesNetworkBoundResource1_1(private val flow: Flow<List<Device>>) : Flow<Resource.DataResourceSuccess<List<Device>>> {
    override suspend fun collect(collector: FlowCollector<Resource.DataResourceSuccess<List<Device>>>) {
        // The adapter wraps each emitted list, so emissions keep their order.
        flow.collect(DeviceRepositoryGetDevicesNetworkBoundResource1_1_2(collector))
    }
}
