/*
 * Error body whose errorMessage uses its own non-blank message, otherwise the nested data message.
 */
package com.tordavio.client.api.response

data class ErrorResponse(
        val message: String?,
        val systemCode: String?,
        val data: ErrorResponse?,
) {
    val errorMessage: String?
        get() = if (!message.isNullOrBlank()) message else data?.message
}
