/*
 * Declares three Retrofit POST endpoints that upload location, device and batched event analytics.
 * Each one is a suspend call. Each returns a NetworkResponse that holds either a BaseResponse
 * wrapping a QueuedResponse or an ErrorResponse, so callers check which variant came back.
 */
package com.tordavio.client.features.analytics.api

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.analytics.model.DeviceAnalytics
import com.tordavio.client.features.analytics.model.LocationAnalytics
import com.tordavio.client.features.location.model.QueuedResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsService {

    @POST("analytics/locations")
    suspend fun sendLocationAnalytics(@Body locationAnalytics: LocationAnalytics): NetworkResponse<BaseResponse<QueuedResponse>, ErrorResponse>

    @POST("analytics/devices")
    suspend fun sendDeviceAnalytics(@Body deviceAnalytics: DeviceAnalytics): NetworkResponse<BaseResponse<QueuedResponse>, ErrorResponse>

    /**
     * Sends many events in one request instead of one call per event.
     */
    @POST("analytics/events/batch")
    suspend fun sendEventAnalyticsBatch(@Body eventAnalyticsBatchRequest: EventAnalyticsBatchRequest): NetworkResponse<BaseResponse<QueuedResponse>, ErrorResponse>
}
