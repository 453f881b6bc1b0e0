/*
 * Holds one WebSocket connection to a per-user endpoint and feeds pet location messages into the
 * repository. connect() opens a socket only when a user id exists and no connection is pending or
 * open, and the listener then moves the state as OkHttp reports open, closing, closed or failure.
 * Opening starts a 30-second ping timer, which close, failure and disconnect() cancel. Incoming
 * text is parsed in coroutines, and errors are logged rather than thrown.
 */
package socket

import app.ralsavio.RalsaVioPayload
import app.ralsavio.SocketTopic
import com.tordavio.client.features.location.model.RalsaVioRepository
import com.tordavio.client.features.user.model.UserPrefs
import com.google.gson.Gson
import com.tordavio.wagz.BuildConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.AppLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import ui.toPetLocations

class WebSocketProvider (
    private val ralsaVioRepository: RalsaVioRepository,
    private val gson: Gson,
) {
    private enum class ConnectionState {
        CONNECTING, OPEN, CLOSING, CLOSED, CANCELED
    }

    companion object {
        /**
         * Must be assigned before it is read, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: WebSocketProvider
    }

    /**
     * The current socket; the listener compares callbacks against it by identity.
     */
    private var socket: WebSocket? = null

    private val client = OkHttpClient.Builder()
        .readTimeout(30, TimeUnit.SECONDS)
        .connectTimeout(30, TimeUnit.SECONDS)
        .build()

    private var pingTimer: Timer? = null

    private var state = ConnectionState.CLOSED

    fun connect() {
        // With no user id the URL cannot be built, so nothing happens.
        if (UserPrefs.getUserId().isEmpty()) {
            return
        }

        // From CLOSING or CLOSED a fresh socket is created.
        if (state == ConnectionState.CONNECTING || state == ConnectionState.OPEN) {
            return
        }

        // With user id 42 this gives SOCKET_BASE_URL followed by "users/42/socket", so the base
        // URL needs its own trailing slash.
        val url = "${BuildConfig.SOCKET_BASE_URL}users/${UserPrefs.getUserId()}/socket"

        val request = Request.Builder()
            .header("jwt", UserPrefs.getJwt())
            .url(url).build()

        // newWebSocket returns before the handshake finishes, so the state stays CONNECTING until
        // onOpen runs.
        socket = client.newWebSocket(request, webSocketListener)

        state = ConnectionState.CONNECTING
    }

    /**
     * The socket is let go at once, so a connect that follows makes a new one; the closed socket's
     * own close events no longer change the state. 1000 is the WebSocket normal-closure code.
     */
    fun disconnect() {
        cancelPing()
        socket?.close(1000, null)
        socket = null
        state = ConnectionState.CLOSED
    }

    fun isOpen() : Boolean {
        return state == ConnectionState.OPEN
    }

    private val webSocketListener = object : WebSocketListener() {
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            // Callbacks from a socket already replaced or released are ignored, so they cannot
            // overwrite the current state.
            if (webSocket !== socket) return
            AppLogger.logger.info("Socket onClosed : code = %d", code)
            state = ConnectionState.CLOSED
            cancelPing()
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            if (webSocket !== socket) return
            AppLogger.logger.info("Socket onClosing : code = %d", code)
            state = ConnectionState.CLOSING
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            if (webSocket !== socket) return
            AppLogger.logger.info("Socket onFailure")
            AppLogger.logger.info("Socket exception %s", t.message)
            // Failure ends in CLOSED, which lets a later connect() retry.
            state = ConnectionState.CLOSED
            cancelPing()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            AppLogger.logger.info("Socket onMessage: %s", text)
            // Each message gets its own GlobalScope coroutine, so several messages can be
            // processed at the same time.
            GlobalScope.launch {
                try {
                    // Expects an object whose "what" names the topic and whose "data" holds JSON
                    // text; a missing key throws and lands in the catch below.
                    val jsonObject = JSONObject(text)
                    val what = jsonObject.getString("what")
                    val data = jsonObject.getString("data")

                    // PET_LOCATION carries one payload and PET_LOCATIONS carries an array; any
                    // other topic is dropped.
                    if (SocketTopic.PET_LOCATION.topic == what) {
                        val payload = gson.fromJson(
                            data,
                            RalsaVioPayload::class.java
                        )

                        ralsaVioRepository.addRalsaVio(
                            payload.toRalsaVio()
                        )
                    } else if (SocketTopic.PET_LOCATIONS.topic == what) {
                        val payloads = gson.fromJson(
                            data,
                            Array<RalsaVioPayload>::class.java,
                        )

                        ralsaVioRepository.addPetLocations(
                            payloads.toList().toPetLocations()
                        )
                    }
                } catch (e: Exception) {
                    // A bad message is logged and skipped.
                    AppLogger.logger.error(e)
                }
            }
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            if (webSocket !== socket) return
            AppLogger.logger.info("Socket onOpen")
            state = ConnectionState.OPEN
            // Pinging starts only after the handshake succeeds.
            schedulePing()
        }

    }

    // Keeps the connection alive by sending a ping every 30 seconds.
    private fun schedulePing() {
        // The first ping goes out 30 000 ms after opening, and then one every 30 000 ms; after
        // disconnect() clears socket, send is skipped.
        pingTimer = Timer()

        pingTimer?.schedule(
            object : TimerTask() {
                override fun run() {
                    AppLogger.logger.info("sending ping")
                    socket?.send("ping")
                }
            },
            30 * 1000,
            30 * 1000,
        )
    }

    private fun cancelPing() {
        // cancel stops the timer thread and purge drops its cancelled tasks.
        pingTimer?.cancel()
        pingTimer?.purge()
    }
}
