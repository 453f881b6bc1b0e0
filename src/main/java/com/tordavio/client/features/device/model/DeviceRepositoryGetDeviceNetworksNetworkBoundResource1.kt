package com.tordavio.client.features.device.model

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.user.model.UserPrefs
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import resource.Resource

/**
 * Emits the cached networks as Loading, then merges the device shadow into the database. Rows are
 * queried by deviceId, while new rows are built with awsDeviceId.
 */
suspend fun DeviceRepositoryGetDeviceNetworksNetworkBoundResource1(collector: FlowCollector<Resource<List<DeviceNetwork>>>, repository: DeviceRepository, deviceId: Int, awsDeviceId: Int, shadowDeviceId: Int) {
    // first() takes one snapshot, so the delete-requested flags below describe the state before
    // this fetch.
    val lastSavedList = repository.deviceNetworkDao.queryByDeviceId(deviceId).first()

    //emit current stored data
    collector.emit(Resource.Loading(lastSavedList))

    // Only failures while building the flow are caught; errors thrown later, while the returned
    // flow is collected, still propagate.
    collector.emitAll(try {

        //fetch thing shadow data from this server
        val shadowFetchedFromServer =
            repository.service.getDeviceShadow(UserPrefs.getUserId().toInt(), shadowDeviceId)

        // A non-success response skips the merge, and stored rows are still emitted as success.
        if (shadowFetchedFromServer is NetworkResponse.Success) {
            // An unexpected body type throws a ClassCastException here, which falls through to the
            // Error branch below.
            val state =
                (shadowFetchedFromServer.body as BaseResponse<*>).data as ThingShadowResponse

            //now we have the thing shadow data, extract networks and status from them
            val connectedNetworksText =
                state.state?.reported?.status?.deviceNetworkInfoHashMap

            val previousDeleteRequested = lastSavedList.filter { it.deleteRequested }
            val previousNonDeleteRequested = lastSavedList.filter { !it.deleteRequested }

            val oldNetworks = lastSavedList

            //parse these
            val links =
                ArrayList<DeviceNetwork>()

            // A missing or empty map changes nothing unless there are rows that were not
            // delete-requested.
            if (connectedNetworksText != null && connectedNetworksText.isNotEmpty()) {

                // On a first load, every reported network is stored with deleteRequested false.
                if (oldNetworks.isEmpty() && previousDeleteRequested.isEmpty()) {
                    //no previous networks exists, so just add the new ones (if any)
                    connectedNetworksText.forEach {
                        links.add(
                            DeviceNetwork(
                                awsDeviceId,
                                it.key,
                                it.value.connected,
                                false
                            )
                        )
                    }
                } else {

                    //not the first time insertion, ignore the ones that were delete requested
                    if (previousDeleteRequested.isNotEmpty()) {
                        // Reported names that match a delete-requested row are skipped, e.g.
                        // reported A and B with B pending delete stores only A.
                        connectedNetworksText.forEach {
                            if (
                                previousDeleteRequested.find { c -> c.name == it.key } == null
                            ) {
                                //not delete requested, so keep it
                                links.add(
                                    DeviceNetwork(
                                        awsDeviceId,
                                        it.key,
                                        it.value.connected,
                                        false
                                    )
                                )
                            }
                        }
                    } else {
                        //there is no network with delete requested, so nothing to ignore
                        connectedNetworksText.forEach {
                            links.add(DeviceNetwork(awsDeviceId, it.key, it.value.connected, false))
                        }
                    }
                }

                //save links to database
                repository.deviceNetworkDao.insertAll(links)

            } else if (previousNonDeleteRequested.isNotEmpty()) {
                //there is no network fetched from this thing shadow,
                //but there are non-delete-requested networks in the database
                //so use them
                links.addAll(previousNonDeleteRequested)
                // Rows written here are the same ones read above, so nothing from the shadow is
                // added.
                repository.deviceNetworkDao.insertAll(links)
            }
        }
        // The query runs after any insert, so the emitted rows include the merge.
        repository.deviceNetworkDao.queryByDeviceId(deviceId).map { Resource.DataResourceSuccess(it) }
    } catch (throwable: Throwable) {
        repository.deviceNetworkDao.queryByDeviceId(deviceId)
            .map { Resource.Error(throwable, it) }
    })
}
