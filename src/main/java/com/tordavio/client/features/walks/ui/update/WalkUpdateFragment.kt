/*
 * Hosts the edit walk Compose screen in a fragment and turns the view model's events into
 * navigation: back presses go to the view model, and a back event navigates up while a delete
 * event finishes the whole activity.
 */
package com.tordavio.client.features.walks.ui.update

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

import com.tordavio.client.features.analytics.model.WagzAnalytics

import app.theme.WagzTheme
import app.walk.compose.EditWalkScreen

import ui.navigateUpOrFinish

class WalkUpdateFragment : WalkUpdateFragmentBase() {

    private val viewModel: WalkUpdateViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        val context = requireContext()
        return ComposeView(context).apply {
            // Disposes the composition when the fragment view's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WagzTheme {
                    EditWalkScreen(viewModel)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With this fragment as owner, the callback replaces default back handling only while the
        // fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("edit_walk")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only true values act; a false event is ignored.
        viewModel.backEvent.observe(viewLifecycleOwner) {
            if (it) navigateUpOrFinish()
        }
        viewModel.deleteEvent.observe(viewLifecycleOwner) {
            if (it) requireActivity().finish()
        }
    }
}
