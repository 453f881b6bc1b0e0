package com.tordavio.client.start

import com.tordavio.stubs.server.BackendServer
import com.tordavio.wagz.BuildConfig
import java.net.URI
import org.junit.After

/** A job test: the backend stand-in on the app's API port, the host that runs the program; the stand-in stops after the test. */
abstract class HostTest {
    val server = BackendServer().start(URI(BuildConfig.API_BASE_URL).port)
    val host = Host()

    @After
    fun stopServer() = server.shutdown()
}
