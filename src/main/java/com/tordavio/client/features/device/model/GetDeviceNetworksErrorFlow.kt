/*
 * Re-emits every device network list from the upstream as Resource.Error with one fixed throwable,
 * by collecting it through GetDeviceNetworksErrorCollector.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class GetDeviceNetworksErrorFlow(private val upstream: Flow<List<DeviceNetwork>>,private val throwable: Throwable) : Flow<Resource<List<DeviceNetwork>>>{
    override suspend fun collect(collector: FlowCollector<Resource<List<DeviceNetwork>>>) {
        upstream.collect(GetDeviceNetworksErrorCollector(collector,throwable))
    }

}
