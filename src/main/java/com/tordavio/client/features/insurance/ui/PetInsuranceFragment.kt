/*
 * Renders the pet insurance screen with Compose inside a fragment and logs a screen view every
 * time the fragment resumes. The screen's discover callback logs an action event, then passes a
 * fixed partner URL to ExternalLinks.openUrl.
 */
package com.tordavio.client.features.insurance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.tordavio.client.features.analytics.model.WagzAnalytics
import dagger.hilt.android.AndroidEntryPoint
import app.insurance.ui.PetInsuranceScreen
import app.common2.ExternalLinks
import app.theme.WagzTheme

@AndroidEntryPoint
class PetInsuranceFragment : Hilt_PetInsuranceFragment() {

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from the opened link counts as another view.
        WagzAnalytics.instance.screenView("pet_insurance")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so it follows the
        // fragment's view rather than the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            WagzTheme {
                PetInsuranceScreen(
                    discoverPetInsurance = {
                        WagzAnalytics.instance.actionEvent("pet_insurance_discover_options")
                        ExternalLinks.openUrl(requireContext(), "https://insurance-partner.example")
                    }
                )
            }
        }
    }
}
