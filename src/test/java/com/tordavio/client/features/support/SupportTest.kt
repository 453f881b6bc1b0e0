package com.tordavio.client.features.support

import android.content.Intent
import com.tordavio.client.start.Host
import com.tordavio.stubs.server.BackendServer
import com.tordavio.wagz.BuildConfig
import com.tordavio.wagz.R
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 62: the support centre, opened from More, links to the FAQs and the quick-start guide. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private val server = BackendServer().start(URI(BuildConfig.API_BASE_URL).port)
    private val host = Host()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theFaqsOpenInTheBrowser() {
        val support = host.start(Intent(host.app, SupportActivity::class.java))
        host.composeClick(support, support.getString(R.string.support_faqs_view))
        assertEquals("https://app.vendor.example/faq", host.browsed())
    }
}
