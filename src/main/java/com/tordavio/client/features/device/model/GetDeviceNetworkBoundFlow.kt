/*
 * Streams one device from the database; with background update on, it first emits Loading with the
 * stored row, then fetches and saves the device remotely, then follows the database.
 */
package com.tordavio.client.features.device.model

import com.tordavio.client.api.response.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import resource.Resource

fun DeviceRepository.getDeviceNetworkBoundFlow(deviceId: Int,updateInBackground:Boolean): Flow<Resource<Device>> = flow {
    val localData = deviceDao.observeById(deviceId).first()
    if(!updateInBackground){
        emitAll(GetDeviceSuccessFlow(deviceDao.observeById(deviceId))) //cache.
        return@flow
    }
    emit(Resource.Loading(localData)) //loading situation.
    // If the request or the insert throws, for example on null body data, the same database stream
    // is emitted as errors instead.
    val remoteData = try{
        val apiCall = requestDevice(deviceId)
        if(apiCall is NetworkResponse.Success) {
            insertDevice(apiCall.body.data!!)
        }
        GetDeviceSuccessFlow(deviceDao.observeById(deviceId)) //refresh cache.
    }catch (throwable:Throwable){
        GetDeviceErrorFlow(deviceDao.observeById(deviceId),throwable) //error situation.
    }
    emitAll(remoteData)
}
