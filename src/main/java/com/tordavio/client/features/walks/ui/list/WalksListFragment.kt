/*
 * Hosts a Compose walk list screen inside a fragment and routes its open, edit and share callbacks
 * to WalksActivity navigation helpers. onCreateView builds the ComposeView, onViewCreated sets the
 * title and forces the view model's pageNumber to Int.MAX_VALUE, and onResume shows the action bar
 * and logs a screen view. The view model passed to the screen is scoped to this fragment.
 */
package com.tordavio.client.features.walks.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.walks.ui.WalksActivity
import com.tordavio.wagz.R
import dagger.hilt.android.AndroidEntryPoint
import app.theme.WagzTheme
import app.walks.list.WalksListScreen

/**
 * Walks list: a Compose root backed by [WalkListViewModel].
 */
@AndroidEntryPoint
class WalksListFragment : Hilt_WalksListFragment() {

    /**
     * The viewModels() delegate keeps one instance per fragment across configuration changes, and
     * the Compose screen receives that same instance.
     */
    private val viewModel: WalkListViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
        // This is logged on every resume, including returns from the detail, edit or share
        // screens.
        WagzAnalytics.instance.screenView("walk_list")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(R.string.walks)

        // This runs on each view creation, so a view rebuilt from the back stack sets pageNumber
        // back to Int.MAX_VALUE.
        if (viewModel.pageNumber != Int.MAX_VALUE) {
            viewModel.pageNumber = Int.MAX_VALUE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the fragment itself is.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            WagzTheme {
                // The callbacks call requireContext(), which throws if they fire after the
                // fragment is detached. A null petName is passed to openShare as an empty string.
                WalksListScreen(
                    viewModel = viewModel,
                    openWalk = { walk ->
                        WalksActivity.openDetails(requireContext(), walk)
                    },
                    editWalk = { walk ->
                        WalksActivity.openUpdate(requireContext(), walk)
                    },
                    shareWalk = { walk ->
                        WalksActivity.openShare(requireContext(), walk, walk.petName ?: "")
                    }
                )
            }
        }
    }
}
