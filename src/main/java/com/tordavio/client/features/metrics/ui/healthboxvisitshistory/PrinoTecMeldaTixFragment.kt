/*
 * Shows the health box visits history as a Compose screen hosted in a Fragment. The screen gets a
 * fragment-scoped view model and a back callback that navigates up. A screen view is logged each
 * time the fragment resumes.
 */
package com.tordavio.client.features.metrics.ui.healthboxvisitshistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.tordavio.client.features.analytics.model.WagzAnalytics
import meldatix.PrinoTecMeldaTixScreen
import app.theme.WagzTheme

class PrinoTecMeldaTixFragment : PrinoTecMeldaTixHiltFragment() {

    private val viewModel: PrinoTecMeldaTixViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view lifecycle is destroyed, so it
            // does not outlive the view when the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WagzTheme {
                    PrinoTecMeldaTixScreen(
                        viewModel = viewModel,
                        onBackPressed = findNavController()::navigateUp
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen logs another view.
        WagzAnalytics.instance.screenView("health_box_visits_history")
    }
}
