/*
 * Adapts a collector of error resources to accept plain device lists, tagging each list with the
 * same fixed throwable.
 */
package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class DeviceRepositoryGetDevicesNetworkBoundResource1_2_2(private val collector: FlowCollector<Resource.Error<List<Device>>>, private val throwable: Throwable) : FlowCollector<List<Device>> {
    override suspend fun emit(value: List<Device>) {
        collector.emit(Resource.Error(throwable, value))
    }
}
