/*
 * Declares the Retrofit HTTP endpoints for a user's devices: listing, fetching, activating and
 * deleting devices, changing their settings, linking them to pets, reading status, shadow, battery
 * and performance data, and queuing actions. Every call is a suspend function, so it must run from
 * a coroutine. Each return type is a NetworkResponse typed with a BaseResponse success body and an
 * ErrorResponse error body. All paths except getDeviceMetadata sit under users/{userId}, so
 * callers pass the user id alongside any device or pet id.
 */
package com.tordavio.client.features.device.api

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.device.model.ActionRequest
import com.tordavio.client.features.device.model.ActivateDeviceRequest
import com.tordavio.client.features.device.model.CombinedStatusRequest
import com.tordavio.client.features.device.model.CombinedStatusResponse
import com.tordavio.client.features.device.model.Device
import com.tordavio.client.features.device.model.DeviceMetadata
import com.tordavio.client.features.device.model.DeviceStatus
import com.tordavio.client.features.device.model.LinkedPet
import com.tordavio.client.features.device.model.NetworkDeviceStatus
import com.tordavio.client.features.device.model.PerformanceSettings
import com.tordavio.client.features.device.model.PetsToDeviceAssignments
import com.tordavio.client.features.device.model.StatusSaveResponse
import com.tordavio.client.features.device.model.ThingShadowResponse
import com.tordavio.client.features.device.model.UnlinkData
import com.tordavio.client.features.device.model.UpdatePrinoTecSettingsRequest
import com.tordavio.client.features.device.model.UpdateShieldSettingsRequest
import com.tordavio.client.features.home.model.CollarBatteryStatus
import com.tordavio.client.features.pets.model.DeleteResponse
import com.tordavio.client.features.pets.model.SettingsSaveResponse
import com.tordavio.client.features.pets.model.UpdatePetCollarSettingsRequest
import com.tordavio.client.model.request.DeviceUpdateRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DeviceService {
    /**
     * The status argument is added as a query parameter, giving
     * users/{userId}/devices?status=<value>.
     */
    @GET("users/{userId}/devices")
    suspend fun getDevices(
        @Path("userId") userId: Int,
        @Query("status") status: String,
    ): NetworkResponse<BaseResponse<List<Device>>, ErrorResponse>

    @DELETE("users/{userId}/devices/{deviceId}")
    suspend fun deleteDevice(
        @Path("userId") userId: Int,
        @Path("deviceId") deviceId: Int
    ): NetworkResponse<BaseResponse<DeleteResponse>, ErrorResponse>

    /**
     * Uses the same path as getDevices, but POST with an ActivateDeviceRequest body returns a
     * single Device instead of a list.
     */
    @POST("users/{userId}/devices")
    suspend fun activateDevice(
        @Path("userId") userId: Int,
        @Body request: ActivateDeviceRequest
    ): NetworkResponse<BaseResponse<Device>, ErrorResponse>

    /**
     * Shares its path with getDeviceStatus. The POST body is a DeviceStatus and returns a
     * StatusSaveResponse, while the GET returns a different model, NetworkDeviceStatus.
     */
    @POST("users/{userId}/devices/{deviceId}/status")
    suspend fun updateDeviceStatus(
        @Path("userId") userId: Int,
        @Path("deviceId") deviceId: Int,
        @Body status: DeviceStatus
    ): NetworkResponse<BaseResponse<StatusSaveResponse>, ErrorResponse>

    /**
     * Collar settings are addressed through the pet id rather than a device id, and the updated
     * Device comes back.
     */
    @PATCH("users/{userId}/pets/{petId}/devices/collar/settings")
    suspend fun updatePetCollarSettings(
        @Path("userId") userId: Int,
        @Path("petId") petId: Int,
        @Body updatePetCollarSettingsRequest: UpdatePetCollarSettingsRequest,
    ): NetworkResponse<BaseResponse<Device>, ErrorResponse>

    @PATCH("users/{userId}/devices/{deviceId}")
    suspend fun updateDevice(
        @Path("userId") userId: Int,
        @Path("deviceId") deviceId: Int,
        @Body deviceUpdateRequest: DeviceUpdateRequest,
    ): NetworkResponse<BaseResponse<Device>, ErrorResponse>

    /**
     * updatePrinoTecSettings and updateShieldSettings both PATCH this same settings path. Only the
     * body type differs, so the caller's choice of method sets the request shape.
     */
    @PATCH("users/{userId}/devices/{deviceId}/settings")
    suspend fun updatePrinoTecSettings(
        @Path("userId") userId: Int,
        @Path("deviceId") deviceId: Int,
        @Body updatePrinoTecSettings: UpdatePrinoTecSettingsRequest
    ): NetworkResponse<BaseResponse<Device>, ErrorResponse>

    @PATCH("users/{userId}/devices/{deviceId}/settings")
    suspend fun updateShieldSettings(
        @Path("userId") userId: Int,
        @Path("deviceId") deviceId: Int,
        @Body updateShieldSettings: UpdateShieldSettingsRequest
    ): NetworkResponse<BaseResponse<Device>, ErrorResponse>

    /**
     * Pairs with unlinkDevice on the same path: PUT creates the link between the device and the
     * pet, and DELETE removes it.
     */
    @PUT("users/{userId}/devices/{deviceId}/pets/{petId}")
    suspend fun linkDevice(
        @Path("userId") userId: Int,
        @Path("deviceId") deviceId: Int,
        @Path("petId") petId: Int,
    ): NetworkResponse<BaseResponse<Device>, ErrorResponse>

    /**
     * Reads the device shadow as a ThingShadowResponse.
     */
    @GET("users/{userId}/devices/{deviceId}/shadow")
    suspend fun getDeviceShadow(
        @Path("userId") userId: Int,
        @Path("deviceId") deviceId: Int
    ): NetworkResponse<BaseResponse<ThingShadowResponse>, ErrorResponse>

    @DELETE("users/{userId}/devices/{deviceId}/pets/{petId}")
    suspend fun unlinkDevice(
        @Path("userId") userId: Int,
        @Path("deviceId") deviceId: Int,
        @Path("petId") petId: Int
    ): NetworkResponse<BaseResponse<UnlinkData>, ErrorResponse>

    /**
     * The pet id comes before the device id in this path, the reverse of linkDevice. Positional
     * callers must pass petId before deviceId here.
     */
    @POST("users/{userId}/pets/{petId}/devices/{deviceId}")
    suspend fun combinedDataSave(
        @Path("userId") userId: Int,
        @Path("petId") petId: Int,
        @Path("deviceId") deviceId: Int,
        @Body combinedDataRequest: CombinedStatusRequest
    ): NetworkResponse<BaseResponse<CombinedStatusResponse>, ErrorResponse>

    /**
     * The body is the nested UpdatePerformanceSettingsRequest type. The result is a
     * SettingsSaveResponse rather than a Device.
     */
    @PUT("users/{userId}/devices/{deviceId}/performance/")
    suspend fun updatePerformanceSettings(
        @Path("userId") userId: Int,
        @Path("deviceId") deviceId: Int,
        @Body updatePerformanceSettings: UpdatePetCollarSettingsRequest.UpdatePerformanceSettingsRequest,
    ): NetworkResponse<BaseResponse<SettingsSaveResponse>, ErrorResponse>

    /**
     * The response body uses the same ActionRequest type as the request.
     */
    @POST("users/{userId}/devices/{deviceId}/actions")
    suspend fun queueAction(
        @Path("userId") userId: Int,
        @Path("deviceId") deviceId: Int,
        @Body request: ActionRequest
    ): NetworkResponse<BaseResponse<ActionRequest>, ErrorResponse>

    /**
     * This is the only endpoint with no user scope. It returns a list of DeviceMetadata from the
     * top-level devices path.
     */
    @GET("devices")
    suspend fun getDeviceMetadata(): NetworkResponse<BaseResponse<List<DeviceMetadata>>, ErrorResponse>

    @GET("users/{userId}/devices/{deviceId}")
    suspend fun getDevice(
        @Path("userId") userId: Int,
        @Path("deviceId") deviceId: Int
    ): NetworkResponse<BaseResponse<Device>, ErrorResponse>

    /**
     * Battery drain data comes back as CollarBatteryStatus, a model from the home feature.
     */
    @GET("users/{userId}/devices/{deviceId}/battery/drain")
    suspend fun getCollarBatteryStatus(
        @Path("userId") userId: Int,
        @Path("deviceId") deviceId: Int
    ): NetworkResponse<BaseResponse<CollarBatteryStatus>, ErrorResponse>

    @GET("users/{userId}/devices/{deviceId}/status")
    suspend fun getDeviceStatus(
        @Path("userId") userId: Int,
        @Path("deviceId") deviceId: Int
    ): NetworkResponse<BaseResponse<NetworkDeviceStatus>, ErrorResponse>

    /**
     * This is the read counterpart of updatePerformanceSettings and returns PerformanceSettings.
     */
    @GET("users/{userId}/devices/{deviceId}/performance")
    suspend fun getPerformanceSettings(
        @Path("userId") userId: Int,
        @Path("deviceId") deviceId: Int,
    ): NetworkResponse<BaseResponse<PerformanceSettings>, ErrorResponse>

    /**
     * Lists the pets linked to one device.
     */
    @GET("users/{userId}/devices/{deviceId}/links")
    suspend fun getLinkedPets(
        @Path("userId") userId: Int,
        @Path("deviceId") deviceId: Int,
    ): NetworkResponse<BaseResponse<List<LinkedPet>>, ErrorResponse>

    /**
     * Posts to the same links path that getLinkedPets reads, sending many pet assignments in one
     * request. The response uses the same PetsToDeviceAssignments type.
     */
    @POST("users/{userId}/devices/{deviceId}/links")
    suspend fun petsToDeviceBatch(
        @Path("userId") userId: Int,
        @Path("deviceId") deviceId: Int,
        @Body assignments: PetsToDeviceAssignments
    ):NetworkResponse<BaseResponse<PetsToDeviceAssignments>, ErrorResponse>

}
