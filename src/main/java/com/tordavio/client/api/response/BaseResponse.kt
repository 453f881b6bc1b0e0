/*
 * Generic envelope pairing a status code with an optional payload.
 */
package com.tordavio.client.api.response

data class BaseResponse<out T>(
    val status: Int,
    val data: T?
)
