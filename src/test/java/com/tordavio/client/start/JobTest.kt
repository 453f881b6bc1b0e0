package com.tordavio.client.start

import com.tordavio.stubs.server.BackendServer
import com.tordavio.wagz.BuildConfig
import java.net.URI
import org.junit.After

/** A job test's frame: the backend stand-in on the app's API port for the length of the test, and the host. */
abstract class JobTest {
    protected val server = BackendServer().start(URI(BuildConfig.API_BASE_URL).port)
    protected val host = Host()

    @After
    fun stopServer() = server.shutdown()
}
