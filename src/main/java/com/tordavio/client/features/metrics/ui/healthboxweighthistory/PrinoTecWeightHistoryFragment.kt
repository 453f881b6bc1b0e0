/*
 * Hosts the weight history Compose screen inside a fragment. onCreateView builds a ComposeView
 * that renders the themed screen with the fragment-scoped ViewModel and a back callback. onResume
 * records a screen-view analytics event whenever the fragment returns to the foreground.
 */
package com.tordavio.client.features.metrics.ui.healthboxweighthistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.tordavio.client.features.analytics.model.WagzAnalytics
import dagger.hilt.android.AndroidEntryPoint
import prinotec.weighthistory.PrinoTecWeightHistoryScreen
import app.theme.WagzTheme

/**
 * Displays the screen showing a user's health box weight history.
 */
@AndroidEntryPoint
class PrinoTecWeightHistoryFragment : PrinoTecWeightHistoryHiltFragment() {

    /**
     * viewModels() scopes the ViewModel to this fragment, so it survives configuration changes and
     * is reused when the view is recreated.
     */
    private val viewModel: PrinoTecWeightHistoryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle, so it ends when the
        // fragment's view is destroyed, even while the fragment stays on the back stack.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
            WagzTheme {
                // Here the receiver is the ComposeView, so the controller is looked up from the
                // view hierarchy, which works only once the view is attached under a navigation
                // host.
                val navController = findNavController()
                PrinoTecWeightHistoryScreen(
                    viewModel = viewModel,
                    onBackPressed = { navController.navigateUp() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from other screens or from the background,
        // not only on first display.
        WagzAnalytics.instance.screenView("health_box_weight_history")
    }
}
