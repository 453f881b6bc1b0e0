/*
 * Streams the stored device list as Resource values and can refresh it from the network first.
 * With updateInBackground false, it emits the database observation as success values and makes no
 * request. Otherwise it first emits Loading with a one-time snapshot. It then requests devices
 * and, on a Success response, replaces the stored rows for the statusGroup1 statuses. Finally it
 * streams the observation as success values, or as Error values if any step threw.
 */
package com.tordavio.client.features.device.model

import com.tordavio.client.api.response.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import resource.Resource

class GetDevicesNetworkBoundResource(
    private val deviceTypes: List<DeviceType>?,
    private val repository: DeviceRepository,
    private val statusGroup: DeviceStatusGroup,
    private val updateInBackground: Boolean,
    private val statusGroup1: DeviceStatusGroup,
    private val statusGroup2: DeviceStatusGroup
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<List<Device>>>) {

        /**
         * Observes devices based on Device Types (if any) or uses device status groups for all other params
         */
        fun observeDevices(): Flow<List<Device>> {
            // A null or empty deviceTypes list filters by status only; otherwise the query also
            // matches the type values.
            return if (deviceTypes.isNullOrEmpty()) {
                repository.deviceDao.observeByStatuses(getStatusListForGroup(statusGroup))
            } else {
                repository.deviceDao.observeByTypeAndStatuses(
                    deviceTypes.map { it.value },
                    getStatusListForGroup(statusGroup)
                )
            }
        }

        // This suspends until the DAO's first emission, and the snapshot becomes the Loading
        // payload.
        val devices = observeDevices().first()

        val flow: Flow<Resource<List<Device>>> = if (!updateInBackground) {
            MetadataSuccessFlowB(observeDevices())
        } else {
            collector.emit(Resource.Loading(devices))
            try {

                // For example, ACTIVE in statusGroup2 sends the ACTIVE status value, and any other
                // group sends PENDING.
                val filterNewDevices = if (statusGroup2 == DeviceStatusGroup.ACTIVE) {
                    DeviceStatuses.ACTIVE.value
                } else {
                    DeviceStatuses.PENDING.value
                }

                // A non-Success response leaves the database untouched and still falls through to
                // the success flow.
                repository.requestDevices(filterNewDevices).also { response ->
                    if (response is NetworkResponse.Success) {
                        response.body.data!!.map { device ->
                            device
                        }.also {
                            // The replace runs before the flow below is built and collected, so
                            // collectors start from the refreshed rows.
                            repository.deviceDao.replaceByStatuses(
                                devices = it,
                                statuses = getStatusListForGroup(statusGroup1),
                            )
                        }
                    }
                }

                MetadataSuccessFlow(observeDevices())

            } catch (throwable: Throwable) {
                // The catch covers both the request and the replace, and the same throwable is
                // attached to every list the database then emits.
                MetadataErrorFlow(observeDevices(), throwable)
            }
        }

        // This suspends for as long as the DAO observation keeps emitting.
        collector.emitAll(flow)
    }
}
