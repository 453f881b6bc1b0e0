/*
 * Declares the Retrofit GET endpoint that fetches app update entries, wrapped in BaseResponse,
 * with ErrorResponse as the error type.
 */
package com.tordavio.client.features.app.api

import com.tordavio.client.api.response.BaseResponse
import com.tordavio.client.api.response.ErrorResponse
import com.tordavio.client.api.response.NetworkResponse
import com.tordavio.client.features.app.model.AppUpdatesResponse

import retrofit2.http.GET

interface AppService {

    /**
     * The path is relative to the Retrofit base URL.
     */
    @GET("apps/wagz/android")
    suspend fun checkForUpdates(): NetworkResponse<BaseResponse<List<AppUpdatesResponse>>, ErrorResponse>

}
