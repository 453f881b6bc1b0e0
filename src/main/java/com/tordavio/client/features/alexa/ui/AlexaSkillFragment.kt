/*
 * Shows the Alexa skill screen in Compose as a fragment of the activity's nav host. When the
 * screen's action fires, it logs an analytics event and then passes the skill launch URL to
 * ExternalLinks.openUrl.
 */
package com.tordavio.client.features.alexa.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.tordavio.client.features.analytics.model.WagzAnalytics
import app.common2.ExternalLinks
import dagger.hilt.android.AndroidEntryPoint
import skills.AlexaSkillScreen
import app.theme.WagzTheme

@AndroidEntryPoint
class AlexaSkillFragment : HiltAlexaSkillFragmentBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is released when the
            // view is destroyed, even while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WagzTheme {
                    AlexaSkillScreen {
                        // The event is logged before the link is opened.
                        WagzAnalytics.instance.actionEvent("alexa_skills_opened")
                        ExternalLinks.openUrl(requireContext(), "https://alexa-skills.amazon.com/apis/custom/skills/ALEXA_SKILL_ID/launch")
                    }
                }
            }
        }
    }
}
