// Stands for the app's backend (REST API, pet WebSocket, in-app messaging and token hosts): an okhttp MockWebServer with our Dispatcher over BackendState.
package com.tordavio.stubs.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tordavio.wagz.BuildConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

/** One request as a handler sees it: path parameters, query, JSON body and the signed-in user. */
class ApiCall(val request: RecordedRequest, val params: Map<String, String>, val state: BackendState) {
    val body: JsonObject by lazy {
        request.body.readUtf8().takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
    }

    fun query(name: String): String? = request.requestUrl?.queryParameter(name)?.takeIf { it.isNotBlank() }

    fun int(name: String): Int = params.getValue(name).toInt()

    val userId: Int get() = int("userId")
}

/** Raw answers that are not the {status, data} envelope (images, in-app, token refresh). */
class RawReply(val response: MockResponse)

/**
 * The server: start(port) listens on 127.0.0.1 (port 0 picks a free one); baseUrl is what the app's
 * Retrofit takes. Handlers return the envelope's data (or a RawReply) and throw ApiException to fail.
 */
class BackendServer(val state: BackendState = BackendState.load()) {
    private class Route(val method: String, pattern: String, val auth: Boolean, val handler: (ApiCall) -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = Regex(pattern.trim('/').replace(Regex("\\{\\w+}"), "([^/]+)"))
    }

    private val routes = mutableListOf<Route>()
    private val sockets = HashMap<Int, MutableList<WebSocket>>()
    val server = MockWebServer()

    /** Registers a handler; auth = the path's {userId} must be the user of the request's jwt header. */
    fun route(method: String, pattern: String, auth: Boolean = true, handler: (ApiCall) -> Any?) {
        routes += Route(method, pattern, auth, handler)
    }

    init {
        accountRoutes()
        petRoutes()
        deviceRoutes()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
    }

    fun start(port: Int = 0): BackendServer = apply { server.start(InetAddress.getByName("127.0.0.1"), port) }

    fun shutdown() = server.shutdown()

    val baseUrl: String get() = "http://127.0.0.1:${server.port}/"

    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath.trim('/')
        if (request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) return upgrade(path, request)
        val match = routes.firstNotNullOfOrNull { r -> r.regex.matchEntire(path)?.takeIf { r.method == request.method }?.let { r to it } }
            ?: return error(ApiException(404, "No route for ${request.method} /$path", "not_found"))
        val (route, found) = match
        val call = ApiCall(request, route.names.zip(found.groupValues.drop(1)).toMap(), state)
        return try {
            val data = synchronized(state) {
                if (route.auth && "userId" in call.params) authorize(request, call.params.getValue("userId"))
                route.handler(call)
            }
            if (data is RawReply) data.response
            else json(200, JsonObject().apply { addProperty("status", 200); add("data", state.toJson(data)) })
        } catch (e: ApiException) {
            error(e)
        } catch (e: RuntimeException) {
            error(ApiException(400, e.message ?: e.toString(), "bad_request"))
        }
    }

    /** 401 without a known jwt, 403 for another user's path. */
    private fun authorize(request: RecordedRequest, userId: String) {
        val owner = state.sessions[request.getHeader("jwt")]
            ?: throw ApiException(401, "Unauthorized", "users_error_unauthorized")
        if (owner.toString() != userId) throw ApiException(403, "Forbidden", "users_error_forbidden")
    }

    /** users/{userId}/socket: the pet WebSocket; the stand-in sends ralsaVio, petLocations and statusBar messages on it. */
    private fun upgrade(path: String, request: RecordedRequest): MockResponse {
        val userId = Regex("users/(\\d+)/socket").matchEntire(path)?.groupValues?.get(1)
            ?: return error(ApiException(404, "No socket at /$path", "not_found"))
        try {
            synchronized(state) { authorize(request, userId) }
        } catch (e: ApiException) {
            return error(e)
        }
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                synchronized(sockets) { sockets.getOrPut(userId.toInt()) { mutableListOf() }.add(webSocket) }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
                forget(webSocket)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = forget(webSocket)
        })
    }

    private fun forget(webSocket: WebSocket) = synchronized(sockets) { sockets.values.forEach { it.remove(webSocket) } }

    /** Sends {"what": topic, "data": "<json>"} to the user's open sockets. */
    fun publish(userId: Int, topic: String, data: Any) {
        val text = JsonObject().apply { addProperty("what", topic); addProperty("data", state.toJson(data).toString()) }.toString()
        synchronized(sockets) { sockets[userId]?.toList() }?.forEach { it.send(text) }
    }

    private fun error(e: ApiException): MockResponse {
        val inner = JsonObject().apply { addProperty("message", e.message); addProperty("systemCode", e.systemCode) }
        return json(e.code, inner.deepCopy().apply { add("data", inner) })
    }

    companion object {
        fun json(code: Int, body: JsonElement): MockResponse =
            MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

        /**
         * README's start: listens on the port of BuildConfig.API_BASE_URL when that is a loopback URL
         * (-Dapi.base.url=http://127.0.0.1:PORT/ at build time), else on the port given as first argument.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val url = BuildConfig.API_BASE_URL.toHttpUrl()
            val port = args.firstOrNull()?.toInt() ?: if (url.host == "127.0.0.1") url.port else 0
            val server = BackendServer().start(port)
            println("Backend stand-in at ${server.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
