package com.tordavio.client.api.adapter

import com.tordavio.client.api.response.NetworkResponse
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Turns the services' NetworkResponse<S, E> returns into Success, ApiError (error body, code) or NetworkOrUnknownError. */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        val success = getParameterUpperBound(0, responseType as ParameterizedType)
        val error = getParameterUpperBound(1, responseType)
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, error, annotations)
        return object : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
            override fun responseType(): Type = success
            override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(call, errorConverter)
        }
    }
}

private class NetworkResponseCall(
    private val delegate: Call<Any>,
    private val errorConverter: Converter<ResponseBody, Any>,
) : Call<NetworkResponse<Any, Any>> {
    override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) = delegate.enqueue(object : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            // Every success type is a body class, so a success without a body is an error.
            val body = response.body()
            val result: NetworkResponse<Any, Any> = if (response.isSuccessful) {
                if (body != null) NetworkResponse.Success(body) else NetworkResponse.NetworkOrUnknownError("Empty response body")
            } else NetworkResponse.ApiError(response.errorBody()?.let {
                try { errorConverter.convert(it) } catch (e: Exception) { null }
            }, response.code())
            callback.onResponse(this@NetworkResponseCall, Response.success(result))
        }

        override fun onFailure(call: Call<Any>, t: Throwable) = callback.onResponse(
            this@NetworkResponseCall, Response.success(NetworkResponse.NetworkOrUnknownError(t.toString())))
    })

    override fun clone(): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(delegate.clone(), errorConverter)
    override fun execute(): Response<NetworkResponse<Any, Any>> = throw UnsupportedOperationException("suspend calls only")
    override fun isExecuted() = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled() = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
