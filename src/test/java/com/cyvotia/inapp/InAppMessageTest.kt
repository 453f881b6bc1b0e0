package com.cyvotia.inapp

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.ScreenLoadEvent
import app.core.CallbackHolder
import app.core.ViewIds
import com.cyvotia.analytics.SimpleBaseEventLogProvider
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import registry.RegistryImpl

/**
 * A message fetched from the server is shown as the simple message dialog when the app reports
 * its event; the display goes back to the server, and display and click are reported as events.
 */
@RunWith(RobolectricTestRunner::class)
class InAppMessageTest {

    private val server = MockWebServer()
    private val requests = CopyOnWriteArrayList<String>()
    private val logged = CopyOnWriteArrayList<Map<String, String>>()

    @After
    fun tearDown() = server.shutdown()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aFetchedMessageIsShownOnItsEventAndItsDisplayAndClickAreReported() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += "${request.method} ${request.path}"
                val path = request.path!!
                return when {
                    path.startsWith("/v4/inapp/config/") -> MockResponse().setBody(CONFIG)
                    path == "/v4/inapp/messages" -> MockResponse().setBody(MESSAGES)
                    path == "/v4/inapp/messages/welcome-1/displayed" -> MockResponse()
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val provider = object : SimpleBaseEventLogProvider() {
            override fun logEvent(source: String?, eventName: String, eventParams: Map<String, String>) {
                logged += eventParams + ("event" to eventName)
            }
        }
        val registry = RegistryImpl(app.getSharedPreferences("test", Context.MODE_PRIVATE), listOf(provider))
        val manager = InAppManager(app, registry, server.url("/").toString(), CallbackHolder())
        // the app comes to the foreground (the test host does not start the process lifecycle)
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().windowFocusChanged(true).get()

        manager.onError("session-1")
        waitFor("the messages") { requests.any { it == "GET /v4/inapp/messages" } }
        // the fetched list reaches the inbox on the main thread; until it has, the app's event
        // triggers nothing, so the app reports it again
        var tries = 0
        waitFor("the dialog") {
            if (tries++ % 10 == 0) registry.reportEvent(ScreenLoadEvent("home"))
            ShadowDialog.getLatestDialog()?.isShowing == true
        }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Welcome", dialog.findViewById<TextView>(ViewIds.inapp_simple_title)!!.text.toString())
        assertEquals("Meet your collar", dialog.findViewById<TextView>(ViewIds.inapp_simple_body)!!.text.toString())
        waitFor("the display report") { requests.contains("POST /v4/inapp/messages/welcome-1/displayed") }

        val button = dialog.findViewById<Button>(ViewIds.in_app_simple_button1)!!
        assertEquals("Got it", button.text.toString())
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isShowing)
        val sdkEvents = logged.filter { it["event"] == "cplt_in_app" }.map { it["copilot_event_name"] }
        assertEquals(listOf("in_app_triggered", "in_app_displayed", "in_app_clicked"), sdkEvents)
        val clicked = logged.single { it["copilot_event_name"] == "in_app_clicked" }
        assertEquals("got_it", clicked["cta"])
        assertEquals("welcome", clicked["campaign"])
        assertTrue(logged.any { it["event"] == "screen_load" && it["screen_name"] == "home" })
    }

    private companion object {
        const val CONFIG = """{"activated":true,"pollingInterval":600,"authorizationType":"Bearer"}"""
        const val MESSAGES = """{"messages":[{"id":"welcome-1",
            "trigger":{"_type":"OneOfEventTrigger","events":[{"name":"screen_load"}]},
            "report":{"campaign":"welcome"},
            "presentation":{"_type":"SimpleInappModel","title":"Welcome","body":"Meet your collar",
              "textColorHex":"#000000","backgroundColorHex":"#FFFFFF",
              "ctas":[{"_type":"ButtonCta","text":"Got it","shouldDismiss":true,"report":"got_it",
                "backgroundColorHex":"#0000FF","textColorHex":"#FFFFFF","action":{"_type":"None"}}]},
            "ignoreTouchpointPolicy":false}]}"""
    }
}
