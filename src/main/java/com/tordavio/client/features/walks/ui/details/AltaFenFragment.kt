/*
 * Hosts the walk-details Compose screen inside a fragment and connects it to navigation, analytics
 * and the view model. The fragment passes its view model and three callbacks to AltaFenScreen. The
 * share and edit callbacks read the walk id, pet id and pet name from the fragment's navigation
 * arguments. The companion exposes a dashed map-line pattern.
 */
package com.tordavio.client.features.walks.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.PatternItem
import dagger.hilt.android.AndroidEntryPoint
import app.theme.WagzTheme
import ui.navigateUpOrFinish
import altafen.AltaFenScreen

@AndroidEntryPoint
class AltaFenFragment : Hilt_AltaFenFragment() {
    private val viewModel: AltaFenViewModel by viewModels()
    private val args: AltaFenFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view detaches from its window, so it survives back-stack view detach and is
            // rebuilt with the next view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                WagzTheme {
                    AltaFenScreen(
                        viewModel = viewModel,
                        shareWalk = ::shareWalk,
                        editWalk = ::editWalk,
                        onBackPressed = this@AltaFenFragment::navigateUpOrFinish,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the share or edit screens, so one
        // visit to the details can log several screen views.
        WagzAnalytics.instance.screenView("walk_details")
    }

    private fun shareWalk() {
        findNavController().navigate(
            WalkFragmentDirections.actionShareWalk(args.walkId, args.petId, args.petName),
        )
    }

    private fun editWalk() {
        findNavController().navigate(WalkFragmentDirections.actionEditWalk(args.walkId, args.petId))
    }

    companion object {
        /**
         * Each read returns the same list instance. Its pattern item lengths are in pixels, and
         * the line starts with a 10-pixel gap before each 20-pixel dash.
         */
        val pattern: List<PatternItem> get() = walkPattern
        private val walkPattern: List<PatternItem> =
            listOf(
                Gap(10f),
                Dash(20f),
            )
    }
}
