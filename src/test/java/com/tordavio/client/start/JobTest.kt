package com.tordavio.client.start

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.JsonObject
import com.tordavio.client.App
import com.tordavio.stubs.server.BackendServer
import com.tordavio.wagz.BuildConfig
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URI
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After

/** WorkManager's part when a worker's period comes round: the app's Hilt factory builds the worker, which runs. */
fun runWorker(app: App, type: Class<out CoroutineWorker>): ListenableWorker.Result {
    val executor = Executors.newSingleThreadExecutor()
    val factory = app.workerFactory
    val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
    val worker = factory.createWorker(app, type.name, params) as CoroutineWorker
    return runBlocking { worker.doWork() }
}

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
