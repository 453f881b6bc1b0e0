package com.tordavio.client.features.device.model

import com.tordavio.client.api.response.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import resource.Resource

class DeviceMetadataNetworkBoundResource(
    private val repository: DeviceRepository,
    private val updateInBackground: Boolean
) {

    // Without updateInBackground the cached rows are streamed as they are; otherwise the
    // cache is refreshed from the service first and any failure is reported with the cached rows.
    suspend fun collectInto(collector: FlowCollector<Resource<List<DeviceMetadata>>>) {
        val dao = repository.deviceMetadataDao
        // Read before the fetch, so the Loading emission carries the rows as they were before any
        // refresh.
        val data = dao.observeAll().first()
        if (!updateInBackground) {
            collector.emitAll(dao.observeAll().map { Resource.DataResourceSuccess(it) })
        } else {
            collector.emit(Resource.Loading(data))
            try {
                val networkResponse = repository.service.getDeviceMetadata()
                // A non-Success response leaves the cache untouched and still ends in success
                // emissions; only a thrown exception produces Error.
                if (networkResponse is NetworkResponse.Success) {
                    val devices = networkResponse.body.data
                    dao.insert(devices!!)
                }
            } catch (e: Throwable) {
                // Later cache changes keep arriving, each paired with the same throwable.
                collector.emitAll(dao.observeAll().map { Resource.Error(e, it) })
                // Without this return the success stream below would follow the error stream.
                return
            }
            collector.emitAll(dao.observeAll().map { Resource.DataResourceSuccess(it) })
        }
    }
}
