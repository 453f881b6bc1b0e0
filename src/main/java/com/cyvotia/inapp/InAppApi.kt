/*
 * Retrofit declarations for the in-app endpoints: fetching messages with a locale header,
 * reporting a message as displayed by its id, and fetching configuration by OS type, app version
 * and SDK version. Each method returns an unexecuted Call that the caller must execute or enqueue.
 */
package com.cyvotia.inapp

import com.cyvotia.inapp.network.responses.GetInAppConfigResponse
import com.cyvotia.inapp.network.responses.GetInAppMessagesResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface InAppApi {

    @GET("/v4/inapp/messages")
    fun fetchMessages(
        @Header("x-copilot-locale") locale: String
    ): Call<GetInAppMessagesResponse>

    @POST("/v4/inapp/messages/{messageId}/displayed")
    fun markMessageDisplayed(
        @Path("messageId") messageId: String
    ): Call<Unit>

    @GET("/v4/inapp/config/")
    fun fetchConfig(
        @Query("osType") osType: String,
        @Query("appVersion") appVersion: String,
        @Query("sdkVersion") sdkVersion: String
    ): Call<GetInAppConfigResponse>
}
