/*
 * Extension helpers that unwrap a NetworkResponse carrying a BaseResponse envelope. They extract
 * the payload or a failure message, or route the result to success and failure callbacks. A
 * Success whose data is null is treated as having no payload.
 */
@file:JvmName("BaseResponseKt")

package com.tordavio.client.api.response

fun <S : Any> NetworkResponse<BaseResponse<S>, ErrorResponse>.getData() =
    if (this is NetworkResponse.Success) body.data else null

/**
 * An ApiError without a body also gives an empty string.
 */
fun <S : Any> NetworkResponse<BaseResponse<S>, ErrorResponse>.getErrorMessage() =
    when (this) {
        is NetworkResponse.Success -> ""
        is NetworkResponse.ApiError -> body?.errorMessage.orEmpty()
        is NetworkResponse.NetworkOrUnknownError -> error
    }

suspend fun <S : Any> NetworkResponse<BaseResponse<S>, ErrorResponse>.onSuccess(block: suspend (S) -> Any?) = also {
    if (this is NetworkResponse.Success) {
        val data = body.data
        if (data != null) {
            block.invoke(data)
        }
    }
}

fun <S : Any> NetworkResponse<BaseResponse<S>, ErrorResponse>.then(
    onSuccess: (S) -> Unit = {},
    onFailure: (String) -> Unit = {}
): Unit = when (this) {
    is NetworkResponse.Success -> {
        val data = body.data
        if (data != null) {
            onSuccess.invoke(data)
        } else {
            // This message is always empty, because getErrorMessage returns "" for Success.
            onFailure.invoke(getErrorMessage())
        }
    }
    else -> onFailure.invoke(getErrorMessage())
}
