// Stands for the backend's account side: login (lockout, OTP), reset and verify, sessions and token refresh, profile, addresses, countries and states, settings, mobile devices, app updates, analytics, in-app messages.
package com.tordavio.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.util.Base64
import kotlin.random.Random

internal fun BackendServer.accountRoutes() {
    fun account(c: ApiCall) = state.row("users", "id" to c.userId)
    fun byEmail(email: String?) = state.table("users").firstOrNull { it.str("email").equals(email, ignoreCase = true) }
        ?: throw ApiException(404, "No account for $email", "users_error_not_found")

    route("POST", "users/login", auth = false) { c ->
        val invalid = ApiException(401, "Invalid email or password", "users_error_login_invalid")
        val locked = ApiException(401, "Too many failed attempts; reset your password", "users_error_login_locked")
        val user = state.table("users").firstOrNull { it.str("email").equals(c.body.str("email"), ignoreCase = true) } ?: throw invalid
        val maxFailures = state.config.int("maxFailedLogins", 5)
        if (user.int("failedLogins") >= maxFailures) throw locked
        if (user.str("password") != c.body.str("password")) {
            user.addProperty("failedLogins", user.int("failedLogins") + 1)
            throw if (user.int("failedLogins") >= maxFailures) locked else invalid
        }
        user.addProperty("failedLogins", 0)
        // An OTP account signs in only with its current code (or, by the "emergency" method, its recovery code); without it the answer asks for one.
        val code = if (c.body.str("otpMethod") == "emergency") user.str("recoveryCode") else user.str("otpCode")
        if (user.bool("otpRequired") && c.body.str("otpToken") != code) {
            // A code that was typed and is wrong fails as wrong credentials; none (or an empty one) asks for a code.
            if (!c.body.str("otpToken").isNullOrEmpty()) throw ApiException(401, "The code is not valid", "users_error_otp_invalid")
            state.profile(user).apply {
                addProperty("otpRequired", true)
                addProperty("otpMethod", user.str("otpMethod"))
                add("availableMethods", user.get("availableMethods"))
            }
        } else {
            state.issueSession(user)
        }
    }
    route("POST", "users/reset", auth = false) { c ->
        byEmail(c.body.str("email")).addProperty("resetToken", "%06d".format(Random.nextInt(1_000_000)))
        mapOf("sent" to true)
    }
    route("POST", "users/reset/verify", auth = false) { c ->
        val user = byEmail(c.body.str("email"))
        if (user.str("resetToken") == null || user.str("resetToken") != c.body.str("token")) {
            throw ApiException(400, "The reset code is not valid", "users_error_reset_token_invalid")
        }
        user.addProperty("password", c.body.str("password"))
        user.addProperty("failedLogins", 0)
        user.remove("resetToken")
        state.user(user, state.issueSession(user).str("jwt")!!)
    }
    route("POST", "users/verify", auth = false) { c ->
        val user = byEmail(c.body.str("email"))
        if (user.str("verifyToken") != c.body.str("token")) {
            throw ApiException(400, "The verification code is not valid", "users_error_verify_token_invalid")
        }
        user.addProperty("status", "active")
        user.remove("verifyToken")
        state.user(user, state.issueSession(user).str("jwt")!!)
    }
    route("POST", "users/{userId}/logout") { c ->
        state.sessions.remove(c.request.getHeader("jwt"))
        mapOf("loggedOut" to true)
    }
    route("POST", "users/{userId}/refresh", auth = false) { c ->
        val token = c.body.str("refresh")
        if (state.refreshTokens[token] != c.userId) throw ApiException(401, "Refresh token not valid", "users_error_refresh_invalid")
        state.refreshTokens.remove(token)
        state.issueSession(account(c))
    }
    route("POST", "v4/auth/refresh", auth = false) { c ->
        // The session body's shape is the SDK's: any of its values that is a live refresh token counts.
        val token = c.body.entrySet().map { it.value }.firstOrNull { it.isJsonPrimitive && it.asString in state.refreshTokens }?.asString
            ?: throw ApiException(401, "Refresh token not valid", "users_error_refresh_invalid")
        val session = state.issueSession(state.row("users", "id" to state.refreshTokens.remove(token)!!))
        RawReply(BackendServer.json(200, JsonObject().apply {
            addProperty("accessToken", session.str("jwt"))
            addProperty("expiresIn", state.config.int("sessionSeconds", 3600))
            addProperty("refreshToken", session.str("refreshToken"))
            addProperty("tokenType", "Bearer")
        }))
    }
    route("GET", "users/{userId}") { c -> state.profile(account(c)) }
    route("PUT", "users/{userId}") { c ->
        val user = account(c)
        for (k in listOf("firstName", "lastName", "mobilePhone", "homePhone")) c.body.get(k)?.let { user.add(k, it) }
        state.profile(user)
    }
    route("PUT", "users/{userId}/settings") { c ->
        account(c).addProperty("timezone", c.body.str("timezone"))
        state.user(account(c))
    }
    route("POST", "users/{userId}/mobiledevices") { c ->
        val device = c.body.deepCopy().apply { addProperty("userId", c.userId) }
        state.table("mobiledevices").removeAll { it.int("userId") == c.userId && it.str("token") == device.str("token") }
        state.table("mobiledevices").add(device)
        device
    }
    route("POST", "users/{userId}/images/profile") { c -> saveImage("user:${c.userId}", c.body) }
    route("GET", "users/{userId}/images/profile") { c -> image("user:${c.userId}") }
    route("GET", "users/{userId}/addresses") { c -> state.rows("addresses", "userId" to c.userId) }
    route("POST", "users/{userId}/addresses") { c -> state.insert("addresses", c.body.deepCopy().apply { addProperty("userId", c.userId) }) }
    route("PUT", "users/{userId}/addresses/{addressId}") { c ->
        state.row("addresses", "id" to c.int("addressId"), "userId" to c.userId).merge(c.body, "id", "userId")
    }
    route("GET", "countries", auth = false) { state.catalog("countries") }
    route("GET", "states", auth = false) { state.catalog("states") }
    route("GET", "apps/wagz/android", auth = false) { state.catalog("appUpdates") }
    for (kind in listOf("locations", "devices", "events/batch")) {
        route("POST", "analytics/$kind", auth = false) { c ->
            state.table("analytics").add(JsonObject().apply { addProperty("kind", kind); add("payload", c.body); addProperty("received", BackendState.now()) })
            mapOf("queued" to true)
        }
    }
    route("GET", "v4/inapp/messages", auth = false) {
        val messages = JsonArray()
        state.table("inAppMessages").filter { !it.bool("displayed") }.forEach { messages.add(it.deepCopy().apply { remove("displayed") }) }
        RawReply(BackendServer.json(200, JsonObject().apply { add("messages", messages) }))
    }
    route("POST", "v4/inapp/messages/{messageId}/displayed", auth = false) { c ->
        state.row("inAppMessages", "id" to c.params.getValue("messageId")).addProperty("displayed", true)
        RawReply(MockResponse().setResponseCode(200))
    }
    route("GET", "v4/inapp/config", auth = false) { RawReply(BackendServer.json(200, state.catalogs.get("inAppConfig") ?: JsonObject())) }
}

/** Keeps an uploaded {data (base64), mime} image under owner and answers it back. */
internal fun BackendServer.saveImage(owner: String, body: JsonObject): JsonElement {
    Base64.getDecoder().decode(body.str("data") ?: throw ApiException(400, "No image data", "images_error_no_data"))
    state.table("images").removeAll { it.str("owner") == owner }
    state.table("images").add(body.deepCopy().apply { addProperty("owner", owner) })
    return body
}

/** The stored image's bytes, with its mime type. */
internal fun BackendServer.image(owner: String): RawReply {
    val image = state.row("images", "owner" to owner)
    return RawReply(MockResponse().setHeader("Content-Type", image.str("mime") ?: "image/jpeg")
        .setBody(Buffer().write(Base64.getDecoder().decode(image.str("data")))))
}
