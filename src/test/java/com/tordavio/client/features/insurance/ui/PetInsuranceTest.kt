package com.tordavio.client.features.insurance.ui

import android.content.Intent
import com.tordavio.client.start.Host
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 63: the pet insurance offer, opened from More, sends the user to the partner's site. */
@RunWith(RobolectricTestRunner::class)
class PetInsuranceTest {
    private val host = Host()

    @Test
    fun discoverOpensThePartnerSite() {
        val screen = host.start(Intent(host.app, PetInsuranceActivity::class.java))
        host.composeClick(screen, screen.getString(R.string.discover_pet_insurance_options))
        assertEquals("https://insurance-partner.example", host.browsed())
    }
}
