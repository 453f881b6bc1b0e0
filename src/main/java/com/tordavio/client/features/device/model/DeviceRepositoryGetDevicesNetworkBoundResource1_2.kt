/*
 * Turns a flow of device lists into a flow of error resources, pairing each emitted list with one
 * stored throwable.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

/**
 * The throwable is kept for the flow's lifetime and reused for every emission.
 */
class DeviceRepositoryGetDevicesNetworkBoundResource1_2(private val flow: Flow<List<Device>>, private val throwable: Throwable) : Flow<Resource.Error<List<Device>>> {
    override suspend fun collect(collector: FlowCollector<Resource.Error<List<Device>>>) {
        flow.collect(DeviceRepositoryGetDevicesNetworkBoundResource1_2_2(collector, throwable))
    }
}
