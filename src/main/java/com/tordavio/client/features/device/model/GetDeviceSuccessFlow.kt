/*
 * Maps each Device from the upstream to Resource.DataResourceSuccess only when collected, by
 * routing it through GetDeviceSuccessCollector.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class GetDeviceSuccessFlow(private val upstream: Flow<Device>) : Flow<Resource<Device>>{
    override suspend fun collect(collector: FlowCollector<Resource<Device>>) {
        upstream.collect(GetDeviceSuccessCollector(collector))
    }
}
