/*
 * Wraps a flow of device network lists as a flow of success resources by handing the source an
 * adapter built around the downstream collector.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class DeviceRepositoryGetDeviceNetworksNetworkBoundResource1_3(private val flow: Flow<List<DeviceNetwork>>) : Flow<Resource.DataResourceSuccess<List<DeviceNetwork>>> {
    override suspend fun collect(collector: FlowCollector<Resource.DataResourceSuccess<List<DeviceNetwork>>>) {
        // Each call to collect starts a new collection of the source flow.
        flow.collect(DeviceRepositoryGetDeviceNetworksNetworkBoundResource1_3_2(collector))
    }
}
