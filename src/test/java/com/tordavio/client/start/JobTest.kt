package com.tordavio.client.start

import com.google.gson.JsonObject
import com.tordavio.stubs.server.BackendServer
import com.tordavio.wagz.BuildConfig
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URI
import java.util.Base64
import javax.imageio.ImageIO
import org.junit.After

/** A job test's frame: the backend stand-in on the app's API port for the length of the test, and the host. */
abstract class JobTest {
    protected val server = BackendServer().start(URI(BuildConfig.API_BASE_URL).port)
    protected val host = Host()

    @After
    fun stopServer() {
        host.close()
        server.shutdown()
    }

    /** The account has a photo of pet [petId] on the server (a small PNG). */
    protected fun petPhoto(petId: Int) {
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", it) }
        server.state.table("images").add(JsonObject().apply {
            addProperty("owner", "pet:$petId"); addProperty("mime", "image/png"); addProperty("data", Base64.getEncoder().encodeToString(png.toByteArray()))
        })
    }
}
