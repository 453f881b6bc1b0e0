package com.tordavio.client.features.alexa.ui

import android.content.Intent
import com.tordavio.client.start.Host
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 64: the Alexa page, opened from More, launches the skill's page. */
@RunWith(RobolectricTestRunner::class)
class AlexaSkillTest {
    private val host = Host()

    @Test
    fun theButtonOpensTheSkill() {
        val screen = host.start(Intent(host.app, AlexaSkillActivity::class.java))
        host.composeClick(screen, screen.getString(R.string.alexa_skill))
        assertEquals("https://alexa-skills.amazon.com/apis/custom/skills/ALEXA_SKILL_ID/launch", host.browsed())
    }
}
