/*
 * Maps the JSON strings "Basic" and "Bearer" to enum values through Gson.
 */
package com.cyvotia.inapp.network.responses

import com.google.gson.annotations.SerializedName

enum class AuthorizationTypeResponse {
    @SerializedName("Basic")
    Basic,
    @SerializedName("Bearer")
    Bearer
}
