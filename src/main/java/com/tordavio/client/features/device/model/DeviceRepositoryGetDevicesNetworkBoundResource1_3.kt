/*
 * Turns a flow of device lists into a flow of success resources by collecting the source through a
 * wrapping adapter.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class DeviceRepositoryGetDevicesNetworkBoundResource1_3(private val flow: Flow<List<Device>>) : Flow<Resource.DataResourceSuccess<List<Device>>> {
    override suspend fun collect(collector: FlowCollector<Resource.DataResourceSuccess<List<Device>>>) {
        // Each collect call collects the source again.
        flow.collect(DeviceRepositoryGetDevicesNetworkBoundResource1_3_2(collector))
    }
}
