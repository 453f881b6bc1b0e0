/*
 * Presents a stream of device network lists as a stream of success resources, wrapping each list
 * through GetDeviceNetworksSuccessCollector as it is collected.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class GetDeviceNetworksSuccessFlow(private val upstream: Flow<List<DeviceNetwork>>) :
    Flow<Resource<List<DeviceNetwork>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<DeviceNetwork>>>) {
        upstream.collect(GetDeviceNetworksSuccessCollector(collector))
    }

}
