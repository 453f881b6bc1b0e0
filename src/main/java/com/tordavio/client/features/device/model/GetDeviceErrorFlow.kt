/*
 * Turns a stream of Device values into Resource.Error items, collecting the upstream through a
 * GetDeviceErrorCollector that carries one throwable for every item.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class GetDeviceErrorFlow(private val upstream:Flow<Device>,
                         private val throwable: Throwable) : Flow<Resource<Device>>{
    override suspend fun collect(collector: FlowCollector<Resource<Device>>) {
        upstream.collect(GetDeviceErrorCollector(collector,throwable))
    }
}
