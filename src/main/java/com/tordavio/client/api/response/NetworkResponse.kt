package com.tordavio.client.api.response

/**
 * Nothing in the unused slot lets each case, through covariance, stand for any NetworkResponse<T,
 * U>.
 */
sealed class NetworkResponse<out T : Any, out U : Any> {
    /**
     * Success response with body
     */
    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()

    /**
     * Failure response with body
     */
    data class ApiError<U : Any>(val body: U?, val code: Int) : NetworkResponse<Nothing, U>()

    /**
     * Network error
     */
    data class NetworkOrUnknownError(val error: String) : NetworkResponse<Nothing, Nothing>()
}
