/*
 * Wraps a Retrofit service for the in-app backend with three operations: fetching configuration,
 * fetching a user's messages, and marking a message as displayed. Each public suspend method hands
 * a request to a private enqueue helper and suspends until the ApiCallback fires. It then resumes
 * with Result.Success holding a mapped model, or with Result.Failure built by an error mapper. The
 * retrofit and service fields are shared mutable state that starts with bearer-token auth.
 * updateAuthorization replaces both, so only requests enqueued after that call use the new client.
 */
package com.cyvotia.inapp

import api.call.ApiCallback
import api.call.ApiResponseCallback
import api.call.ApiResult
import apierror.ErrorInfo
import interceptors.HeaderAuthInterceptor
import interceptors.OAuthInterceptor
import interceptors.TokenAuthenticator
import com.cyvotia.inapp.network.errors.GetInAppConfigurationError
import com.cyvotia.inapp.network.errors.GetInAppDataError
import com.cyvotia.inapp.network.errors.InAppMessageDisplayedError
import com.cyvotia.inapp.network.responses.GetInAppConfigResponse
import com.cyvotia.inapp.network.responses.GetInAppMessagesResponse
import app.core.CallbackHolder
import errormapping.ConfigurationErrorMapper
import errormapping.DisplayedErrorMapper
import errormapping.MessagesErrorMapper
import app.http.ExecutorProvider
import app.http.OkHttpClientFactory
import app.inapp.mapping.AuthorizationType
import app.inapp.mapping.BasicAuthorizationType
import app.inapp.mapping.BearerAuthorizationType
import app.inapp.mapping.InAppConfiguration
import app.inapp.mapping.InAppConfigurationMapper
import app.inapp.mapping.InAppMessageListMapper
import app.uiutil.Result
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class InAppApiClient(
    baseUrl: String,
    private val tokenProviderContainer: CallbackHolder
) {
    /**
     * This is reassigned by updateAuthorization, and each enqueue helper passes the current
     * instance into its ApiResponseCallback.
     */
    private var retrofit: Retrofit
    private var service: InAppApi

    init {
        val oAuthConfig = listOf(OAuthInterceptor(tokenProviderContainer))
        // The default client uses an OAuthInterceptor and a TokenAuthenticator built on the same
        // tokenProviderContainer that the bearer branch of updateAuthorization uses.
        val httpConfigFactory = OkHttpClientFactory.createParallelClient(oAuthConfig, null, TokenAuthenticator(tokenProviderContainer))

        // Callbacks are delivered on the shared callback executor, and response bodies are parsed
        // with the in-app Gson instance.
        retrofit = Retrofit.Builder().baseUrl(baseUrl).client(httpConfigFactory)
            .callbackExecutor(
                ExecutorProvider.getInstance().callbackExecutor
            )
            .addConverterFactory(
                GsonConverterFactory.create(
                    InAppGsonProvider().createGson()
                )
            )
            .build()

        service = retrofit.create(InAppApi::class.java)
    }

    private fun enqueueConfiguration(
        appId: String,
        platform: String,
        version: String,
        callback: ApiCallback<GetInAppConfigResponse, ErrorInfo>
    ) {
        // ApiResponseCallback is subclassed anonymously with no overrides and receives retrofit
        // together with the caller's callback.
        service.fetchConfig(appId, platform, version)
            .enqueue(object : ApiResponseCallback<GetInAppConfigResponse, ErrorInfo>(
                callback,
                retrofit
            ) {})
    }

    private fun enqueueMessages(
        userId: String,
        callback: ApiCallback<GetInAppMessagesResponse, ErrorInfo>
    ) {
        service.fetchMessages(userId)
            .enqueue(object : ApiResponseCallback<GetInAppMessagesResponse, ErrorInfo>(
                callback,
                retrofit
            ) {})
    }

    private fun enqueueDisplayed(
        messageId: String,
        callback: ApiCallback<Unit, ErrorInfo>
    ) {
        service.markMessageDisplayed(messageId)
            .enqueue(
                object : ApiResponseCallback<Unit, ErrorInfo>(
                    callback,
                    retrofit
                ) {})
    }

    suspend fun getConfiguration(
        appId: String,
        platform: String,
        version: String
    ): Result<InAppConfiguration, GetInAppConfigurationError> {
        // The coroutine stays suspended until one of the two callbacks resumes it; a second resume
        // on the same continuation would throw IllegalStateException.
        return suspendCoroutine { continuation ->
            enqueueConfiguration(
                appId,
                platform,
                version,
                object : ApiCallback<GetInAppConfigResponse, ErrorInfo> {
                    // Every onResult call is treated as a failure, and ConfigurationErrorMapper
                    // turns the raw ApiResult into the typed error.
                    override fun onResult(result: ApiResult<ErrorInfo>) {
                        continuation.resume(
                            (Result.Failure(
                                ConfigurationErrorMapper(result = result).toError()
                            ))
                        )
                    }

                    override fun onSuccess(response: GetInAppConfigResponse) {
                        // The raw response is mapped to an InAppConfiguration before the coroutine
                        // resumes, so callers never see the network type.
                        InAppConfigurationMapper(response).toModel().let {
                            continuation.resume((Result.Success(it)))
                        }
                    }
                }
            )
        }
    }

    suspend fun getMessages(
        userId: String
    ): Result<List<InAppMessage>, GetInAppDataError> {
        return suspendCoroutine { continuation ->
            enqueueMessages(
                userId,
                object : ApiCallback<GetInAppMessagesResponse, ErrorInfo> {
                    // As with configuration, onResult always ends in Failure, here mapped by
                    // MessagesErrorMapper.
                    override fun onResult(result: ApiResult<ErrorInfo>) {
                        continuation.resume(
                            (Result.Failure(
                                MessagesErrorMapper(result = result)
                                    .toError()
                            ))
                        )
                    }

                    override fun onSuccess(response: GetInAppMessagesResponse) {
                        // InAppMessageListMapper turns the response into the List<InAppMessage>
                        // that callers receive.
                        continuation.resume(
                            (Result.Success(InAppMessageListMapper(response).toModel()))
                        )
                    }

                })
        }
    }

    fun updateAuthorization(authorizationType: AuthorizationType) {
        // The when has no else branch, so it relies on AuthorizationType having exactly these two
        // subtypes. The basic branch sends a static header and has no authenticator, so it does no
        // token refresh.
        val httpConfigFactory = when (authorizationType) {
            is BasicAuthorizationType -> OkHttpClientFactory.createParallelClient(listOf(HeaderAuthInterceptor(authorizationType.basicAuthModel)), null, null)
            is BearerAuthorizationType -> {
                val oAuthConfig =
                    listOf(OAuthInterceptor(tokenProviderContainer))
                OkHttpClientFactory.createParallelClient(oAuthConfig, null, TokenAuthenticator(tokenProviderContainer))
            }
        }

        // newBuilder keeps the base URL, callback executor and Gson converter, and only the HTTP
        // client is swapped.
        retrofit = retrofit.newBuilder().client(httpConfigFactory).build()

        // The service is recreated because the old proxy stays bound to the previous Retrofit
        // instance and its client.
        service = retrofit.create(InAppApi::class.java)
    }

    suspend fun markDisplayed(messageId: String): Result<Unit, InAppMessageDisplayedError> {
        return suspendCoroutine { continuation ->
            enqueueDisplayed(
                messageId,
                object : ApiCallback<Unit, ErrorInfo> {
                    // Failures are mapped through DisplayedErrorMapper.
                    override fun onResult(result: ApiResult<ErrorInfo>) {
                        continuation.resume(
                            (Result.Failure(
                                DisplayedErrorMapper(result = result).toError()
                            ))
                        )
                    }

                    override fun onSuccess(response: Unit) {
                        continuation.resume(
                            Result.Success(Unit)
                        )
                    }
                }
            )
        }
    }
}
