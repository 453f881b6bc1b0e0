package com.tordavio.client.features.support

import com.tordavio.client.start.JobTest
import android.content.Intent
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 62: the support centre, opened from More, links to the FAQs and the quick-start guide. */
@RunWith(RobolectricTestRunner::class)
class SupportTest : JobTest() {

    @Test
    fun theFaqsOpenInTheBrowser() {
        val support = host.start(Intent(host.app, SupportActivity::class.java))
        host.composeClick(support, support.getString(R.string.support_faqs_view))
        assertEquals("https://app.vendor.example/faq", host.browsed())
    }
}
