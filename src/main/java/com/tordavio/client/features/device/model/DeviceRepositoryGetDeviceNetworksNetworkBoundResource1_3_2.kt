package com.tordavio.client.features.device.model

import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

/**
 * Forwards each network list downstream unchanged, wrapped as DataResourceSuccess.
 */
class DeviceRepositoryGetDeviceNetworksNetworkBoundResource1_3_2(private val collector: FlowCollector<Resource.DataResourceSuccess<List<DeviceNetwork>>>) : FlowCollector<List<DeviceNetwork>> {
    override suspend fun emit(value: List<DeviceNetwork>) {
        collector.emit(Resource.DataResourceSuccess(value))
    }
}
